import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.sg.GameEntry.GameMain;

/**
 * Desktop start (a stand-in for the phone's MainActivity): opens a portrait window, scaled so the
 * 640x1136 game fits a 1280x1024 screen, and runs the game with the desktop SDK stand-in.
 */
public class DesktopStart {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Tower Defence");
		config.setWindowedMode(400, 710);
		new Lwjgl3Application(new GameMain(new DesktopSDK()), config);
	}
}

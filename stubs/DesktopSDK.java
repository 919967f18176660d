import com.badlogic.gdx.Gdx;
import com.sg.GameEntry.SDKInterface;
import com.sg.td.message.GMessage;

/**
 * Stand-in for the phone's billing SDK on the desktop: every purchase is answered unpaid, exit
 * quits, and the phone-only calls (operator switches, nickname dialog, ads) do nothing.
 */
public class DesktopSDK implements SDKInterface {

	@Override
	public void changeSwitch() {
	}

	@Override
	public void initSDK() {
	}

	@Override
	public void sendMessage(int id) {
		GMessage.sendFail();
	}

	@Override
	public void setName() {
	}

	@Override
	public String[] initSGManager() {
		return null;
	}

	@Override
	public void loaginGUI() {
	}

	@Override
	public void exit() {
		Gdx.app.exit();
	}

	@Override
	public void showAD(int type) {
	}

	@Override
	public int getSimsId() {
		return -1;
	}
}

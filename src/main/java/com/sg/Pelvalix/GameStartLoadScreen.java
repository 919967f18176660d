/*
 * Shows a clipped loading bar while a LoadingGroup loads the game's resources, then switches to
 * the MyCover screen. init builds the bar in its own group on stage layer 3, hides PolygonHit
 * rectangles, and adds the LoadingGroup on layer 2. Its listener's begin loads the texture packs,
 * music, sounds, the font and rank data. Each update widens the bar's clip, and end fills the bar
 * before the screen change. dispose removes the LoadingGroup and empties the bar group.
 */
package com.sg.Pelvalix;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.Actors.ActorClipImage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorNum;
import com.ralmenix.Actors.LoadFont;
import com.ralmenix.Actors.LoadingGroup;
import com.ralmenix.Sound.GameSound;
import com.ralmenix.tools.PolygonHit;
import com.ralmenix.tools.Tools;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.GameConstant;
import com.sg.td.RankData;
import com.sg.td.UI.MyCover;
import com.sg.util.GameScreen;
import com.sg.util.GameStage;

public class GameStartLoadScreen extends GameScreen implements GameConstant
{

	int index;
	boolean isOver;
	
	ActorImage bgImage;
	ActorClipImage loadClipImage;
	ActorNum num;
	
	private LoadingGroup loadingGroup;
	
	Group mygGroup;
	
	@Override
	public void init()
	{
		mygGroup = new Group();
		
		
		loadClipImage = new ActorClipImage(IMG_LOAD2, 86, 568, 12, mygGroup);
		// A zero clip hides the bar until the first progress update arrives.
		loadClipImage.setClip(0, 0, 0, 0);
		GameStage.addActor(mygGroup, 3);
			
		isOver = false;
		
		PolygonHit.setShowRect(false);
		//初始化加载界面
		initLoadingGroup();
		
	}
	
	public void testNum()
	{
		num = new ActorNum(NUMBER_STYLE_0, index, 300, 300, mygGroup, NUMBER_CENTER);
	}

	@Override
	public void run(float delta)
	{
	}

	private void initLoadingGroup()
	{
		loadingGroup = new LoadingGroup();

		loadingGroup.addLoadingListener(new com.ralmenix.Actors.LoadingGroup.LoadingListener() {
			/** 开始加载 */
			public void begin()
			{
				//初始化默认资源
				for (int i = 0; i < packNameStr.length; i++) {
					// Loads one texture region per entry of packNameStr, addressed by the index i.
					Tools.loadTextureRegion(i);
				}
									
				//音乐
				GameSound.loadAllMusic(MUSIC_NAME);
				//音效
				GameSound.loadAllSound(SOUND_NAME);
				
				//初始化字体
				LoadFont.initFontCu();
				//加载游戏资源数据
				RankData.initGameData();
				
			}
			/** 完成加载 */
			public void end()
			{
				loadClipImage.setFullClip();
				// The bar is filled first so it reads complete even if the last update was below
				// 100.
				GameMain.toScreen(new MyCover());
			}
			/** 更新加载进度 */
			public void update(float progressValue)
			{
				// Progress is taken as a percentage; for a 300-pixel-wide bar, a value of 50 clips
				// it to 150 pixels across its full height.
				loadClipImage.setClip(0, 0, loadClipImage.getWidth()*progressValue/100, loadClipImage.getHeight());
			}
		});
		GameStage.addActor(loadingGroup, 2);
	}

	
	@Override
	public void dispose()
	{
		GameStage.removeActor(loadingGroup);
		// Clearing the group drops the loading bar and any number actor made by testNum.
		mygGroup.clear();
	}
}

/*
 * Builds the settings popup on stage layer 4 with music and sound toggles, a reset button and a
 * close button. Each toggle pairs a button with an indicator image, both placed and textured from
 * GameSound's flags when built. A group touch listener flips the flag and moves the pair on each
 * tap. The reset button has its own listener that opens the MyResetRunk confirm dialog; code "0"
 * closes, and unnamed targets map to 1000 and do nothing.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Sound.GameSound;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.Sound;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

/**
 * 设置界面
 * 
 */
public class MySetting extends MyGroup {
	static Group setgroup;
	ActorImage title_1, title_2,soundimage;
	ActorButton close,music,sound,reset;
	/**
	 * Base coordinates for the toggle positions set in the listener.
	 */
	int bgX = 320;
	int bgY = 170;
	MyImage openORclose_music, openORclose_sound;

	@Override
	public void init() {
		setgroup = new Group();
		GameStage.addActor(setgroup, 4);
		Mask mask = new Mask();
		setgroup.addActor(mask);
		initbj();
		setListener();
		initbutton();
	}

	// 背景
	void initbj() {
		// Locals with the same values as the fields of the same names.
		int bgX = 320;
		int bgY = 170;
		GameUITools.GetbackgroundImage(320, 200, 3, setgroup, false, false);
		title_1 = new ActorImage(PAK_ASSETS.IMG_PUBLIC008, bgX, bgY, 1, setgroup);
		title_2 = new ActorImage(PAK_ASSETS.IMG_SHEZHI001, bgX, 140, 1, setgroup);
		soundimage = new ActorImage(PAK_ASSETS.IMG_SHEZHI006, 310, 320, 1, setgroup);
		reset = new ActorButton(PAK_ASSETS.IMG_SHEZHI007, "1", bgX, 470, 1, setgroup);
		// With music open the button sits at x 320 with indicator IMG_SHEZHI005; with music closed
		// it sits at 440 with IMG_SHEZHI004. Sound follows the same rule.
		if (GameSound.isMusicOpen) {
			music = new ActorButton(PAK_ASSETS.IMG_SHEZHI003, "2", bgX, 280, 1, setgroup);
			openORclose_music=new MyImage(PAK_ASSETS.IMG_SHEZHI005,345,294,1);
		} else {
			music = new ActorButton(PAK_ASSETS.IMG_SHEZHI003, "2", 440, 280, 1, setgroup);
			openORclose_music=new MyImage(PAK_ASSETS.IMG_SHEZHI004,345,294,1);
		}
		if (GameSound.isSoundOpen) {
			sound = new ActorButton(PAK_ASSETS.IMG_SHEZHI002, "3", bgX, 362, 1, setgroup);
			openORclose_sound=new MyImage(PAK_ASSETS.IMG_SHEZHI005,345,373,1);
		} else {
			sound = new ActorButton(PAK_ASSETS.IMG_SHEZHI002, "3", 440, 362, 1, setgroup);
			openORclose_sound=new MyImage(PAK_ASSETS.IMG_SHEZHI004,345,373,1);
		}
		// Its name "1" has no case in the group listener, so this listener alone handles the reset
		// tap by opening the id 1 confirm dialog.
		reset.addListener( new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Sound.playButtonPressed();
				new MyResetRunk(1,1);
			}
		});
		// Indicators are added after the buttons, so they are drawn on top of them.
		setgroup.addActor(openORclose_music);
		setgroup.addActor(openORclose_sound);
	}

	// 初始化按钮
	void initbutton() {
		close = new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 580, 160, 12, setgroup);
		
	}


	void setListener() {
		setgroup.addListener( new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer is handled.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					String buttonName = actor.getName();
					int codeName;
					if (buttonName != null) {
						codeName = Integer.parseInt(buttonName);
					} else {
						codeName = 1000;
					}
					switch (codeName) {
					
					case 0: {
						Sound.playButtonClosed();
						free();
						break;
					}
					case 2: {
						if(GameSound.isMusicOpen){
							openORclose_music.setTextureRegion(PAK_ASSETS.IMG_SHEZHI004);
							// bgX+25 = 345 and bgY+124 = 294 match the indicator's build
							// coordinates; the button moves to (420, 258) when closing and to
							// (300, 258) when opening.
							openORclose_music.setPosition(bgX+25,bgY+124);
							music.setPosition(420, bgY+110-22);
							// Music is stopped before the flag flips to closed; on opening, the
							// flag flips before playMusic so playback isn't blocked by a closed
							// flag.
							GameSound.stopAllMusic();
							GameSound.isMusicOpen = !GameSound.isMusicOpen;
						}else{
							openORclose_music.setTextureRegion(PAK_ASSETS.IMG_SHEZHI005);
							openORclose_music.setPosition(bgX+25,bgY+124);
							music.setPosition(300, bgY+110-22);
							GameSound.isMusicOpen = !GameSound.isMusicOpen;
							GameSound.playMusic(PAK_ASSETS.MUSIC_DADITUBG);
						}
						break;
					}
					case 3: {
						// Only the flag changes here; no sound is started or stopped. The
						// indicator goes to (345, 373) and the button to y 170+192-22 = 340, with
						// x 420 when closing and 300 when opening.
						if(GameSound.isSoundOpen){
							openORclose_sound.setTextureRegion(PAK_ASSETS.IMG_SHEZHI004);
							openORclose_sound.setPosition(bgX+25,bgY+203);
							sound.setPosition(420, bgY+192-22);
						}else{
							openORclose_sound.setTextureRegion(PAK_ASSETS.IMG_SHEZHI005);
							openORclose_sound.setPosition(bgX+25,bgY+203);
							sound.setPosition(300, bgY+192-22);
						}
						GameSound.isSoundOpen = !GameSound.isSoundOpen;
						break;
					}
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}


	@Override
	public void exit() {
		setgroup.remove();
		setgroup.clear();
	}
}

package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Sound.GameSound;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.GameConstant;
import com.sg.td.Sound;
import com.sg.td.message.MySwitch;
import com.sg.td.spine.CoverSpine;
import com.sg.util.GameScreen;
import com.sg.util.GameStage;

/**
 * 封面: the carrier logo, then the cover art and its spine intro; a tap enters the main menu,
 * "更多游戏" asks the platform for its more-games page.
 */
public class MyCover extends GameScreen implements GameConstant {
	/** Read (and cleared) by Mymainmenu2, which then shows the hero of the last rank. */
	public static boolean isCover;
	Group covergroup;
	CoverSpine cover;
	ActorImage start;

	@Override
	public void init() {
		GameSound.playMusic(MUSIC_KAIJIBG);
		covergroup = new Group();
		// Sizing the group to the screen lets a tap anywhere hit it, not just on its images.
		covergroup.setSize(640, 1136);
		new ActorImage(IMG_COVER002, 320, 568, 1, covergroup);
		cover = new CoverSpine(320, 568, SPINE_COVER);
		covergroup.addActor(cover);
		new ActorImage(IMG_COVER001, 320, 200, 1, covergroup);
		// "点击屏幕" blinks once the intro has played
		start = new ActorImage(IMG_COVER003, 320, 1000, 1, covergroup);
		start.setVisible(false);
		// Fades between alpha 0.2 and 1, 0.6 s each way, for as long as the actor lives.
		start.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.2f, 0.6f), Actions.alpha(1, 0.6f))));
		// The switch being on hides the more-games button.
		if (!MySwitch.isMoreGame) {
			new ActorButton(IMG_COVER005, "1", 620, 20, 20, covergroup);
		}
		// 运营商LOGO over the cover for a moment, unless the switch turns it off
		if (!MySwitch.isOperatorsLOGO) {
			ActorImage logo = new ActorImage(IMG_COVER004, 320, 568, 1, covergroup);
			// The logo stays 1.5 s, fades for 0.5 s and then removes itself.
			logo.addAction(Actions.sequence(Actions.delay(1.5f), Actions.fadeOut(0.5f), Actions.removeActor()));
		}
		covergroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				Sound.playButtonPressed();
				// Only the more-games button is named "1". A tap anywhere else, even during the
				// logo, enters the main menu.
				if ("1".equals(actor.getName())) {
					GameMain.sdkInterface.showAD(5);
				} else {
					// Set before the screen change so Mymainmenu2 finds it.
					isCover = true;
					GameMain.toScreen(new Mymainmenu2());
				}
			}
		});
		GameStage.addActor(covergroup, 3);
	}

	@Override
	public void run(float delta) {
		if (cover.isEnd) {
			// Once shown, it is never hidden again here.
			start.setVisible(true);
		}
	}

	@Override
	public void dispose() {
		covergroup.remove();
		covergroup.clear();
	}
}

/*
 * Builds a modal notice on stage layer 4 that tells the player how to open a six-rank section. It
 * shows either the stars still needed, with an owned/needed counter, or the rank before the
 * section that must be passed first. init creates the group and its mask, and the constructor
 * fills that group, so it depends on init having run already. One listener on the group closes the
 * notice for any actor named "0".
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.SimpleButton;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 星级解锁提示 for the section of six ranks from rank: the stars it needs against the stars
 * owned (starLacking), or the rank before it still to pass.
 */
public class MyStarUnlock extends MyGroup {
	Group unlockgroup;

	@Override
	public void init() {
		unlockgroup = new Group();
		GameStage.addActor(unlockgroup, 4);
		// The mask is added first so it is drawn beneath the panel.
		unlockgroup.addActor(new Mask());
	}

	public MyStarUnlock(int rank, boolean starLacking) {
		GameUITools.GetbackgroundImage(320, 268, 4, unlockgroup, false, false);
		new ActorImage(PAK_ASSETS.IMG_JIESUO001, 320, 268, 1, unlockgroup);
		new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 230, 12, unlockgroup);
		new ActorImage(PAK_ASSETS.IMG_JIESUO002, 320, 380, 1, unlockgroup);
		String text;
		if (starLacking) {
			int need = RankData.getOpenStarNum(rank);
			// Example: rank 7 with need 30 reads 收集30颗星星可解锁第7-12关, covering the six ranks 7 to 12.
			text = "收集" + need + "颗星星可解锁第" + rank + "-" + (rank + 5) + "关";
			new ActorImage(PAK_ASSETS.IMG_MAP5, 250, 480, 1, unlockgroup);
			GNumSprite star = new GNumSprite(PAK_ASSETS.IMG_PUBLIC014, RankData.getStarNum() + "/" + need, "/", -2, 4);
			star.setPosition(350, 480);
			unlockgroup.addActor(star);
		} else {
			// For rank 7 this names rank 6 as the one to pass.
			text = "通过第" + (rank - 1) + "关即可解锁第" + rank + "-" + (rank + 5) + "关";
		}
		ActorText info = new ActorText(text, 320, 440, 1, unlockgroup);
		info.setFontScaleXY(1.2f);
		SimpleButton know = new SimpleButton(200, 538, 1, new int[] { PAK_ASSETS.IMG_JIESUO003, PAK_ASSETS.IMG_JIESUO004, PAK_ASSETS.IMG_JIESUO003 });
		// It has the same name as the corner close button, so both buttons reach case 0 below.
		know.setName("0");
		unlockgroup.addActor(know);
		unlockgroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true makes this listener receive the matching touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first finger counts, so a second simultaneous touch cannot close the
				// notice.
				if (event.getPointer() != 0) {
					return;
				}
				Actor actor = event.getTarget();
				String buttonName = actor.getName();
				// A target without a name maps to 100, which no case handles, and a name that is
				// not numeric makes parseInt throw.
				int codeName = buttonName != null ? Integer.parseInt(buttonName) : 100;
				switch (codeName) {
				case 0:
					Sound.playButtonClosed();
					free();
					break;
				}
			}
		});
	}

	@Override
	public void exit() {
		unlockgroup.remove();
		unlockgroup.clear();
	}
}

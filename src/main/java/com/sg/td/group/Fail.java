/*
 * Shows a popup on layer 4 over a mask, in two stages: first the revive offer with the player's
 * heart count and two buttons, then, once the player gives up, the lost screen with "again" and
 * "menu". A single ClickListener on the group decides by the name of the touched child, so the
 * buttons of both stages share it. showFail swaps the first stage's children for the second's.
 */
package com.sg.td.group;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ralmenix.Actors.ActorImage;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.GameConstant;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.UI.Mymainmenu2;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.renmeto.MyGroup;
import com.sg.renmeto.MyImage;
import com.sg.renmeto.NumActor;
import com.sg.util.GameStage;

/**
 * The home has fallen: first the offer to revive it with a heart, then, if given up, the lost
 * screen with a new try or the way back to the menu.
 */
public class Fail extends MyGroup implements GameConstant {
	/**
	 * One voice per role index 0 to 3; the first and last entries are the same sound.
	 */
	static int[] sound_fail = { SOUND_LEIGUMANSHIBAI, SOUND_KJKAWEILISHIBAI, SOUND_KJSUOLISHIBAI, SOUND_LEIGUMANSHIBAI };

	@Override
	public void init() {
		addActor(new Mask());
		new ActorImage(IMG_FUHUO001, 320, 568, 1, this);
		NumActor heart = new NumActor();
		heart.set(IMG_ZHANDOU026, RankData.getHeartNum(), -5, 4);
		heart.setPosition(320, 540);
		addActor(heart);
		addButton(IMG_FUHUO002, "relive", 100, 650);
		addButton(IMG_FUHUO004, "giveUp", 320, 650);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				String name = event.getTarget().getName();
				// The && means spendHeart runs only for the relive button. If no heart can be
				// spent, the later branches cannot match the name "relive", so the click does
				// nothing and the offer stays up.
				if ("relive".equals(name) && RankData.spendHeart(1)) {
					Rank.relive();
					free();
				} else if ("giveUp".equals(name)) {
					showFail();
				} else if ("again".equals(name)) {
					// The layers are static and outlive a screen, so they are emptied first;
					// otherwise the popup and the level's actors would stay drawn over the next
					// screen.
					GameStage.clearAllLayers();
					GameMain.toScreen(new Rank());
				} else if ("menu".equals(name)) {
					GameStage.clearAllLayers();
					Rank.exitRank();
					RankData.setRankReturnMain(true);
					GameMain.toScreen(new Mymainmenu2());
				}
			}
		});
		GameStage.addActor(this, 4);
	}

	/**
	 * The name is what the click listener matches on. Making the image touchable lets it become
	 * the event target.
	 */
	void addButton(int img, String name, int x, int y) {
		MyImage b = new MyImage(img, x, y, 0);
		b.setName(name);
		b.setTouchable(Touchable.enabled);
		addActor(b);
	}

	void showFail() {
		// Removes the mask, the heart count and both revive buttons, so only the lost screen's
		// children remain.
		clearChildren();
		Rank.setSystemEvent(SYS_FAIL);
		// The full-screen image is touchable, so touches that miss a button land on it. Its name
		// matches no branch, so those touches do nothing.
		new ActorImage(IMG_SHIBAI, 0, 0, 12, this).setTouchable(Touchable.enabled);
		new Effect().addEffect(DATAPARTICAL_UI_SHIBAI, 320, 400, this);
		addButton(IMG_ZANTING004, "again", 195, 700);
		addButton(IMG_ZANTING006, "menu", 195, 820);
		Sound.playSound(SOUND_LOSE);
		// Uses the live role's index while a role exists; otherwise it uses the selected role's
		// index from RankData.
		Sound.playSound(sound_fail[Rank.role != null ? Rank.role.getRoleIndex() : RankData.getSelectRoleIndex()]);
	}

	@Override
	public void exit() {
	}
}

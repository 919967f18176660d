/*
 * Pops a full-screen card over the loadout with a glow, the strengthened tower's icon growing to
 * 1.5x, and its new level as text. It closes either on a tap or on the frame count in run.
 */
package com.sg.td.UI;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.actor.Effect;
import com.sg.td.message.MyUIGetFont;
import com.sg.td.record.Strength;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * Shows the tower just strengthened and its new level over the loadout; a tap or 100 frames
 * close it.
 */
public class MyGetTowerUpInMapEffect extends MyGroup {
	int frame;

	@Override
	public void init() {
		setSize(640, 1136);
		GameStage.addActor(this, 4);
	}

	public MyGetTowerUpInMapEffect(Strength s) {
		addActor(new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BG_FAGUANG, 320, 568));
		ActorImage icon = new ActorImage(s.getIcon(), 320, 568, 1, this);
		icon.addAction(Actions.scaleTo(1.5f, 1.5f, 0.5f, Interpolation.pow4Out));
		ActorText level = new ActorText("强化成功  Lv:" + s.getLevel(), 320, 668, 1, this);
		level.setFontScaleXY(1.3f);
		level.setColor(MyUIGetFont.paoColor);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true lets touchUp reach this listener, so any tap on the card closes
				// it.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				free();
			}
		});
	}

	@Override
	public void run(float delta) {
		// counts frames, as MyGet's timers do
		if (++frame > 100) {
			free();
		}
	}

	@Override
	public void exit() {
		clear();
	}
}

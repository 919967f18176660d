/*
 * Positioning tool: a screen-sized group holds one target actor and shows that actor's integer
 * coordinates. A listener on the game stage moves the target to follow the mouse. A right-button
 * press freezes it there and any other button press frees it again. The arrow keys nudge it one
 * unit at a time. The listener is added when the group joins a stage and removed when it leaves.
 */
package com.sg.renmeto;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.GameEntry.GameMain;
import com.sg.util.GameStage;

public class RuleGroup extends Group {
	private Actor target;//效验对象
	/**
	 * The font is created flipped, for a coordinate system where y points down.
	 */
	private BitmapFont bitmapFont = new BitmapFont(true);
	/**
	 * Set on every press: true after a right-button press, false after any other button.
	 */
	private boolean cancle;
	public RuleGroup() {
		setSize(GameMain.sceenWidth, GameMain.sceenHeight);
		// libGDX ignores a listener that is already present, so adding it again in setStage does
		// not make it fire twice.
		GameStage.getStage().addListener(listener);
		debug();
	}
	
	private InputListener listener = new InputListener(){
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
			cancle = button==Buttons.RIGHT;
			// Returning true claims the press, so this listener also receives the rest of that
			// touch.
			return true;
		}
		@Override
		public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
			return super.scrolled(event, x, y, amountX, amountY);
		}
		@Override
		public boolean mouseMoved(InputEvent event, float x, float y) {
			if (target!=null&&!cancle) {
				// The listener sits on the stage root, so it receives stage coordinates.
				// Subtracting the group's position gives the target's local position.
				float xx = x-getX();
				float yy = y -getY();
				target.setPosition(xx,yy);
				return super.mouseMoved(event, x, y);
			}
			return super.mouseMoved(event, x, y);
		}
		@Override
		public boolean keyDown(InputEvent event, int keycode) {
			if (target==null) {
				return false;
			}
			float dx = 0;
			float dy = 0;
			// UP lowers y and DOWN raises it, which fits a y-down setup. Any other key moves by 0
			// but still counts as handled.
			switch (keycode) {
			case Keys.LEFT:
				dx --;
				break;
			case Keys.UP:
				dy --;
				break;
			case Keys.RIGHT:
				dx ++;
				break;
			case Keys.DOWN:
				dy++;
				break;
			default:
				break;
			}
			target.moveBy(dx, dy);
			return true;
		};
	};
	
	/** The stage listener goes with the group: off when it leaves the stage, on again if it comes back. */
	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		if (stage == null) {
			GameStage.getStage().removeListener(listener);
		} else {
			GameStage.getStage().addListener(listener);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (target!=null) {
			Color color = getColor();
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			int x = (int)target.getX();
			int y = (int)target.getY();
			bitmapFont.draw(batch, "x:"+x+" y:"+y, getX()+getWidth()-80, getY()+10);
		}
	}
	
	/**
	 * target must not be null. It becomes a child of this group, can receive touches, and is shown
	 * by making the group visible.
	 */
	public void setTarget(Actor target) {
		this.target = target;
		this.target.setTouchable(Touchable.enabled);
		setVisible(true);
		addActor(target);
	}
}

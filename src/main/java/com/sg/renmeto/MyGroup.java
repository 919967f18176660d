package com.sg.renmeto;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Base of the popups and in-level groups. init() runs inside this constructor, before the
 * subclass's field initialisers and constructor body; run() is called from act() while the group
 * is on the stage; free() exits once, takes the group off the stage and lets go of its children.
 */
public abstract class MyGroup extends Group {

	public MyGroup() {
		// Subclass fields are not assigned yet when init() runs. A field with an initialiser is
		// overwritten after init() sets it.
		init();
	}

	public abstract void init();

	public abstract void exit();

	public void run(float delta) {
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// run() sees the state left by this frame's actions.
		run(delta);
	}

	public void free() {
		// Subclasses clean up in exit() while the group is still on the stage and has its
		// children.
		exit();
		remove();
		clearChildren();
	}

	public void setAlpha(float alpha) {
		getColor().a = alpha;
	}
}

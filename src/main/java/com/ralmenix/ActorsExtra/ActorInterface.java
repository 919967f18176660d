package com.ralmenix.ActorsExtra;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Base for actors that draw themselves (e.g. ActorShapeSprite.GShape).
 */
public class ActorInterface extends Actor {

	/**
	 * Actor's draw paints nothing; subclasses supply their own.
	 */
	public ActorInterface() {
	}
}

package com.sg.renmeto;

import com.ralmenix.Actors.ActorShapeSprite;

/**
 * A shape actor (the game's masks). Its shape child takes the touches that land on it, so a
 * filled mask keeps them from what lies below.
 */
public class GShapeSprite extends ActorShapeSprite {
}

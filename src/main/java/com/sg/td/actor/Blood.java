/*
 * Draws a unit's health bar at one of two sizes. Each size has a background image and a clipped
 * fill image. Calling draw with Color.BLACK places the background; any other colour places the
 * fill, cut to clip wide. The first draw call puts the group on stage layer 3.
 */
package com.sg.td.actor;

import com.badlogic.gdx.graphics.Color;
import com.ralmenix.Actors.ActorClipImage;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 血条
 *
 */
public class Blood extends MyGroup implements GameConstant {
    ActorImage bg;
    ActorImage bg_large; // 大血条
    ActorClipImage blood;
    ActorClipImage blood_large;// 大血条
    boolean addStage;

    @Override
    public void init() {
        bg = new ActorImage(IMG_ZHANDOU068);
        bg_large = new ActorImage(IMG_ZHANDOU066);

        blood = new ActorClipImage(IMG_ZHANDOU069, this);
        blood_large = new ActorClipImage(IMG_ZHANDOU067, this);
    }

    public void draw(Color c, int x, int y, float clip, boolean bLarge) {
        if (bLarge) {
            // This is an identity test, so only the Color.BLACK constant itself selects the
            // background, not a copy with black values.
            if (c == Color.BLACK) {
                bg_large.setPosition(x, y - 11);
                addActor(bg_large);
            } else {
                blood_large.setPosition(x, y - 11);
                // The fill is cut to clip pixels wide and 11 high, the same 11 the bar is raised
                // by, so a clip of 0 shows no fill.
                blood_large.setClip(0, 0, clip, 11);
                addActor(blood_large);
            }
        } else {
            if (c == Color.BLACK) {
                bg.setPosition(x, y - 11);
                addActor(bg);
            } else {
                blood.setPosition(x, y - 11);
                blood.setClip(0, 0, clip, 11);
                addActor(blood);
            }
        }
        canSee(bLarge);
        // The addStage flag makes the stage registration happen only once, however often draw
        // runs.
        if (!addStage) {
            addStage = true;
            GameStage.addActor(this, 3);
        }
    }

    public void canSee(boolean bLarge) {
        if (bLarge) {
            bg_large.setVisible(true);
            blood_large.setVisible(true);
        } else {
            bg.setVisible(true);
            blood.setVisible(true);
        }
    }

    public void canNotSee(boolean bLarge) {
        if (bLarge) {
            bg_large.setVisible(false);
            blood_large.setVisible(false);
        } else {
            bg.setVisible(false);
            blood.setVisible(false);
        }
    }

    @Override
    public void exit() {
    }
}

/*
 * A dropped bomb falls like a food item, and when it reaches landing ground over a deck or enemy
 * area it flashes and swells. It then hurts every living enemy and deck within its area. Its power
 * and area come from the "Bomb" tower data for its level.
 */
package com.sg.td.actor;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.td.Sound;
import com.sg.td.data.Mydata;
import com.sg.util.GameStage;

/**
 * 炸弹
 *
 */
public class Bomb extends DropFood {
    int power;
    int AOERange;
    int level;
    String type;
    static String imgName = "bomb0.png";

    public Bomb(int x, int y, int lv) {
        super(imgName, x, y);
        System.out.println(imgName);
        type = "Bomb";
        level = lv;
        // The level is 1-based and the tower data is indexed from 0, so level 1 reads entry 0.
        power = Mydata.towerData.get(type).getPower(level - 1);
        AOERange = Mydata.towerData.get(type).getAOERange(level - 1);
        System.out.println("bomb level:" + level + "  power:" + power + "  AOERange:" + AOERange);
    }

    @Override
    public void run(float dt) {
        if (moving) {
            move(dt);
            hit();
        }
        outScreen();
    }

    void hit() {
        // The condition reads as (drop and deck area and platform) or (enemy area and platform),
        // so over enemy ground the bomb can go off before drop is set.
        if (drop && Rank.isDeckArea(x, y - h / 2) && isPlatform(x, y - h / 2) || Rank.level.isEnemyArea(x, y - h / 2)
                && isPlatform(x, y - h / 2)) {
            Action action1, action2, action3, action4, actionBomb;
            actionBomb = Actions.run(new Runnable() {
                public void run() {
                    bomb();
                }
            });
            action1 = Actions.alpha(0);
            action2 = Actions.delay(0.2f);
            action3 = Actions.alpha(1.0f);
            action4 = Actions.scaleTo(1.2f, 1.2f, 0.2f);
            addAction(Actions.sequence(action1, action2, action3, action4, Actions.scaleTo(1f, 1f, 0.2f),
                    actionBomb));

            new Effect().addEffect(DATAPARTICAL_GAME_ZHANGAI_BOOMBIG, x, y, 3);
            // Clearing moving stops later hit checks, so the explosion sequence is queued only
            // once.
            moving = false;
        }
    }

    boolean isPlatform(int x, int y){
        // A spot counts as landing ground when Map.isPhy is false for it or when it is road.
        return !Map.isPhy(x, y)||Map.isRoad(x, y);
    }

    void bomb() {
        // The image leaves the stage before damage is dealt. Enemies are hurt with type "Bomb" so
        // each hit is credited to it.
        GameStage.removeActor(this);
        for (int i = 0; i < Rank.enemy.size(); i++) {
            if (!Rank.enemy.get(i).isDead() && Rank.enemy.get(i).inAttackArea(x, y, AOERange)) {
                Rank.enemy.get(i).hurt(power, null, -1, type);
            }
        }
        for (int i = 0; i < Rank.deck.size(); i++) {
            if (!Rank.deck.get(i).isDead() && Rank.deck.get(i).inAttackArea(x, y, AOERange)) {
                Rank.deck.get(i).hurt(power, null, -1);
            }
        }
        Sound.playSound(SOUND_BOMB);
    }
}

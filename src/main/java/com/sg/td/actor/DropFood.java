/*
 * A falling item that ends by landing on a tower, landing on a blocked floor tile, or leaving the
 * screen. The constructor puts it on stage layer 3 and in Rank.fruit. init reads its collision
 * size from the deck data named deckName and plays a pulse, after which addFruit starts the fall.
 * Each run step moves the item by gravity and then checks whether it touches a tower or the floor.
 * removeStage takes it off the stage and out of Rank.fruit.
 */
package com.sg.td.actor;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.Tools;
import com.sg.td.Tower;
import com.sg.td.data.BuildingData;
import com.sg.td.data.Mydata;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

/**
 * 掉落道具
 *
 */
public class DropFood extends MyImage implements GameConstant {
    int initX;
    int initY;
    int x;
    int y;
    float g = 9.8f;
    String type;
    float time;
    int w; // 碰撞宽
    int h; // 碰撞高
    boolean moving; // 移动
    boolean drop; // 掉落
    boolean eat;
    float scale;
    int index;

    public DropFood() {
    }

    public DropFood(String imgName, int x, int y) {
        super(imgName, x, y, 4);
        GameStage.addActor(this, 3);
        initX = x;
        this.x = x;
        initY = y;
        this.y = y;
        Rank.fruit.add(this);

    }

    public void init(final float tempscale, String deckName) {
        this.type = deckName;
        this.scale = tempscale;
        BuildingData bd = Mydata.deckData.get(type);
        w = bd.getCollideWidth();
        h = bd.getCollideHeight();

        setOrigin(getWidth() / 2, getHeight() / 2);
        // The item is set to tempscale at once, grows by 0.5 over half a second and shrinks back,
        // and only then does addFruit run, so falling starts after about one second.
        addAction(Actions.scaleTo(tempscale, tempscale));
        Action action1, action2;
        action1 = Actions.run(new Runnable() {
            public void run() {
                addFruit();
            }
        });
        action2 = Actions.scaleTo(tempscale + 0.5f, tempscale + 0.5f, 0.5f);
        addAction(Actions.sequence(action2, Actions.scaleTo(tempscale, tempscale, 0.5f), action1));
    }

    public void run(float dt) {
        if (moving) {
            move(dt);
            eatByTower();
        }
        // The floor check runs only if no tower took the item this step.
        if (moving) {
            eatByFloor();
        }
        outScreen();

    }

    void move(float dt) {
        time += dt;
        // y grows by half g times t squared, scaled by 50. After 0.2 seconds it is initY plus 9.8,
        // which the int cast cuts to 9.
        y = (int) (initY + g * time * time / 2 * 50);
        setPosition(x, y);
        // drop is set once the item has moved more than its collision height from its start.
        if (y - initY > h) {
            drop = true;
        }
    }

    /**
     * 被塔吃了
     */
    void eatByTower() {
        for (int i = 0; i < Rank.tower.size(); i++) {
            Tower tower = Rank.tower.get(i);
            if (!tower.isDead()) {
                int towerX = tower.x;
                int towerY = tower.y;
                int towerW = tower.w;
                int towerH = tower.h;

                // Two 1x1 probes, at x minus and x plus a quarter of the width on the item's y,
                // are tested against the tower's box centred on the tower's x and y.
                if (Tools.hit(x - w / 4, y, 1, 1, towerX - towerW / 2, towerY - towerH / 2, towerW, towerH)
                        || Tools.hit(x + w / 4, y, 1, 1, towerX - towerW / 2, towerY - towerH / 2, towerW, towerH)) {
                    tower.addBuff(type);
                    RankData.addEatNum();
                    // The eat flag makes pickAllFood count each item only once.
                    if (!eat) {
                        RankData.pickAllFood();
                        eat = true;
                    }
                    Action removeAction = Actions.run(new Runnable() {
                        public void run() {
                            removeStage();
                        }
                    });

                    addAction(Actions.sequence(Actions.scaleTo(scale + 0.5f, scale + 0.3f, 0.3f, Interpolation.sineIn),
                            Actions.scaleTo(scale, scale - 0.1f, 0.2f, Interpolation.sineOut), removeAction));
                    moving = false;
                }
            }
        }
    }

    void eatByFloor() {
        // Only the point at y plus half the collision height is tested for a block.
        if (Map.isBlock(x, y + h / 2)) {
            setSee(false);
            Action removeAction = Actions.run(new Runnable() {
                public void run() {
                    removeStage();
                }
            });

            // The item blinks three times, hidden for 0.3 seconds and shown for 0.3 each time, and
            // is then removed.
            addAction(Actions.sequence(
                    Actions.repeat(3, Actions.sequence(Actions.delay(0.3f, Actions.hide()), Actions.delay(0.3f, Actions.show()))),
                    removeAction));
            moving = false;
        }
    }

    public void setSee(boolean bool) {
        setVisible(bool);
    }

    /**
     * 开始移动
     */
    void addFruit() {
        moving = true;
        Sound.playSound(SOUND_BOOMDROP);
    }

    public void removeStage() {
        GameStage.removeActor(this);
        // The item leaves Rank.fruit along with the stage, so a finished item is neither drawn nor
        // kept in that list.
        Rank.fruit.remove(this);
    }

    /**
     * 出屏
     */
    void outScreen() {
        if (y > 996) {
            removeStage();
        }
    }

}

/*
 * Moves a spawn marker image in straight steps toward a target point, spawns an enemy there, and
 * later removes itself. init must run before move, which is called each frame. move steps the
 * image and calls createMonster once on arrival. After that it removes the box once Rank.level
 * reports that everything is shown. Spawning also swaps the boss's tip effect for a gate effect.
 */
package com.sg.td.actor;

import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

public class Box implements GameConstant {
    int x;
    int y;
    int aimX;
    int aimY;
    int moveX;
    int moveY;
    float step;
    MyImage image;
    int skillIndex;
    Effect chuGuaiEffect;
    int tipEffectIndex;
    boolean create; // 创建monster
    boolean remove; // remove box

    public Box() {
    }

    public Box(int imgName, int x, int y, int skillIndex, int index) {
        // The logical position is moved to the tile centre, while the image starts at the raw x
        // and y.
        this.x = Map.tileWidth / 2 + x;
        this.y = Map.tileHight / 2 + y;
        this.skillIndex = skillIndex;
        tipEffectIndex = index;
        System.out.println("eftIndex:" + index);
        image = new MyImage(imgName, x, y, 4);
        GameStage.addActor(image, 1);
    }

    public void init(int aimX, int aimY, float dt) {
        this.aimX = aimX;
        this.aimY = aimY;
        step = dt;
        create = false;
        initMoveData();
    }

    public void move() {
        if (!remove()) {
            move_line_follow();

            if (create&&Rank.level.isAllShow()) {
                removeBox();
            }

            if (!create && x == aimX && y == aimY) {
                createMonster();
            }

        }
    }

    /**
     * 初始化移动数据
     */
    void initMoveData() {
        int _x = aimX - x;
        int _y = aimY - y;
        float z = (float) Math.sqrt(_x * _x + _y * _y);
        if (_x != 0)
            moveX = (int) (_x * step / z);
        if (_y != 0)
            moveY = (int) (_y * step / z);
    }

    /**
     * 直线移动
     */
    protected void move_line_follow() {
        // The step is split along the line to the target. For example, from (0,0) to (30,40) with
        // step 10, z is 50, so moveX is 6 and moveY is 8.
        int _x = aimX - x;
        int _y = aimY - y;
        float z = (float) Math.sqrt(_x * _x + _y * _y);//两点间的距离
        if (_x != 0)
            moveX = (int) (_x * step / z);
        if (_y != 0)
            moveY = (int) (_y * step / z);
        // 控制物体不越过目标点
        if (Math.abs(_x) <= Math.abs(moveX) && Math.abs(_y) <= Math.abs(moveY)) {
            x = aimX;
            y = aimY;
        } else {
            x += moveX;
            y += moveY;
        }
        image.setPosition(x, y);
    }

    void createMonster() {
        Rank.level.createEnemy(aimX, aimY, skillIndex);
        addChuGuaiEffect();
        create = true;
    }

    public void removeBox() {
        GameStage.removeActor(image);
        remove = true;
        removeGuaiEffect();
    }

    void addChuGuaiEffect() {
        chuGuaiEffect = new Effect();
        chuGuaiEffect.addEffect_Diejia(DATAPARTICAL_GAME_TIPS_GATE01, x, y, 3);
        // The boss's tip effect at tipEffectIndex is removed as the gate effect appears.
        Rank.boss.removeGuaiEffect(tipEffectIndex);
    }

    void removeGuaiEffect() {
        if (chuGuaiEffect != null) {
            chuGuaiEffect.remove_Diejia();
        }
    }

    public boolean remove() {
        return remove;
    }

}

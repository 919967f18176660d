/*
 * Applies a timed status effect from a tower to the enemy or deck at an index, shows its particle,
 * and ticks it each frame. init filters the request and merges it into a live buff with the same
 * target and type if there is one. Otherwise it sets the position, particle and enemy state, then
 * registers the buff in Rank.buff. run counts time, deals fire damage, undoes the enemy state on
 * expiry and keeps the particle on the target. Removed buffs stay listed with remove set, and both
 * run and the duplicate check skip them.
 */
package com.sg.td.actor;

import com.sg.fennonix.GameConstant;
import com.sg.td.Rank;
import com.sg.td.Tools;

/**
 * 塔的特殊能力作用时,显示出来
 */
public class Buff implements GameConstant {
    String efct;
    Effect buffEffect;
    String towerName;
    int enemyType; // 0 enemy 1 friend
    int enemyIndex = -1;
    int index;

    int x;
    int y;

    int type; // 1.slow ,2.stop,3.fire,6.stop with effect
    float rate; // 触发率
    float value; // 效果值
    float life; // 持续时间
    float lifeTime; // 已持续时间

    float runTime;
    boolean remove;

    public Buff() {
    }

    public void init(int enemyType, int enemyIndex, int type, float rate, float value, float life, String towerName) {
        // Slow never applies to a deck. Stop and BUFF_SUOLI apply only when a 0–99 roll divided by
        // 100 is not above rate; with rate 0.3, a roll of 50 gives 0.5 and nothing happens.
        if (type == BUFF_SLOW && enemyType == AT_DECK) {
            return;
        } else if (type == BUFF_STOP || type == BUFF_SUOLI) {
            int random = Tools.nextInt(100);
            if ((float)random / 100 > rate) {
                return;
            }
        }
        if (aimHasBuff(enemyType, enemyIndex, type, value, life)) {
            return;
        }

        // These fields must be set before initXY, initParticle and addBuff, because all three read
        // them.
        this.enemyType = enemyType;
        this.enemyIndex = enemyIndex;
        this.type = type;
        this.rate = rate;
        this.value = value;
        this.life = life;
        this.towerName = towerName;
        initXY();
        initParticle();
        addBuff();
        Rank.buff.add(this);
        index = Rank.buff.size();
    }

    void initXY() {
        if (enemyType == AT_ENEMY) {
            if (type == BUFF_STOP) {
                // Stop effects sit half a height below the enemy's y, and other effects sit at its
                // y plus ADD_Y. move uses the same rule to follow the enemy.
                x = Rank.enemy.get(enemyIndex).x;
                y = Rank.enemy.get(enemyIndex).y - Rank.enemy.get(enemyIndex).h / 2;
            } else {
                x = Rank.enemy.get(enemyIndex).x;
                y = Rank.enemy.get(enemyIndex).y + Rank.enemy.get(enemyIndex).ADD_Y;
            }
        } else if (enemyType == AT_DECK) {
            x = Rank.deck.get(enemyIndex).x + Rank.deck.get(enemyIndex).w / 2;
            y = Rank.deck.get(enemyIndex).y + Rank.deck.get(enemyIndex).h;
        }
    }

    /**
     * 再有相同buff,但是效果更强时,重置buff
     */
    void resetBuffTime(float value, float life) {
        // Value and life each keep the larger of the old and new numbers, and elapsed time
        // restarts, so even a weaker repeat gives a full life again.
        if (value > this.value) {
            this.value = value;
        }
        if (life > this.life) {
            this.life = life;
        }
        lifeTime = 0;
    }

    void initParticle() {
        int layer = 2;
        buffEffect = new Effect();
        if (type == BUFF_SLOW) {
            buffEffect.addEffect(DATAPARTICAL_GAME_DEBUFF_BING, x, y, layer);
        }
        if (type == BUFF_FIRE) {
            buffEffect.addEffect(DATAPARTICAL_GAME_DEBUFF_PENHUO, x, y, layer);
        }
        if (enemyType == AT_ENEMY) {
            if (type == BUFF_STOP) {
                buffEffect.addEffect(DATAPARTICAL_GAME_DEBUFF_XUANYUN, x, y, layer);
            }
        }
        // The stacked kinds use addEffect_Diejia, which remove later clears through remove_Diejia.
        if (type == BUFF_KWL) {
            buffEffect.addEffect_Diejia(DATAPARTICAL_GAME_BISHA_KJKAWEILI02, x, y, layer);
        }
        if (enemyType == AT_ENEMY) {
            if (type == BUFF_SUOLI) {
                buffEffect.addEffect_Diejia(DATAPARTICAL_GAME_DEBUFF_SUOLI, x, y, 6);
            }
        }

    }

    void addBuff() {
        if (enemyType == AT_ENEMY) {
            if (type == BUFF_SLOW) {
                Rank.enemy.get(enemyIndex).addBuffSlow(value);
            }
            if (type == BUFF_STOP || type == BUFF_SUOLI) {
                Rank.enemy.get(enemyIndex).addBuffStop();
            }
            if (type == BUFF_FIRE) {
                Rank.enemy.get(enemyIndex).addBuffFire();
            }
        }
    }
    public void run(float dt) {
        if (remove) {
            return;
        }
        // An index past the end of its list means the target is gone, so the buff ends without
        // reading the list.
        if (enemyType == AT_ENEMY && enemyIndex >= Rank.enemy.size() || enemyType == AT_DECK && enemyIndex >= Rank.deck.size()) {
        	remove();
            return;
        }
        runTime += dt;
        lifeTime += dt;
        if (type == BUFF_FIRE) {
            // Fire deals (int)value damage each time runTime passes 0.5 seconds, then resets the
            // timer; a value of 4.7 hurts for 4.
            if (runTime > 0.5f) {
                if (enemyType == AT_ENEMY) {
                    Rank.enemy.get(enemyIndex).hurt((int) value, null, -1, towerName);
                }
                if (enemyType == AT_DECK) {
                    Rank.deck.get(enemyIndex).hurt((int) value, null, -1);
                }
                runTime = 0;
            }
        }
        // On expiry the enemy's slow, stop or fire state is undone. Decks need no undo here,
        // because addBuff changes nothing on them.
        if (lifeTime > life) {
            if (enemyType == AT_ENEMY) {
                if (type == BUFF_SLOW) {
                    Rank.enemy.get(enemyIndex).removeBuffSlow();
                }
                if (type == BUFF_SUOLI || type == BUFF_STOP) {
                    Rank.enemy.get(enemyIndex).removeBuffStop();
                }
                if (type == BUFF_FIRE) {
                    Rank.enemy.get(enemyIndex).removeBuffFire();
                }
            }
            remove();
        }
        move();
    }

    public void remove() {
        // Both removals run because the particle may have been added plainly or stacked.
        buffEffect.remove();
        buffEffect.remove_Diejia();
        remove = true;
    }

    void move() {
        if (enemyType == AT_ENEMY) {
            if (Rank.enemy.get(enemyIndex).isDead()) {
                remove();
            } else {
                if (type == BUFF_STOP) {
                    x = Rank.enemy.get(enemyIndex).x;
                    y = Rank.enemy.get(enemyIndex).y - Rank.enemy.get(enemyIndex).h / 2;
                } else {
                    x = Rank.enemy.get(enemyIndex).x;
                    y = Rank.enemy.get(enemyIndex).y + Rank.enemy.get(enemyIndex).ADD_Y;
                }
                buffEffect.setPosition(x, y);
            }
        }
        if (enemyType == AT_DECK) {
            if (Rank.deck.get(enemyIndex).isDead()) {
                remove();
            }
        }

    }

    public boolean isSameBuff(int enemyType, int enemyIndex, int type) {
        if (this.enemyType == enemyType && this.enemyIndex == enemyIndex && this.type == type) {
            return true;
        }
        return false;
    }

    /**
     * 当前目标已有同类buff
     */
    public boolean aimHasBuff(int enemyType, int enemyIndex, int type, float value, float life) {
        for (int i = 0; i < Rank.buff.size(); i++) {
            if (!Rank.buff.get(i).remove) {
                if (Rank.buff.get(i).isSameBuff(enemyType, enemyIndex, type)) {
                    Rank.buff.get(i).resetBuffTime(value, life);

                    return true;
                }
            }
        }
        return false;
    }

}

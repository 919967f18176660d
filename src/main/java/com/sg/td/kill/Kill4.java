/*
 * Timed area skill. initEffect sets two effects and puts the role into skill status with attack
 * type 17, and exit restores stop status and type 16. While the game is not paused, run advances
 * game-speed-scaled time. On the first frame, and then whenever more than half a second has
 * passed, it fires a pulse that damages and buffs enemies and shakes the stage, up to ten pulses.
 * After five seconds the skill frees itself.
 */
package com.sg.td.kill;

import com.sg.td.Rank;
import com.sg.td.actor.Buff;

public class Kill4 extends Kill {


	public Kill4() {
		super();
	}

	@Override
	public void initEffect() {
		OneSecond = 0;
		effect_id1 = DATAPARTICAL_GAME_BISHA_KJLEIGUMAN01;
		dieJia1 = true;
		dieJia2= false;
		effect_id2 = DATAPARTICAL_GAME_BISHA_KJLEIGUMAN02;
		layer = 3;
		Rank.role.setStatus(ST_SKILL);
		Rank.role.setAttackType(17);
	}

	@Override
	public void exit() {
		Rank.role.setStatus(ST_STOP);
		Rank.role.setAttackType(16);
	}

	@Override
	public void run(float dt) {
		super.run(dt);
		// super.run may already have freed this skill on a win or loss, which sets Rank.kill to
		// null; returning here stops any further pulse.
		if (Rank.kill != this) {
			return;
		}
		if (!Rank.isPause()) {
			time += (dt * Rank.getGameSpeed());
			if (OneSecond == 0 || OneSecond > 0.5f) {
				if (putNum < 10) {
					hurtEnemy();
					setNormalAim();
					shakeStage();
					OneSecond = 0;
					putNum++;
				}
			}
			OneSecond += (dt * Rank.getGameSpeed());
			if (time > 5f ) {
				free(); 
				System.out.println("结束");
			}
		}
	}

	// 大招
	void hurtEnemy() {
		killEnemy("game_hit_penhuo.px");
	}

	// 杀敌方法
	public void killEnemy(String key) {
		if (Rank.enemy != null) {
			for (int i = 0; i < Rank.level.enemySort.length; i++) {
				int z = Rank.level.enemySort[i];
				if (Rank.enemy.get(z).canAttack() && !Rank.enemy.get(z).boss) {
					// The value passed to getDamage is a third of the current hp by integer
					// division, so hp 100 passes 33.
					int attack = getSkillAttack(Rank.enemy.get(z).getHp()/3);
					Rank.enemy.get(z).hurt(attack, key, -1, getBearName());
				}
			}
		}
	}

	// 给未被锁定、可攻击的非BOSS敌人加BUFF
	void setNormalAim() {
		for (int i = 0; i < Rank.level.enemySort.length; i++) {
			int z = Rank.level.enemySort[i];
			if (!Rank.enemy.get(z).isFocus() && Rank.enemy.get(z).canAttack()
					&& !Rank.enemy.get(z).boss) {
				this.addBuff(AT_ENEMY, z);
			}
		}
	}

	// 目标未死亡时添加BUFF
	void addBuff(int type, int z) {
		// Only dead AT_ENEMY or AT_DECK targets are skipped; any other type gets the buff.
		if ((type != AT_ENEMY || !Rank.enemy.get(z).isDead())
				&& (type != AT_DECK || !Rank.deck.get(z).isDead())) {
			Buff debuff = new Buff();
			debuff.init(type, z, BUFF_FIRE, 0.02f, getSkillAttack(), 3, getBearName());
		}
	}
}

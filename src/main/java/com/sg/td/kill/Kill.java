/*
 * Base group for a skill effect. init first calls the initEffect hook so a subclass can set effect
 * ids and stacking flags. It then adds up to two particle effects, the first at the role's
 * position and the second at the fixed point 320, 568, joins stage layer 3 and registers itself as
 * Rank.kill. run frees it once the level is won or lost, and free sets Rank.kill back to null.
 */
package com.sg.td.kill;

import com.sg.fennonix.GameConstant;
import com.sg.td.Map;
import com.sg.td.Rank;
import com.sg.td.actor.Effect;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

public class Kill extends MyGroup implements GameConstant {
	int layer;
	/**
	 * -1 means no effect, so init adds nothing for a slot unless initEffect sets an id.
	 */
	int effect_id1 = -1;
	int effect_id2 = -1;
	int putNum;
	float time, OneSecond;
	boolean dieJia1;
	boolean dieJia2;

	public void initEffect() {
	}

	@Override
	public void exit() {
	}

	@Override
	public void init() {
		initEffect();
		if (effect_id1 != -1) {
			if (dieJia1) {
				this.addActor(new Effect().getEffect_Diejia(effect_id1,
						Rank.role.x, Rank.role.y));
			} else {
				this.addActor(new Effect().getEffect(effect_id1, Rank.role.x,
						Rank.role.y));
			}
		}
		if (effect_id2 != -1) {
			if (dieJia2) {
				this.addActor(new Effect().getEffect_Diejia(effect_id2,
						320, 568));
			} else {
				this.addActor(new Effect().getEffect(effect_id2,
						320, 568));
			}
		}
		GameStage.addActor(this, 3);
		Rank.kill = this;
	}

	// 人物血量的绝杀值
	int getSkillAttack() {
		return Rank.role.getDamage(SKILL_DAMAGE);
	}

	// 敌人血量的绝杀值
	int getSkillAttack(int num) {
		return Rank.role.getDamage(num);
	}

	String getBearName() {
		return Rank.role.name;
	}

	@Override
	public void run(float dt) {
		if (Rank.isWin() || Rank.isFail()) {
			free();
		}
	}

	@Override
	public void free() {
		super.free();
		System.out.println("kill free...");
		Rank.kill = null;
	}

	public static void shakeStage() {
		// 游戏镜头的震动
		Map.getShake(GameStage.getStage(), 320.0F, 568.0F);
	}

}

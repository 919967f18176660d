package com.sg.CymeVio;

public interface GameSpriteType {

	/**
	 * TYPE_ROLE shares the value 1 with the first green-zombie variant and with TYPE_PAOTAI_1, so
	 * a type is read only in the context of its kind.
	 */
	byte TYPE_ROLE = 1;
	/**
	 * 敌人类型
	 */
	// 绿僵尸
	byte TYPE_ENEMY_绿僵尸 = 0;
	/**
	 * Each base enemy has two variants at base+1 and base+2, giving blocks of three up to 41.
	 */
	byte TYPE_ENEMY_绿僵尸_1= 1;
	byte TYPE_ENEMY_绿僵尸_2= 2;
	// 蓝僵尸
	byte TYPE_ENEMY_蓝僵尸 = 3;
	byte TYPE_ENEMY_蓝僵尸1= 4;
	byte TYPE_ENEMY_蓝僵尸2= 5;
    // 胖子
	byte TYPE_ENEMY_胖子 = 6;
	byte TYPE_ENEMY_胖子1= 7;
	byte TYPE_ENEMY_胖子2= 8;
    // 狗
	byte TYPE_ENEMY_狗 = 9;
	byte TYPE_ENEMY_狗1= 10;
	byte TYPE_ENEMY_狗2= 11;
	// 护士
	byte TYPE_ENEMY_护士 = 12;
	byte TYPE_ENEMY_护士1= 13;
	byte TYPE_ENEMY_护士2= 14;
	// 小丑
	byte TYPE_ENEMY_小丑 = 15;
	byte TYPE_ENEMY_小丑1= 16;
	byte TYPE_ENEMY_小丑2= 17;
	// 瞬移僵尸
	byte TYPE_ENEMY_瞬移僵尸 = 18;
	byte TYPE_ENEMY_瞬移僵尸1= 19;
	byte TYPE_ENEMY_瞬移僵尸2= 20;
	// 礼帽僵尸
	byte TYPE_ENEMY_礼帽僵尸 = 21;
	byte TYPE_ENEMY_礼帽僵尸1= 22;
	byte TYPE_ENEMY_礼帽僵尸2= 23;
	// 士兵僵尸
	byte TYPE_ENEMY_士兵僵尸 = 24;
	byte TYPE_ENEMY_士兵僵尸1= 25;
	byte TYPE_ENEMY_士兵僵尸2= 26;
    // 白发僵尸
	byte TYPE_ENEMY_白发僵尸 = 27;
	byte TYPE_ENEMY_白发僵尸1= 28;
	byte TYPE_ENEMY_白发僵尸2= 29;
    // 蓝盔僵尸
	byte TYPE_ENEMY_蓝盔僵尸 = 30;
	byte TYPE_ENEMY_蓝盔僵尸1= 31;
	byte TYPE_ENEMY_蓝盔僵尸2= 32;
    // 绿帽僵尸
	byte TYPE_ENEMY_绿帽僵尸 = 33;
	byte TYPE_ENEMY_绿帽僵尸1= 34;
	byte TYPE_ENEMY_绿帽僵尸2= 35;
    // 绿盔僵尸
	byte TYPE_ENEMY_绿盔僵尸 = 36;
	byte TYPE_ENEMY_绿盔僵尸1= 37;
	byte TYPE_ENEMY_绿盔僵尸2= 38;
    // 白盔僵尸
	byte TYPE_ENEMY_白盔僵尸 = 39;
	byte TYPE_ENEMY_白盔僵尸1= 40;
	byte TYPE_ENEMY_白盔僵尸2= 41;
	// 沼泽气泡
	byte TYPE_ENEMY_沼泽气泡 = 42;
	// 飞船
	byte TYPE_ENEMY_飞船 = 43;
	// 飞行宝箱
	byte TYPE_ENEMY_飞行宝箱= 44;
	// 飞行金币
	byte TYPE_ENEMY_飞行金币= 45;
	// 飞行钻石
	byte TYPE_ENEMY_飞行钻石= 46;
	//僵尸精英
	//绿僵尸精英
	byte TYPE_ENEMY_绿僵尸精英 = 51;
	//蓝僵尸精英
	byte TYPE_ENEMY_蓝僵尸精英 = 52;
	//僵尸狗精英
	byte TYPE_ENEMY_僵尸狗精英= 53;
	//胖僵尸精英
	byte TYPE_ENEMY_胖僵尸精英= 54;
    // 护士僵尸精英
	byte TYPE_ENEMY_护士僵尸精英= 55;
    // 小丑精英
	byte TYPE_ENEMY_僵尸小丑精英  = 56;
	//礼帽僵尸精英
	byte TYPE_ENEMY_礼帽僵尸精英 = 57;
	// 士兵僵尸
	byte TYPE_ENEMY_士兵僵尸精英 = 58;
    // 白发僵尸
	byte TYPE_ENEMY_白发僵尸精英 = 59;
    // 蓝盔僵尸
	byte TYPE_ENEMY_蓝盔僵尸精英 = 60;
    // 绿帽僵尸
	byte TYPE_ENEMY_绿帽僵尸精英 = 61;
    // 绿盔僵尸
	byte TYPE_ENEMY_绿盔僵尸精英 = 62;
    // 白盔僵尸
	byte TYPE_ENEMY_白盔僵尸精英 = 63;
	//乌鸦
	byte TYPE_ENEMY_乌鸦 = 64;
	
	
    //带炮台的交通工具
		byte TYPE_PAOTAI_0= 0;
		/**
		 * The turret types reuse 0 to 23, overlapping the enemy types.
		 */
		byte TYPE_PAOTAI_1= 1;
		byte TYPE_PAOTAI_2= 2;
		byte TYPE_PAOTAI_3= 3;
		byte TYPE_PAOTAI_4= 4;
		byte TYPE_PAOTAI_5= 5;
		byte TYPE_PAOTAI_6= 6;
		byte TYPE_PAOTAI_7= 7;
		byte TYPE_PAOTAI_8= 8;
		byte TYPE_PAOTAI_9= 9;
		byte TYPE_PAOTAI_10= 10;
		byte TYPE_PAOTAI_11= 11;
		byte TYPE_PAOTAI_12= 12;
		byte TYPE_PAOTAI_13= 13;
		byte TYPE_PAOTAI_14= 14;
		byte TYPE_PAOTAI_15= 15;
		byte TYPE_PAOTAI_16= 16;
		byte TYPE_PAOTAI_17= 17;
		byte TYPE_PAOTAI_18= 18;
		byte TYPE_PAOTAI_19= 19;
		byte TYPE_PAOTAI_20= 20;
		byte TYPE_PAOTAI_21= 21;
		byte TYPE_PAOTAI_22= 22;
		byte TYPE_PAOTAI_23= 23;
		
    //BOSS飞碟1
		byte TYPE_BOSS_飞碟1 = 47;
    //BOSS 蝎子
		byte TYPE_BOSS_蝎子  = 48;
    //BOSS 坦克
		byte TYPE_BOSS_坦克  = 49;
    //BOSS飞碟2
		byte TYPE_BOSS_飞碟2=50;
		

	byte STATUS_NULL=0;
	// 停止
	byte STATUS_STOP = 1;
	// 移动
	byte STATUS_MOVE = 2;
	// 开心
	byte STATUS_HAPPY = 3;
	// 攻击（近距离攻击）
	byte STATUS_ATTACK = 4;
	// 放技能怪
	byte STATUS_SKILL = 5;
	// 失败
	byte STATUS_FAIL = 6;
	// 受伤
	byte STATUS_HURT = 7;
	// 跳上状态 和 跳上状态2 分别表示 跳跃的第一个阶段和第二阶段
	byte STATUS_JUMP_UP = 8;
	/**
	 * JUMP_UP and JUMP_DOWN are the first and second phases of one jump.
	 */
	byte STATUS_JUMP_DOWN = 9;
	// 死亡
	byte STATUS_DEAD = 10;

	// 攻击结束（和攻击相关 适用于远程攻击）攻击可以带延时
	byte STATUS_ATTACK_END = 11;
	// 放技能1怪
	byte STATUS_SKILL1 = 12;
	// 放技能2怪
	byte STATUS_SKILL2 = 13;
	// 放技能3怪
	byte STATUS_SKILL5 = 14;
	// 减益
	byte STATUS_DECLINE = 15;
	// 放技能4怪1
	byte STATUS_SKILL4 = 20;

	// 受伤
	byte STATUS_INJURE = 17;

	// 升级提示
	byte STATUS_LEVEL_UP = 18;
	// 天上吃星星开车下来
	byte STATUS_UP = 22;
	// 移动屏幕（龙虾）
	byte STATUS_MOVESCREEN = 23;
	// 准备攻击
	byte STATUS_READY_ATTACK = 24;
	// 空中攻击
	byte STATUS_JUMP_ATTACK = 25;

	// 空中攻击前下降
	byte STATUS_JUMP_DOWN2 = 29;
	// 上天
	byte STATUS_JUMP_UP2 = 28;
	// 跑到指定点
	byte STATUS_RUNTOPOINT = 30;

	// 跑
	byte STATUS_RUN = 31;
	// 冲刺攻击
	byte STATUS_RUN_ATTACK = 32;


	// 等待出现
	byte STATUS_APPEAR = 36;
	// 消失
	byte STATUS_DISAPPEAR = 35;
	// 防御结束
	byte STATUS_DEFEND_END = 37;

	// 防御
	byte STATUS_DEFEND = 38;
	// 垫子
	byte STATUS_CUSHION = 39;
	// 返回
	byte STATUS_BACK = 40;
	// 腐空
	byte STATUS_FUKONG = 43;
	/**
	 * The status codes are not unique. FUKONG_END and DAODI share 44 and 45 in the wrong order
	 * here, WUDI equals DAODI (45), MENU_SHOW equals ICE_END (59), and DIE equals ANGRY (101). A
	 * switch can hold only one of each pair of equal values.
	 */
	byte STATUS_FUKONG_END = 44;
	// 待命
	byte STATUS_WAIT = 42;
	// 到底状态
	byte STATUS_DAODI = 45;
	/**
	 * 46 follows DAODI, but DAODI has the same value as WUDI, so a test for one also matches the
	 * other.
	 */
	byte STATUS_DAODI_END = 46;
	// 无敌
	byte STATUS_WUDI = 45;
	// 飞
	byte STATUS_FLY = 53;
	
	//推
	byte STATUS_TUI = 54;
	// 推挤
	byte STATUS_COOK = 55;
	// 冰冻
	byte STATUS_FREEZE = 56;
	// 晕
	byte STATUS_YUN = 57;
	// 冰冻
	byte STATUS_ICE = 58;
	// 冰冻 结束
	byte STATUS_ICE_END = 59;
	// 战斗中冰冻
	byte STATUS_ICE_FOR_BUTTLE = 61;
	/** 主菜单显示 */
	byte STATUS_MENU_SHOW = 59;
	/** 巡逻 */
	byte STATUS_PATROL = 100;
	/** 跳转攻击 */
	byte STATUS_MOVE_ATTACK = 60;
	/** 生气 */
	byte STATUS_ANGRY = 101;
	/** 攻击1 */
	byte STATUS_ATTACK1 = 102;
	/** 死亡 */
	byte STATUS_DIE = 101;

	// 方向
	
    byte DIR_LEFT = 0;
    /**
     * Diagonal directions reuse 0 to 3, so they cannot be told apart from the four straight
     * directions by value alone.
     */
    byte DIR_RIGHT = 1;
    byte DIR_UP = 2;
    byte DIR_DOWN = 3;
    byte DIR_STOP = 4;
    byte DIR_ATTACK = 5;
    byte DIR_LEFT_UP = 0;
    byte DIR_RIGHT_UP = 1;
    byte DIR_LEFT_DOWN = 2;
    byte DIR_RIGHT_DOWN = 3;
	// 胜利
	byte STATUS_WIN = 51;

}

/*
 * Shared constant pool that game classes pick up by implementing this interface, which also brings
 * in the constants of the four interfaces it extends. Every field is implicitly public, static and
 * final, so no value can be reassigned at run time. Only the contents of the arrays can change.
 */
package com.sg.fennonix;

import com.sg.CymeVio.GameData;
import com.sg.CymeVio.GameSpriteType;

public interface GameConstant extends PAK_ASSETS,GameData,GameState,GameSpriteType{

	public static int POS_X=0,POS_Y=1;

	/**
	 * Each anchor value is a sum of bit flags: 2 for bottom, 4 for top, 8 for left and 16 for
	 * right, plus 1 where an axis is centred. For example, BOTTOM_RIGHT is 16+2=18 and
	 * HCENTER_BOTTOM is 1+2=3.
	 */
	public static final int ANTHOR_HCENTER_VCENTER=1,ANTHOR_HCENTER_BOTTOM=3,ANTHOR_HCENTER_TOP=5
	,ANTHOR_VCENTER_LEFT=9,ANTHOR_BOTTOM_LEFT=10
	,ANTHOR_TOP_LEFT=12,ANTHOR_VCENTER_RIGHT=17
	,ANTHOR_BOTTOM_RIGHT=18,ANTHOR_TOP_RIGHT=20;

	public static int fps=100;
	/**
	 * Boss uses the literal 640 for its right turning edge, so changing SCREEN_WIDTH alone does
	 * not move that edge.
	 */
	public static int SCREEN_WIDTH=640,SCREEN_HEIGHT=1136;


	
	public static boolean isShowFps=false,isShowRect=false,isShowRender=false;
	public static String ANIMA_ATTACK="_attack",ANIMA_ATTACK1="_attack1";
	public static String ANIMA_STOP="_stand",ANIMA_STOP1="_stand1";

	public static boolean is_抗锯齿=true;

	public static String[] ROLE_NAME={"Bear1","Bear2","Bear3","Bear4"};
	public static String[] homeState={"home_1","home_2","home_3","home_4"};

	
	/**
	 * Cardinal directions take 0 to 3 and the diagonals on the next line take 4 to 7, so the eight
	 * codes never overlap.
	 */
	public static byte DIR_UP=0 ,DIR_RIGHT=1,DIR_DOWN=2,DIR_LEFT=3;
	static int DIR_RIGHT_UP=6,DIR_RIGHT_DOWN=4,DIR_LEFT_UP=7,DIR_LEFT_DOWN=5;
	
	/**
	 * The codes run from 0 to 18 with 1 unused, and RELIVE (4) is listed after FAIL (5), out of
	 * numeric order.
	 */
	public static byte SYS_NULL=0,SYS_READY=2,SYS_WAVE=3,SYS_FAIL=5,SYS_RELIVE=4,
	SYS_WIN=6,SYS_SHOW=7,SYS_RETRY=8,SYS_MIDMENU=9,SYS_HERO_KILL=10,SYS_SHOW_STAR_WIN=11,
	SYS_ROLE_UP=12,SYS_TEACH=13,SYS_TALK=14,
	SYS_BUY_HONEY=15,SYS_BUY_REPLAY=16,SYS_HOME_UP=17,SYS_SHOW_STAR_FAIL=18;
	
	public static byte COMPLETE=1,NOT_COMPLETE=0,TAKEN=2;//artState
	public static final int PROP_WATCH=0,PROP_GLASSES=1,PROP_BLANK=2,PROP_SHOSE=3;
	public static final int ROLE_MOVE_MONEY=50;
	/**
	 * Written as 5*60*1000, which evaluates to 300000.
	 */
	public static final int LIFE_AUTO_TIME=5*60*1000;
	public static final byte LIFE_AUTO_MAX=5;
	//目标枚举
	public static  byte AT_ENEMY=0,AT_DECK=1,AT_BOSS=2,AT_HUOCHAI=1,AT_YUSAN=3,AT_LENGGUANG=4,AT_YANHUA=5,AT_HUOGUO=3,AT_PINGGUOZHADAN=2,AT_BEAR2=11,AT_MUCHUI=9,AT_HUIXUANBIAO=8,
				  AT_LENGDONG=10,AT_BEAR3=12,AT_BEAR3_BISHA=15,AT_BEAR4=16,AT_BEAR4_BISHA=17,AT_PENSHEQI=13,AT_ZUQIU=14;
	public static final int  LEVEL_MAX=3;
	public static byte MODE_EASY=0,MODE_HARD=1;
	
	public static byte TYPE_NORMAL=1,TYPE_ENDLESS=3;
	
	
	public static String LEVEL="Level";
	public static final byte BUFFDATA_VALUE=0,BUFFDATA_TIME=1,BUFFDATA_INTERVAL=2,BUFFDATA_TYPE=3;
//	抵御陷阱byte
	public static final byte BUFF_SLOW=1,BUFF_STOP=2,BUFF_FIRE=3,BUFF_HOLD=4,BUFF_KWL=5,BUFF_SUOLI=6;
	public static final byte BEAR_FULL_LEVEL=10,JIDI_FULL_LEVEL=11,TOWER_FULL_LEVEL=18;

//	家炮塔技能攻击对象byte
	public static final byte SKILL_TOWER=1,SKILL_ENEMY=2;
	public final static byte FM_FLASH = 0;// 闪屏
	public final static byte FM_DEGREES = 1;// 度转
	public final static byte FM_TRANS = 2;// 展开
	public final static byte FM_CHANNELING = 3;// 百叶窗
	public final static byte FM_DEGREESCHANNELING = 4;// 梯形百叶窗
//	技能对目标作用枚举(塔)
	public static final byte FT_NULL=0,FT_ENEMY=1,FT_DECK=2;
	//数字样式
	public static byte NUMBER_STYLE_0=0,NUMBER_STYLE_1=1,NUMBER_STYLE_2_task=2,NUMBER_STYLE_3_achie=3,NUMBER_STYLE_4_achi=4,NUMBER_STYLE_5_batt=5,
			NUMBER_STYLE_6_endle=6,NUMBER_STYLE_7_endl=7,NUMBER_STYLE_8_main=8,NUMBER_STYLE_9_ranki=9,NUMBER_STYLE_10_rank=10,
			NUMBER_STYLE_11_rolek=11,NUMBER_STYLE_12_role=12,NUMBER_STYLE_13_ctask=13,NUMBER_STYLE_14_cgold=14;
	//数据单位枚举
	public static byte NUM_STAR=0,NUM_SECOND=2,NUM_PERCENT=3,NUM_MINUTE=1;
	//后缀
	public static final String SUFFIX="_shuoming.png";
	
	public final static String EVERYDAYGET1="斗龙手环  +1";
	public final static int SKILL_DAMAGE=1500;//技能伤害
	public static final byte NUM_RANKS=54,NUM_TOWERS=12;
	public static final byte COUNT_EVERYDAY_GET=7;
	public static final float PER_FRAME=60;
	public static final byte NUMBER_RIGHT=2,NUMBER_LEFT=0,NUMBER_CENTER=1;
	public static final byte NUMBER_STYLE_15_GiftNum=15;
	final public static String SKILL1_EFFECT="game_hit_penhuo.px";//熊2的熊话技能效果文件
	final public static String SKILL2_EFFECT="game_bisha_KJkaweili02.px";//熊3的熊话大招技能效果文件
	
	
	/**
	 * Thirteen rows, indexed 0 to 12, with four ints each; every row ends in IMG_JISHI, and only
	 * the first three columns differ.
	 */
	public static int[][] numImage={																													
		{16,22,-4,IMG_JISHI},{23,31,-6,IMG_JISHI},{12,17,0,IMG_JISHI},{12,16,0,IMG_JISHI},{14,19,0,IMG_JISHI},{13,20,-2,IMG_JISHI},{22,36,0,IMG_JISHI},{16,24,0,IMG_JISHI},
			{12,19,-2,IMG_JISHI},{19,24,0,IMG_JISHI},{29,29,0,IMG_JISHI},{11,18,0,IMG_JISHI},{22,24,0,IMG_JISHI},
	};
	
	/**
	 * ST_ codes skip 5, which ST_CHALLENGING on the next line takes as a byte. Boss compares
	 * curStatus against ST_STOP and ST_FLY.
	 */
	final static int ST_MOVE=0,ST_DEAD=1,ST_STOP=2,ST_ATTACK=3,ST_FLY=4,
	ST_LIVE=6,ST_SKILL=7;
	final static byte ST_CHALLENGING=5;
}

package com.sg.CymeVio;

/**
 * Each motion row holds three strings: a status code, a second code and a Spine animation name.
 * Rows whose first code matches a status constant in GameSpriteType tie that status to the named
 * animation. The trailing empty line after each table adds no row.
 */
public interface GameData extends GameSpriteType{
	//出场
	String[][] motion_role={
			{"1","1","daiji"},//待机
			{"2","2","paobu"},//跑步
			{"4","1","attack1"},//雷击
			
	};

	//城堡
	String[][] motion_maplayer1={
			{"1","1","animation"},//待机：animation
			
	};
	
	//城堡
	String[][] motion_maplayer2={
			{"1","1","animation"},//待机：animation
			
	};
	
	//卡娃里
	String[][] motion_RWkaweili={
			{"1","1","animation"},//待机：animation
			
	};
	
	//解锁图标
	String[][] motion_Unlock={
			{"1","1","jiesuo"},//待机：jiesuo
			
	};
	
	//机器人解锁锁云
	String[][] motion_Cloud={
			{"1","1","lock"},//待机：lock
			{"2","1","unlock"},//解锁：unlock
			
	};
	
	//遮罩
	String[][] motion_Cover={
			{"1","1","animation2"},//待机
			{"2","1","animation1"},//待机：animation
			
	};

	//角色
	String[][] motion_leiguman={
					{"1","1","ZD_daiji"},//待机：daiji
					{"2","2","ZD_gongji"},//攻击：gongji 保底攻击
					{"4","1","ZD_gongji"},//攻击：gongji 保底攻击
					{"5","1","ZD_skill"},//技能：skill
					{"6","6","UI_shibai"},//失败：shibai
					
	};

	//大boss
	String[][] motion_boss={
					{"1","1","daiji"},//待机：daiji
					{"4","4","fangguai"},//攻击：fangguai
					{"3","3","gaoxing"},//开心：gaoxing
					{"101","101","shengqi"},//生气：shengqi
					
	};
	//子弹
	String[][] motion_bisha={
			{"4","4","animation"},//待机：animation
			
	};
	
	

	
}

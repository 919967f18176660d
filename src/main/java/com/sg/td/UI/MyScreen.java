/*
 * Screen that holds static references to popup dialogs and opens the shop popup, MyShop with 0, on
 * init; run and dispose do nothing.
 */
package com.sg.td.UI;

import com.sg.util.GameScreen;

/**
 * 弹出界面展示Screen
 * 
 *
 */
public class MyScreen extends GameScreen{
	static MyShop myShop;
	static MyAchievement myachievement;
	static MySetting setting;
	static MyEquipment equip;
	static ResourceCount resourceCount;
	static MyLuckyRoller lucky;
	static EveryDayMission mission;
	static EveryDayGet dayget;
	static MyOnlineAward online;
	static MyMainTop myMainTop;
	
	@Override
	public void init() {
		myShop=new MyShop(0);
	}

	@Override
	public void run(float f) {
	}

	@Override
	public void dispose() {
	}
}

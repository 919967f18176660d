/*
 * A main menu screen on the GameScreen lifecycle that holds fields for a sprite, a particle
 * system, and a group of image and text actors, and reports every key press and release as handled
 * by returning true.
 */
package com.sg.Pelvalix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Particle.GParticleSystem;
import com.ralmenix.Particle.GameParticle;
import com.sg.CymeVio.GameSprite;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameScreen;

public class GameMainMenuScreen extends GameScreen implements GameConstant{
	
	GameSprite sprite;//精灵-人
	
	GParticleSystem particleSystem;
	GameParticle test;
	
	Group mainGroup;
	ActorImage bgActorImage;
	ActorImage bgImage;
	ActorText strText;
	
	@Override
	public void init()
	{
	
	}
	
	@Override
	public void run(float delta)
	{
		// The boolean from justTouched is not stored, so a touch has no effect on this screen.
		Gdx.input.justTouched();
	}
	
	@Override
	public boolean gKeyDown(int keycode)
	{
		return true;
	}
	
	@Override
	public boolean gKeyUp(int keycode)
	{
		
		return true;
	}
	
	@Override
	public void dispose()
	{
	}
	
	/**
	 * 初始化AI数据
	 */
	void initEnemeys()
	{
		
	}
	//创建角色
	void createEnemys()
	{
		
	}
	
}

/*
 * Drives asset loading from the stage's act loop and reports it to one LoadingListener. begin is
 * called on the first act, update with the progress on each frame until loading finishes, and end
 * once when it does.
 */
package com.ralmenix.Actors;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.ralmenix.AssetManger.GAssetsManager;
import com.ralmenix.tools.DebugTools;

public class LoadingGroup extends Group{
	private LoadingListener listener;
	private boolean isBegin=true;
	private boolean isEnd=false;
	
	
	
	
	public LoadingGroup() {
		init();
	}
	
	public void addLoadingListener(LoadingListener listener){
		this.listener=listener;
	}
	
	private void init(){
		isBegin=true;
		isEnd=false;
		this.setTransform(false);
		this.setTouchable(Touchable.childrenOnly);	
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if(isBegin){
			System.out.println("加载开始");
			DebugTools.timeBegin();
			isBegin=false;
			// A listener must be set with addLoadingListener before the first act.
			listener.begin();
		}
		if(!isEnd){
			GAssetsManager.update();
			listener.update(GAssetsManager.getProgress());
			// Setting isEnd stops further updates, so end is called only once.
			if(GAssetsManager.isFinished()&&!isEnd){
				System.out.println("加载结束");
				DebugTools.timeEnd();
				isEnd=true;
				listener.end();
			}
		}
	}

	
	
	public interface LoadingListener{
		public void begin();		
		public void end();
		public void update(float progress);
	}
	
	
}

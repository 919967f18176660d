/*
 * Draws the pedestal image under a tower, none for Random towers, and scales it 0.8, 0.9 or 1.0
 * for levels 1 to 3; other levels leave the scale unchanged.
 */
package com.sg.td;

import com.sg.fennonix.GameConstant;
import com.sg.renmeto.MyImage;
import com.sg.util.GameStage;

public class TowerBase implements GameConstant{
	MyImage dizuo;
	void addDiZuo(String tName,int x,int y){
		if(tName.indexOf("Random")!=-1){
			return;
		}
		String imageName="DZ_"+tName.toLowerCase()+".png";
		dizuo=new MyImage(imageName, x, y+Map.tileHight/2-5, 5);
		// Bottom-centre origin keeps the pedestal's base in place when it is scaled.
		dizuo.setOrigin(dizuo.getWidth()/2, dizuo.getHeight());
		GameStage.addActor(dizuo, 1);
		setDizuoScale(1);
	}
	void setDizuoScale(int level){
		if(dizuo!=null){
			if(level==1){
				dizuo.setScale(0.8f);
			}else if(level==2){
				dizuo.setScale(0.9f);
			}else if(level==3){
				dizuo.setScale(1.0f);
			}
		}
	}
	void remove(){
		if(dizuo!=null){
			GameStage.removeActor(dizuo);
		}
	}
}

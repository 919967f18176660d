/*
 * Static helpers for scrolling groups and stacking background images. getMoveListener builds a
 * listener that drags a group along one axis, clamped to the range -(width - offWidth) to 0, and
 * on release adds an eased fling scaled by power. getMapMoveListener works the same way but only
 * for the first pointer, and it also refuses drags while the position is at or above -1024 or
 * above the limit from getStopY. Every listener shares the static mapX, mapOX, mapChoiceX and
 * isDragged fields. GetbackgroundImage lays out top, repeated middle and bottom tiles.
 */
package com.sg.td.message;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorImage;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.RankData;
import com.sg.renmeto.MyGroup;

/**
 * 游戏界面工具
 */
public class GameUITools extends MyGroup  {

	public GameUITools() {
		super();
	}

	@Override
	public void init() {

	}

	
	
	/**
	 * 滑动
	 * @param group 滑动组件对象
	 * @param width 实现图片综合宽度
	 * @param offWidth 有可视区域界面宽度
	 * @param power 冲劲力度
	 * @param isX X轴? y轴
	 */
	public static InputListener getMoveListener(final Group group,final float width,
			final float offWidth,final  float power,final  boolean isX) {
		return new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning false when the content is narrower than the view means no drag or
				// release events reach this listener.
				if (width < offWidth) {
					return false;
				}
				// mapX records the press coordinate and mapChoiceX the group's position at press;
				// later drags measure against both.
				mapX = isX ? x : y;
				mapChoiceX = isX ? group.getX() : group.getY();
				return true;

			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// The drag counts as real only once the group has moved more than 15 units from
				// where it was at press, so a short tap leaves isDragged false.
				if(((isX ? group.getX() : group.getY()) -mapChoiceX)>15||((isX ? group.getX() : group.getY()) -mapChoiceX)<-15){
					isDragged=true;
				}
				// mapOX is the touch offset from the press point, and it is added to the group's
				// current position rather than its press position.
				mapOX = (isX ? x : y) - mapX;
				if (((isX ? group.getX() : group.getY()) == -(width - offWidth) && mapOX < 0)
						|| ((isX ? group.getX() : group.getY()) == 0 && mapOX > 0)) {
					// 已在边界且继续向外拖动，不处理
				} else if ((isX ? group.getX() : group.getY()) + mapOX < -(width - offWidth)) {
					if (isX) {
						group.setPosition( -(width - offWidth), 0);
					} else {
						group.setPosition(0,-(width - offWidth));
					}
				} else if ((isX ? group.getX() : group.getY()) + mapOX > 0) {
					group.setPosition(0, 0);
				} else {
					if (isX) {
						group.setPosition(group.getX() + mapOX, 0);
					} else {
						group.setPosition(0, group.getY() + mapOX);
					}
				}

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isDragged=false;
				
				if (((isX ? group.getX() : group.getY()) == -(width - offWidth) && mapOX < 0)
						|| ((isX ? group.getX() : group.getY()) == 0 && mapOX > 0)) {
					// 已在边界且继续向外拖动，不处理
				} else {
					// A position outside the range is snapped back to the nearest end without a
					// fling.
					if ((isX ? group.getX() : group.getY()) < -(width - offWidth)) {

						if (isX) {
							group.setPosition( -(width - offWidth), 0);
						} else {
							group.setPosition( 0,-(width - offWidth));
						}
					}else if ((isX ? group.getX() : group.getY()) > 0) {
						group.setPosition(0, 0);
					}else {
						if (isX) {
							group.setPosition(group.getX() + mapOX, 0);
						} else {
							group.setPosition(0, group.getY() + mapOX);
						}
						// Worked example: width 1000 and offWidth 640 give a minimum of -360. With
						// the group at -100, mapOX -20 and power 5, the group first moves to -120.
						// The projection -120 - 20 - 100 = -240 is inside the range, so it moveBy
						// -100 to end at -220.
						Action action1;
						if ((isX ? group.getX() : group.getY()) + mapOX + mapOX * power < 0
								&& (isX ? group.getX() : group.getY()) + mapOX + mapOX * power > -(width - offWidth)) {
							if (isX) {
								action1 = (Actions.moveBy(mapOX * power, 0, 0.5f,
										Interpolation.pow5Out));
							} else {
								action1 = (Actions.moveBy(0, mapOX * power, 0.5f,
										Interpolation.pow5Out));
							}
						} else if ((isX ? group.getX() : group.getY()) + mapOX + mapOX * power >= 0) {
							action1 = (Actions.moveTo(0, 0, 0.5f,
									Interpolation.pow5Out));
						} else {
							if (isX) {
								action1 = (Actions.moveTo( -(width - offWidth), 0,
										0.5f, Interpolation.pow5Out));
							} else {
								action1 = (Actions.moveTo(0, -(width - offWidth), 0.5f,
										Interpolation.pow5Out));
							}
						}
						group.addAction(action1);
					}
				
					// The offsets are cleared only in this branch, so after an edge release mapOX
					// keeps its last value until the next drag sets it.
					mapX = 0;
					mapOX = 0;
				}
			}
		};
	}
	
	/**
	 * 地图移动，没有超过地图最底部时边框不会移到最大界面上，防止图片缺失，当然跳到最底部时会被弹回到最底部时
	 * @param group 滑动组件对象
	 * @param width 实现图片综合宽度
	 * @param offWidth 有可视区域界面宽度
	 * @param power 冲劲力度
	 * @param isX X轴? y轴
	 */
	public static InputListener getMapMoveListener(final Group group,final float width,
			final float offWidth,final  float power,final  boolean isX) {
		return new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer can start a map drag, so a second finger does not move
				// it.
				if (pointer != 0) {
					return false;
				}
				if (width < offWidth) {
					return false;
				}
				mapX = isX ? x : y;
				mapChoiceX = isX ? group.getX() : group.getY();
				return true;

			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				System.out.println("pointer::"+pointer);
				if(pointer==0){
					if(((isX ? group.getX() : group.getY()) -mapChoiceX)>15||((isX ? group.getX() : group.getY()) -mapChoiceX)<-15){
						isDragged=true;
					}
					mapOX = (isX ? x : y) - mapX;
					float stopY =   getStopY();
					System.out.println("stopXXX::"+stopY);
					System.out.println("group.getY()::"+group.getY());
					// Any position at or above -1024 is treated as the top region, where dragging
					// does nothing.
					if (((isX ? group.getX() : group.getY()) == -(width - offWidth) && mapOX < 0)
							|| ((isX ? group.getX() : group.getY()) >= -1024 )) {
						// 已在边界或地图顶部，不处理
					}else if(group.getY()>stopY){
						System.out.println("bunengtuo");
					}else if ((isX ? group.getX() : group.getY()) + mapOX < -(width - offWidth)) {
						if (isX) {
							group.setPosition( -(width - offWidth), 0);
						} else {
							group.setPosition(0,-(width - offWidth));
						}
					} else if ((isX ? group.getX() : group.getY()) + mapOX > 0) {
						group.setPosition(0, 0);
					} else {
						if (isX) {
							group.setPosition(group.getX() + mapOX, 0);
						} else {
							group.setPosition(0, group.getY() + mapOX);
						}
					}
				}

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isDragged=false;
				if(point==0){
					float stopY =   getStopY();
				if(
							((isX ? group.getX() : group.getY()) == -(width - offWidth) && mapOX < 0)){
					// 已在边界且继续向外拖动，不处理
				}else if ((isX ? group.getX() : group.getY()) >= -1024){
					// Snapping to -1025, just below the -1024 threshold, lets the next drag be
					// accepted again.
					group.setPosition(0, -1025);
				}
				else {
					if(group.getY()>stopY){
						System.out.println("UP stopX:"+stopY);
						// Releasing above the progress limit pins the map at that limit.
						group.setPosition(0, stopY);
					}else if ((isX ? group.getX() : group.getY()) < -(width - offWidth)) {

						if (isX) {
							group.setPosition( -(width - offWidth), 0);
						} else {
							group.setPosition( 0,-(width - offWidth));
						}
					}else 	if ((isX ? group.getX() : group.getY()) > 0) {
						group.setPosition(0, 0);
					}else {
						if (isX) {
							group.setPosition(group.getX() + mapOX, 0);
						} else {
							group.setPosition(0, group.getY() + mapOX);
						}
						Action action1;
						if ((isX ? group.getX() : group.getY()) + mapOX + mapOX * power < 0
								&& (isX ? group.getX() : group.getY()) + mapOX + mapOX * power > -(width - offWidth)) {
							if (isX) {
								action1 = (Actions.moveBy(mapOX * power, 0, 0.5f,
										Interpolation.pow5Out));
							} else {
								action1 = (Actions.moveBy(0, mapOX * power, 0.5f,
										Interpolation.pow5Out));
							}
						} else if ((isX ? group.getX() : group.getY()) + mapOX + mapOX * power >= 0) {
							action1 = (Actions.moveTo(0, 0, 0.5f,
									Interpolation.pow5Out));
						} else {
							if (isX) {
								action1 = (Actions.moveTo( -(width - offWidth), 0,
										0.5f, Interpolation.pow5Out));
							} else {
								action1 = (Actions.moveTo(0, -(width - offWidth), 0.5f,
										Interpolation.pow5Out));
							}
						}
						group.addAction(action1);
					}
					mapX = 0;
					mapOX = 0;
				}
				}
			}
		};
	}
	/**
	 * 根据角色关卡进度得到地图可拖动到的Y坐标上限
	 * @return y的停止位置
	 */
	public static float getStopY(){
		// The role's rank index picks a Y limit in bands of six, so rank 10 gives -4516 and any
		// rank above 48 gives -1085. A rank of 0 or below leaves the limit at 0.
		int rolerank = RankData.getRoleRankIndex();
		float stopY=0;
		System.out.println("getStopY rolerank:"+rolerank);
		if(rolerank>0&&rolerank<7){
			stopY=-5067;
		}else	if(6<rolerank&&rolerank<13){
			stopY=-4516;
		}else	if(12<rolerank&&rolerank<19){
			stopY=-4054;
		}else	if(18<rolerank&&rolerank<25){
			stopY=-3281;
		}else	if(24<rolerank&&rolerank<31){
			stopY=-2818;
		}else	if(30<rolerank&&rolerank<37){
			stopY=-2235;
		}else	if(36<rolerank&&rolerank<43){
			stopY=-1639;
		}else	if(42<rolerank&&rolerank<49){
			stopY=-1164;
		}else if(rolerank>48){
			stopY=-1085;
		}
		return stopY;
	}
	/**
	 * These fields are shared by every listener created here, so two drags on different groups at
	 * once would overwrite each other's offsets.
	 */
	private static float mapX, mapOX, mapChoiceX;
	/**
	 * Public so other code can tell a finished drag from a tap.
	 */
	public static boolean isDragged=false;
	private static int point=0;
	/**
	 * 拼接背景图：顶部、循环的中间部分、底部以及可选的云层
	 * @param parent background父类
	 */
	public static void GetbackgroundImage(int bgX,int bgY, final int circulationNum,final Group parent,boolean f,boolean isHavecloud) {
		// IMG_PUBLIC001 is the top, then midNum + 1 middle tiles of 64 height, then the bottom
		// (IMG_PUBLIC004 when f, else IMG_PUBLIC003); for example with midNum 2 the
		// bottom is at bgY + 256.
		final int midNum = circulationNum;
		int ImageMidheigth = 64;
		new ActorImage(PAK_ASSETS.IMG_PUBLIC001,bgX, bgY, 1, parent);
		for (int i = 0; i <= midNum; i++) {
			new ActorImage(PAK_ASSETS.IMG_PUBLIC002,bgX, bgY + ImageMidheigth + ImageMidheigth * i, 1, parent);
		}
		new ActorImage(f?PAK_ASSETS.IMG_PUBLIC004:PAK_ASSETS.IMG_PUBLIC003, bgX, (bgY + ImageMidheigth * 2) + ImageMidheigth * midNum,1, parent);
		if(isHavecloud){
			// The cloud sits 15 units before the last middle tile's y; with midNum 2 that is bgY +
			// 177, against the tile at bgY + 192.
			new ActorImage(PAK_ASSETS.IMG_PUBLIC006,bgX, bgY + ImageMidheigth + ImageMidheigth * midNum-15,1, parent);
		}
	}
	

	@Override
	public void exit() {

	}

}

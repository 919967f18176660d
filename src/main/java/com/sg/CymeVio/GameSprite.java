/*
 * Drives a Spine-animated player sprite. The constructor loads the skeleton and the
 * motion_leiguman table, starts it stopped at the given position and adds it to the stage. Each
 * act call runs the parent update, then updata, then advances the frame counter index. moveRole
 * turns the current status into movement once per call, flips the sprite, hands a finished
 * animation to statusToAnimation, and reads touch input last. gDown, gUp and ctrl only change the
 * status, so their effect shows on the next moveRole.
 */
package com.sg.CymeVio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.ralmenix.spine.MySpine;
import com.sg.zallenex.GameMap;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameStage;

public class GameSprite extends MySpine implements GameConstant {
	/** 是否减速 */
	public boolean isSlow=false;
	/** 是否受伤 */
	public boolean isInjured = false; 
	/** 染色时间 */
	private int colorTime;
	

	// 地图x
	float mx;
	// 地图y
	float my;
	// tileMap coll x
	int tx;
	// tileMap row y
	int ty;

	boolean isJumpMove;
	private int attackDelay = 0;
	private boolean isAttack = false;
	// 跳跃加速度
	int a;
	// 初始跳跃速度
	int startJumpSpeed;

	int random;

	int line;

	int n;

	public boolean isCanMove = true;

	// 下一步动作方向
	int nextDir;

	float startBone;
	private GameMap map;
	int mapIndex;
	int col;
	public boolean isPlaySoundOne = false;

	public GameSprite(int type, int x, int y) {

		this.type = type;
		init(SPINE_NAME);
		createSpineRole(SPINE_ZDLEIGUMAN, 1.0f);
		setMix(0.3f);
		initMotion(motion_leiguman);
		setStatus(STATUS_STOP);
		setPosition(x, y);
		setId();
		setAniSpeed(1);
		// 1仅仅放3 2放所有
		GameStage.addActor(this, y, 2);
	}

	public void initProp() {

	}

	/**
	 * 运行时间
	 */

	public void runTime() {
		// Adds this frame's stage delta to the cooldown time.
		setCdTime(getCdTime() + GameStage.getDelta());
	}

	public void run(float delta) {

		updata();
		// The jump branch of moveRole reads index and sets up the jump only when it equals 1.
		index++;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		run(delta);
	}

	/** 处理角色移动逻辑 */
	public void moveRole() {
		final int speedX = 5;

 	// 记录颜色时间
		if (colorTime > 0) {
			// colorTime counts calls while a tint is shown, and the colour returns to white when
			// it hits zero.
			colorTime--;
			if (colorTime == 0) {
				this.setColor(Color.WHITE);
			}
		}
		switch (curStatus) {

		case STATUS_STOP:
			roleMove(0, 0);
			break;
		case STATUS_MOVE:
			roleMove(isLeft ? -1 * speedX : speedX, 0);
			break;
		case STATUS_JUMP_UP:

			int run = 5;
			// With speed -20 and a = 1, the first step moves y by -19, then -18, and the speed
			// reaches 0 after 20 calls.
			if (index == 1) {
				startJumpSpeed = -20;
				a = 1;
			}
			startJumpSpeed+=a;
		
			if (isJumpMove) {
				// Sideways drift of 5 happens only after A or D was pressed during the jump.
				run = isLeft ? -1 * run : run;
			} else {
				run = 0;
			}
			// 每次根据当前速度与加速度而改变
			roleMove(run, startJumpSpeed );


			break;

		case STATUS_ATTACK_END:
			isAttack = true;
			setStatus(STATUS_ATTACK);

			break;
		case STATUS_WAIT:
			// When attackDelay reaches 1 it reloads to 40 and attacks, so the attack repeats every
			// 39 calls. At 0 the sprite just waits.
			if (attackDelay > 0) {
				attackDelay--;
				if (attackDelay == 1) {
					attackDelay = 40;
					setStatus(STATUS_ATTACK);
				}
			}
			break;
		}

		setFilpX(isLeft);
		if (isEnd()) {
			statusToAnimation();

		}
		ctrl();
	}

	public void roleMove(float mx, float my) {
		// Position is cut to int before the offsets are added: x 10.7 plus 5 gives 15.
		int x = (int) getX();
		int y = (int) getY();
		x += mx;
		y += my;
		setPosition(x, y);
	}

	public void gDown(int keycode) {

		if (keycode == Keys.A) {
			if (curStatus == STATUS_STOP) {
				setStatus(STATUS_MOVE);
				isLeft = true;
				isJumpMove = false;
			}
			if (curStatus == STATUS_JUMP_UP) {
				isLeft = true;
				isJumpMove = true;
				System.err.println("STATUS_JUMP_UP left");
			}
		}
		if (keycode == Keys.D) {
			if (curStatus == STATUS_STOP) {
				setStatus(STATUS_MOVE);
				isLeft = false;
				isJumpMove = false;
			}
			if (curStatus == STATUS_JUMP_UP) {
				isLeft = false;
				isJumpMove = true;
				System.err.println("STATUS_JUMP_UP right");
			}
		}
		if (keycode == Keys.J) {
			if (curStatus == STATUS_STOP || curStatus == STATUS_MOVE) {
				setStatus(STATUS_ATTACK);
				isJumpMove = true;
			}
			if (curStatus == STATUS_STOP) {
				setStatus(STATUS_ATTACK);
				isJumpMove = false;
			}
		}

	}

	public void gUp(int keycode) {

		// Releasing any key stops the sprite.
		setStatus(STATUS_STOP);
		isJumpMove = false;
	}

	/** 控制 ---0,160 160,320 */
	public void ctrl() {

		if (Gdx.input.isTouched()) {
			int tx = Gdx.input.getX();
			Gdx.input.getY();
			// Touch x is in screen pixels: 0 to 159 moves left, 160 to 319 moves right, and
			// touches further right change nothing.
			if (tx < 160) {
				setStatus(STATUS_MOVE);
				isLeft = true;

			} else if (tx < 320) {
				setStatus(STATUS_MOVE);
				isLeft = false;

			}

		}

	}

	/** 跳跃中则回到停止状态 */
	private void toStopStatus() {
		if (curStatus == STATUS_JUMP_UP) {
			setStatus(STATUS_STOP);
			isJumpMove = false;

		}
	};

	/** 对受伤害做处理 */
	public void injured(int attack, int rota, boolean _isBuff) {
		
		
	}


}

/*
 * Draws whole numbers as a row of digit images in a scene2d Actor, which its constructors add to a
 * GameStage layer or to a Group. Each init overload reads glyph width, height, spacing and first
 * image ID from the numImage row, then splits the number into decimal digits (lowest first) with
 * setNum. It preloads 11 consecutive images (0 to 9, then a separator) and picks a style. draw
 * switches on that style: styles 1 and 2 draw one number, while styles 3 and 4 draw two numbers
 * joined by the separator, style 4 using a second image set for the right part. Calling setNum
 * later changes what the next frame shows.
 */
package com.ralmenix.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.ralmenix.tools.Tools;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameStage;

/**
 * 使用了继承libgdx框架中Actor的数字对象
 */
public class ActorNum extends Actor implements GameConstant {
	/**
	 * Filled only by the five-argument init; style 4 draws the right-hand number from it.
	 */
	TextureRegion[] spriteTexture2;// 第四种绘制方法专用，后半部分数字的图片
	final byte STYLE_1 = 0;// 第一种绘制方法
	final byte STYLE_2 = 1;// 第二种绘制方法 按限定位数绘制
	final byte STYLE_3 = 2;// 第三种绘制方法
	final byte STYLE_4 = 3;// 第四种绘制方法
	/**
	 * Row 0 holds the first number and row 1 the second, lowest digit at index 0. Ten slots fit
	 * every non-negative int, since 2147483647 has ten digits.
	 */
	int[][] digits = new int[2][10];// 两组10个格子的一维数组，用于保存每个数字就是是小数的整数部分和小数部分，全部从右往左保存
	int[] digitCounter = new int[2];// 记录两种数字各自的位数
	int[] numLen = new int[2];
	byte anthor; // 描点确定位置
	int imgIndexFirst;// 用于保存图片ID

	int numWidth;// 每个数字的真实宽度
	int numHeight;
	int numSpace;// 每个数字间的间隙
	int numberIndex;// 用于保存数字的父类图片ID
	int num;// 存放一个正整数
	int num_2;// 存放后一个正整数
	int numStyle;// 记录是用什么装载类型使用
	int maxdigit;// 绘制的最大位数
	private TextureRegion[] spriteTexture;

	/**
	 * 最简单的方式创建的对象
	 * 
	 * @param NumberIndex
	 *            需要绘制数字的图片ID
	 * @param number
	 *            需要绘制的数字
	 */
	public ActorNum(int NumberIndex, int number) {
		// The field anthor is passed to itself here and is still 0, so the anchor stays 0.
		init(NumberIndex, number, anthor);
	}

	/**
	 * 带描点的
	 * 
	 * @param NumberIndex
	 * @param number
	 * @param anthor
	 */
	public ActorNum(int NumberIndex, int number, byte anthor) {
		// A byte argument selects the anchor overload of init (style 1), while an int argument
		// selects the max-digit overload (style 2).
		init(NumberIndex, number, anthor);
	}

	/**
	 * 放入主层级缓存区绘制
	 * 
	 * @param NumberIndex
	 * @param number
	 * @param x
	 * @param y
	 * @param layer
	 */
	public ActorNum(int NumberIndex, int number, int x, int y, int layer) {
		init(NumberIndex, number);
		setPosition(x, y);
		GameStage.addActor(this, layer);
	}

	/**
	 * 放进层级缓存区带描点
	 * 
	 * @param NumberIndex
	 * @param number
	 * @param x
	 * @param y
	 * @param layer
	 * @param anthor
	 */
	public ActorNum(int NumberIndex, int number, int x, int y, int layer, byte anthor) {
		init(NumberIndex, number, anthor);
		setPosition(x, y);
		GameStage.addActor(this, layer);
	}

	/**
	 * 设置最大位数
	 * 
	 * @param NumberIndex
	 *            需要绘制数字的图片ID
	 * @param number
	 *            需要绘制的数字
	 * @param maxdigit
	 *            绘制最大位数
	 * @param x
	 * @param y
	 * @param layer
	 */
	public ActorNum(int NumberIndex, int number, int maxdigit, int x, int y, int layer) {
		// maxdigit is an int, so the style 2 overload runs and the anchor stays at its default.
		init(NumberIndex, number, maxdigit);
		setPosition(x, y);
		GameStage.addActor(this, layer);
	}

	/**
	 * 设置最大位数加描点
	 * 
	 * @param NumberIndex
	 * @param number
	 * @param maxdigit
	 * @param x
	 * @param y
	 * @param layer
	 * @param anthor
	 */
	public ActorNum(int NumberIndex, int number, int maxdigit, int x, int y, int layer, byte anthor) {
		init(NumberIndex, number, maxdigit);
		// The int overload of init does not set the anchor, so it is set here.
		this.anthor = anthor;
		setPosition(x, y);
		GameStage.addActor(this, layer);
	}

	/**
	 * 第二种显示方法 这种显示方法，主要是下面分数这种使用，即可以显示包含小数,包含小数的数字绘制
	 * 
	 * @param NumberIndex
	 * @param number
	 * @param number2
	 * @param maxdigit
	 *            两部分数字各绘制几位，为0时按数字实际位数绘制
	 * @param x
	 * @param y
	 * @param layer
	 */
	public ActorNum(int NumberIndex, int number, int number2, int maxdigit, int x, int y, int layer) {
		init(NumberIndex, number, number2, maxdigit);
		setPosition(x, y);
		GameStage.addActor(this, layer);
	}

	/**
	 * 第二种显示方法 这种显示方法，主要是下面分数这种使用，即可以显示包含小数,包含小数的数字绘制
	 * 
	 * @param NumberIndex
	 * @param NumberIndex2
	 * @param number
	 * @param number2
	 * @param maxdigit
	 *            两部分数字各绘制几位，为0时按数字实际位数绘制
	 * @param x
	 * @param y
	 * @param layer
	 */
	public ActorNum(int NumberIndex, int NumberIndex2, int number, int number2, int maxdigit, int x, int y, int layer) {
		init(NumberIndex, NumberIndex2, number, number2, maxdigit);
		setPosition(x, y);
		GameStage.addActor(this, layer);
	}

	/**
	 * 第二种显示方法 这种显示方法，主要是下面分数这种使用，即可以显示包含小数,包含小数的数字绘制 加入自定义容器中
	 * 
	 * @param NumberIndex
	 *            前面那部分的数字ID
	 * @param NumberIndex2
	 *            后面那部分的数字ID
	 * @param number
	 *            前半部分数字
	 * @param number2
	 *            后半部分数字
	 * @param maxdigit
	 *            两部分数字各绘制几位，为0时按数字实际位数绘制
	 * @param x
	 * @param y
	 * @param myGroup
	 */
	public ActorNum(int NumberIndex, int NumberIndex2, int number, int number2, int maxdigit, int x, int y,
			Group myGroup) {
		init(NumberIndex, NumberIndex2, number, number2, maxdigit);
		setPosition(x, y);
		myGroup.addActor(this);
	}

	/**
	 * 构造时放入指定容器中
	 * 
	 * @Param: NumberIndex 前面那部分的数字ID number 前半部分数字 number2 后半部分数字 maxdigit
	 *         两部分数字各绘制几位，为0时按数字实际位数绘制 x y
	 * @param myGroup
	 */
	public ActorNum(int NumberIndex, int number, int number2, int maxdigit, int x, int y, Group myGroup) {
		init(NumberIndex, number, number2, maxdigit);
		setPosition(x, y);
		myGroup.addActor(this);

	}

	public ActorNum(int NumberIndex, int number, int maxdigit, int x, int y, Group myGroup) {
		init(NumberIndex, number, maxdigit);
		setPosition(x, y);
		myGroup.addActor(this);

	}

	public ActorNum(int NumberIndex, int number, int maxdigit, int x, int y, Group myGroup, byte anthor) {
		init(NumberIndex, number, maxdigit);
		setPosition(x, y);
		this.anthor = anthor;
		myGroup.addActor(this);

	}

	public ActorNum(int NumberIndex, int number, int x, int y, Group myGroup) {
		init(NumberIndex, number);
		setPosition(x, y);
		myGroup.addActor(this);
	}

	public ActorNum(int NumberIndex, int number, int x, int y, Group myGroup, byte anthor) {
		init(NumberIndex, number, anthor);
		setPosition(x, y);
		myGroup.addActor(this);
	}

	/**
	 * 初始化数字数组和装填图片
	 */
	private void init(int NumberIndex, int number) {
		// Index 10 is the separator that drawNumber_4 places between the two parts.
		spriteTexture = new TextureRegion[11];
		numberIndex = NumberIndex;
		setImgAndWidth(NumberIndex, number);
		setNum(number);
		// 预先取出0~9和分隔符共11张图片
		for (int i = 0; i < 11; i++) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		numStyle = STYLE_1;
	}

	/**
	 * 初始化数字数组和装填图片
	 */
	private void init(int NumberIndex, int number, byte anthor) {
		spriteTexture = new TextureRegion[11];
		numberIndex = NumberIndex;
		setImgAndWidth(NumberIndex, number);
		setNum(number);
		for (int i = 0; i < 11; i++) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		numStyle = STYLE_1;
		this.anthor = anthor;
	}

	/**
	 * 初始化数字数组和装填图片
	 */
	private void init(int NumberIndex, int number, int maxdigit) {
		this.maxdigit = maxdigit;
		spriteTexture = new TextureRegion[11];
		numberIndex = NumberIndex;
		setImgAndWidth(NumberIndex, number);
		setNum(number);
		for (int i = 0; i < 11; i++) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		numStyle = STYLE_2;
	}

	/**
	 * 初始化两部分数字，共用一套图片
	 */
	private void init(int NumberIndex, int number, int number2, int maxdigit) {
		this.maxdigit = maxdigit;
		spriteTexture = new TextureRegion[11];
		numberIndex = NumberIndex;
		setImgAndWidth(NumberIndex, number);
		setNum(number, number2);
		for (int i = 0; i < 11; i++) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		numStyle = STYLE_3;
	}

	/**
	 * 初始化两部分数字，各用一套图片
	 */
	private void init(int NumberIndex, int NumberIndex2, int number, int number2, int maxdigit) {
		this.maxdigit = maxdigit;
		spriteTexture = new TextureRegion[11];
		numberIndex = NumberIndex;
		setImgAndWidth(NumberIndex, number);
		setNum(number, number2);
		int i = 0;
		for (i = 0; i < 11; i++) {
			spriteTexture[i] = Tools.getImage(imgIndexFirst + i);
		}
		spriteTexture2 = new TextureRegion[11];
		// imgIndexFirst is replaced only after the first set has been loaded from it. Width and
		// spacing still come from the first set, so both parts share one digit step.
		imgIndexFirst = numImage[NumberIndex2][3];
		for (i = 0; i < 11; i++) {
			spriteTexture2[i] = Tools.getImage(imgIndexFirst + i);
		}
		numStyle = STYLE_4;
	}

	private void setImgAndWidth(int imagefirstId, int number) {
		numWidth = numImage[imagefirstId][0];
		numHeight = numImage[imagefirstId][1];
		numSpace = numImage[imagefirstId][2];
		imgIndexFirst = numImage[imagefirstId][3];
		// The actor's size is one glyph without spacing, and every batch.draw call uses it as the
		// glyph size.
		setWidth(numWidth);
		setHeight(numHeight);
		// From here on numWidth is the step from one digit to the next. For example, a glyph 18
		// wide with spacing 2 gives a step of 20.
		numWidth += numSpace;// 数字实际的宽度，包含了间距
	}

	public int getNum() {
		return num;
	}

	public int getNum_2() {
		return num_2;
	}

	public void setNum(int number) {
		this.num = number;
		digitCounter[0] = 0;
		// A fresh zeroed array means slots past the real digit count read as 0, which style 2
		// draws as leading zeros. For example, 7 with maxdigit 3 shows 007.
		digits[0] = new int[10];
		// do-while so that 0 still yields one digit, '0', and digitCounter never ends at 0.
		do {
			digits[0][digitCounter[0]] = number % 10;// 不停取模位
			number /= 10;// 整数部分不停除以10，相当于省去一位
			digitCounter[0]++;
		} while (number > 0);
	}

	/***
	 * 
	 * @param number
	 *            前半部分数字
	 * @param number2
	 *            后半部分数字
	 */
	public void setNum(int number, int number2) {
		this.num = number;
		this.num_2 = number2;
		digitCounter[0] = 0;
		digits[0] = new int[10];
		do {
			digits[0][digitCounter[0]] = number % 10;// 不停取模位
			number /= 10;// 整数部分不停除以10，相当于省去一位
			digitCounter[0]++;
		} while (number > 0);
		digitCounter[1] = 0;
		digits[1] = new int[10];
		do {
			digits[1][digitCounter[1]] = number2 % 10;// 不停取模位
			number2 /= 10;// 整数部分不停除以10，相当于省去一位
			digitCounter[1]++;
		} while (number2 > 0);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Anchor handling applies only to styles 1 and 2. Styles 3 and 4 always place the
		// separator at getX().
		switch (numStyle) {
		case STYLE_1:
			switch (anthor) {
			case NUMBER_CENTER:// 居中
				// Shifts left by half the total width. For example, 2 digits with step 20 shift by
				// -20, so the number spans getX()-20 to getX()+20.
				drawNumber(batch, parentAlpha, digitCounter[0], -digitCounter[0] * numWidth / 2);
				break;
			case NUMBER_RIGHT:// 右对齐
				// Shifts by the full width so the last digit ends at getX().
				drawNumber(batch, parentAlpha, digitCounter[0], -digitCounter[0] * numWidth);
				break;
			default:
				drawNumber(batch, parentAlpha, digitCounter[0], 0);
				break;
			}
			break;
		case STYLE_2:
			switch (anthor) {
			case NUMBER_CENTER:// 居中
				// Same as the style 1 cases but uses the fixed width maxdigit, so padded numbers
				// stay aligned however many real digits they have.
				drawNumber(batch, parentAlpha, maxdigit, -maxdigit * numWidth / 2);
				break;
			case NUMBER_RIGHT:// 右对齐
				drawNumber(batch, parentAlpha, maxdigit, -maxdigit * numWidth);
				break;
			default:
				drawNumber(batch, parentAlpha, maxdigit, 0);
				break;
			}
			break;
		case STYLE_3:
			// With maxdigit 0 each part uses its own digit count. Otherwise both parts are padded
			// to maxdigit digits.
			if (maxdigit == 0)
				drawNumber_4(batch, parentAlpha, digitCounter[0], digitCounter[1], false);
			else
				drawNumber_4(batch, parentAlpha, maxdigit, maxdigit, false);
			break;	
		case STYLE_4:
			if (maxdigit == 0)
				drawNumber_4(batch, parentAlpha, digitCounter[0], digitCounter[1], true);
			else
				drawNumber_4(batch, parentAlpha, maxdigit, maxdigit, true);
			break;
		default:
			break;
		}
	}

	/**
	 * 数字绘画出来
	 * 
	 * @param len 绘制的位数
	 * @param x 横向偏移
	 */
	void drawNumber(Batch batch, float parentAlpha, int len, int x) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// Digit i is the i-th from the right, so it goes at x + getX() + numWidth*(len-1-i). For
		// example, 25 with step 20 and offset 0 puts 5 at getX()+20 and 2 at getX().
		for (int i = 0; i < len; i++) {
			// 绘制一個数字
			batch.draw(spriteTexture[digits[0][i]], x + getX() - numWidth * i + numWidth * len - numWidth, getY(), getOriginX(),
					getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}
	}

	/**
	 * 用两种数字的数字绘画,而且还能自动在两个数字中间加入一个分隔图片
	 * 
	 * @param len1 前半部分绘制的位数
	 * @param len2 后半部分绘制的位数
	 * @param isTwoTexture 后半部分是否使用第二套图片
	 */
	void drawNumber_4(Batch batch, float parentAlpha, int len1, int len2, boolean isTwoTexture) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// Both parts are laid out around getX(). For example, 12 and 345 with step 20 put 1 at
		// getX()-40, 2 at getX()-20, the separator at getX(), and 3, 4, 5 at getX()+20, +40, +60.
		int i;
		// 循环一遍把数字全部画上去
		for (i = 0; i < len1; i++) {
			// 绘制一個数字
			batch.draw(spriteTexture[digits[0][i]], getX() - numWidth * i - numWidth, getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}
		// The separator fills the slot from getX() to getX()+numWidth, between the two parts.
		batch.draw(spriteTexture[10], getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
		// Style 4 draws the right part from spriteTexture2 and returns early, so the loop below
		// runs only for style 3.
		if (isTwoTexture) {
			for (i = 0; i < len2; i++) {
				TextureRegion img2 = spriteTexture2[digits[1][i]];
				// Adding numWidth*len2 below places digit i at getX()+numWidth*(len2-i), so the
				// lowest digit ends up rightmost, one step past the separator.
				float x = getX() - numWidth * i;
				batch.draw(img2, numWidth * len2+x, getY(), getOriginX(),
						getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			}
			return;
		}
		for (i = 0; i < len2; i++) {
			TextureRegion img2 = spriteTexture[digits[1][i]];
			float x = getX() - numWidth * i;
			batch.draw(img2, numWidth * len2+x, getY(), getOriginX(),
					getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}
	}

	/**
	 * Only the GameStage is asked to remove the actor, including for actors that a constructor
	 * added to a Group.
	 */
	public void clean() {
		GameStage.removeActor(this);
	}
}

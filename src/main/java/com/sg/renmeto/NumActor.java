/*
 * Draws a whole number from a strip image that holds the glyphs 0 to 9 side by side, each one
 * tenth of the region's width. The set methods load the strip and record its source rectangle and
 * the spacing. Then they split the number into digits, least significant first, and changeNum
 * redoes only this last step. draw places the glyphs from most significant to least, starting at a
 * point chosen by the anchor code.
 */
package com.sg.renmeto;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmenix.tools.Tools;

public class NumActor extends Actor {
	private int space;
	private int anchor = 0;
	/**
	 * Source rectangle of the whole strip inside its texture. srcY is moved up by srcH so that it
	 * matches draws with flipY set.
	 */
	private int srcX, srcY, srcW, srcH;// 源区域坐标宽度和高度
	int num;
	private int numW,numH;
	private Texture texture;
	TextureRegion region;

	private int digitCounter = 0;// 统计位数
	/**
	 * digits[0] is the units digit. Ten slots are enough for any non-negative int, since
	 * 2147483647 has ten digits.
	 */
	private int[] digits = new int[10];// 方便绘制 最大支持10位 如要更大 在此扩大

	

	public void setTextureRegion(int imgName) {
		region = Tools.getImage(imgName);
	}

	public void setTextureRegion(String imgName) {
		region = Tools.getImage(Tools.getImageId(imgName));
	}

	/**
	 * 初始化数字演示 ps: 以后截取新图后这个方式还可用 比设置NumW等，方便很多。
	 * 
	 * @param num
	 * @param space
	 */
	public void set(int imgName, int num, int space) {
		setTextureRegion(imgName);
		this.num = num;
		this.space = space;
		texture = region.getTexture();
		srcX = region.getRegionX();
		srcY = region.getRegionY();
		srcW = region.getRegionWidth();
		srcH = region.getRegionHeight();
		srcY -= srcH;
		// Integer division: a strip 205 pixels wide gives numW 20, and the extra 5 pixels are
		// never drawn.
		numW = srcW / 10;
		digitCounter = 0;
		// A do-while loop, so 0 still produces one digit. 305 becomes digits {5, 0, 3} with
		// digitCounter 3.
		do {
			digits[digitCounter] = num % 10;// 从右边第一位数字起开始存入数组
			num /= 10;
			digitCounter++;
		} while (num > 0);// 做一个統計
	}
	/**
	 * 初始化数字演示，完全自定义模式
	 * 
	 * @param num
	 * @param space
	 */
	public void set(int imgName, int num, int space,int anchor) {
		setTextureRegion(imgName);
		this.num = num;
		this.space = space;
		this.anchor = anchor;
		texture = region.getTexture();
		srcX = region.getRegionX();
		srcY = region.getRegionY();
		srcW = region.getRegionWidth();
		srcH = region.getRegionHeight();
		srcY -= srcH;
		numW = srcW / 10;
		numH = srcH;
		digitCounter = 0;
		do {
			digits[digitCounter] = num % 10;// 从右边第一位数字起开始存入数组
			num /= 10;
			digitCounter++;
		} while (num > 0);// 做一个統計
	}
	/**
	 * 初始化数字演示，小于10时在十位补0
	 * 
	 * @param num
	 * @param space
	 */
	public void set2(int imgName, int num, int space, int anchor) {
		setTextureRegion(imgName);
		this.num = num;
		this.space = space;
		this.anchor = anchor;
		texture = region.getTexture();
		srcX = region.getRegionX();
		srcY = region.getRegionY();
		srcW = region.getRegionWidth();
		srcH = region.getRegionHeight();
		srcY -= srcH;
		numW = srcW / 10;
		numH = srcH;
		digitCounter = 0;
		do {
			digits[digitCounter] = num % 10;// 从右边第一位数字起开始存入数组
			num /= 10;
			digitCounter++;
		} while (num > 0);// 做一个統計
		// Pads with a leading zero: 7 becomes {7, 0} and is drawn as "07".
		if (this.num < 10) { // 充当十位变 0.
			digits[digitCounter] = 0;
			digitCounter++;
		}
	}

	/**
	 * 修改显示的数字
	 */
	public void changeNum(int num) {
		digitCounter = 0;
		do {
			digits[digitCounter] = num % 10;// 从右边第一位数字起开始存入数组
			num /= 10;
			digitCounter++;
		} while (num > 0);// 做一个統計
	}

	/**
	 * 修改显示的数字，小于10时在十位补0
	 */
	public void changeNum2(int num) {
		int initNum = num;
		digitCounter = 0;
		do {
			digits[digitCounter] = num % 10;// 从右边第一位数字起开始存入数组
			num /= 10;
			digitCounter++;
		} while (num > 0);// 做一个統計
		if (initNum < 10) {
			digits[digitCounter] = 0;
			digitCounter++;
		}
	}

	private int getAnchor() {
		return anchor;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// 0 aligns the left edge to x, 2 the right edge, 4 centres on both x and y, and 6 centres
		// on x only. Any other code draws nothing.
		switch (getAnchor()) {
		case 0: {
			for (int i = 0; i < digitCounter; i++) {
				// The i-th glyph from the left is digits[count-i-1]. Its source x is
				// digit*numW+srcX, so for 305 the first glyph drawn is the 3, taken from 3*numW.
				batch.draw(texture, getX() + i * numW + i * space, getY(),
						0, 0, numW, srcH, getScaleX(), getScaleY(),
						getRotation(), digits[digitCounter - i - 1] * numW
								+ srcX, srcY, numW, srcH, false, true);
			}
		}
			break;
		case 2: {
			for (int i = 0; i < digitCounter; i++) {
				// With numW 20, space 2 and 3 digits, drawing starts at x-66 and the last glyph
				// ends at x-2, because the last gap is kept.
				batch.draw(texture, getX() - digitCounter * (numW + space)
						+ i * numW + i * space, getY(), 0, 0, numW, srcH,
						getScaleX(), getScaleY(), getRotation(),
						digits[digitCounter - i - 1] * numW + srcX, srcY,
						numW, srcH, false, true);
			}
		}
			break;
		case 4: {
			for (int i = 0; i < digitCounter; i++) {
				// Integer division here, so an odd total width shifts the number half a pixel to
				// the right.
				batch.draw(texture, getX() - (digitCounter * (numW + space) / 2)
						+ i * numW + i * space, getY() - numH/2, 0, 0, numW, srcH,
						getScaleX(), getScaleY(), getRotation(),
						digits[digitCounter - i - 1] * numW + srcX, srcY,
						numW, srcH, false, true);
			}
		}
			break;
		case 6: {
			for (int i = 0; i < digitCounter; i++) {
				batch.draw(texture, getX() - (digitCounter * (numW + space) / 2)
						+ i * numW + i * space, getY(), 0, 0, numW, srcH,
						getScaleX(), getScaleY(), getRotation(),
						digits[digitCounter - i - 1] * numW + srcX, srcY,
						numW, srcH, false, true);
			}
		}
			break;
		}

	}
}

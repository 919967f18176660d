/*
 * Loads a bitmap font into static shared fields and builds a wrapped, markup-enabled Label that
 * uses it. One of the init methods must run first: initFont and initFontMY load font1, and
 * initFontCu loads font2. Each skips loading when that file is already the shared font. Each
 * LoadFont instance then owns one Label, made by initLableStr or initLableStrCu, which setText
 * restyles with whatever font is shared at that moment. Each real load also registers named
 * colours for markup.
 */
package com.ralmenix.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.fennonix.GameConstant;
import com.sg.util.GameStage;

public class LoadFont implements GameConstant{
	/**
	 * These fields are static, so every LoadFont instance shares one font. Loading another file
	 * replaces it for labels styled afterwards.
	 */
	private static BitmapFont.BitmapFontData BitmapFontData;
	public static Texture.TextureFilter minFilter = Texture.TextureFilter.Linear;  
	public static Texture.TextureFilter magFilter = Texture.TextureFilter.Linear; 
	private static BitmapFont BitFont ;
	BitmapFont.BitmapFontData getBitmapFontData(){
		return BitmapFontData;
	}
	public  static BitmapFont getBitmapFont() {
		return BitFont;
	}
	Label txtlLabel;
    /**
     * Holds the alignment after changeAnthor, so setText can reuse it.
     */
    int anthor;
    public  Label getLable() {
        return txtlLabel;
    }
    public void setWrap(boolean warp) {
    	txtlLabel.setWrap(warp);
    }
        
	public static void initFont(){
		if (isLoaded("font/font1.fnt")) return;
		// The true flag loads the font data flipped. The BitmapFont's true flag rounds glyph
		// positions to integers.
		BitmapFontData = new BitmapFont.BitmapFontData(
				Gdx.files.internal("font/font1.fnt"), true);
		TextureRegion tRegion = new TextureRegion(new Texture(Gdx.files.internal("font/font1_0.png"), false));
		BitFont = new BitmapFont(BitmapFontData, tRegion, true);
        initColor();
	}

	public static void initFontMY(){
		if (isLoaded("font/font1.fnt")) return;
		BitmapFontData = new BitmapFont.BitmapFontData(
				Gdx.files.internal("font/font1.fnt"), true);
		TextureRegion tRegion = new TextureRegion(new Texture(Gdx.files.internal("font/font1_0.png"), false));
		BitFont = new BitmapFont(BitmapFontData, tRegion, true);
        initColor();
	}
	public static void initFontCu(){
		if (isLoaded("font/font2.fnt")) return;
		BitmapFontData = new BitmapFont.BitmapFontData(
				Gdx.files.internal("font/font2.fnt"), true);
		TextureRegion tRegion = new TextureRegion(new Texture(Gdx.files.internal("font/font2_0.png"), false));
		BitFont = new BitmapFont(BitmapFontData, tRegion, true);
        initColor();
	}
	
	/** Whether the shared font is already the one from this file, so its texture is not made again. */
	private static boolean isLoaded(String fnt) {
		// Compares the path string exactly as given, so the same file named by another path would
		// be loaded again.
		return BitmapFontData != null && BitmapFontData.fontFile.path().equals(fnt);
	}

	private static void initColor()
	{
		// These names can be used as colour tags in label markup. put overwrites them on each
		// reload.
		Colors.put("BtitleColour", new Color(getColor(0, 255, 0)));
		Colors.put("StitleColour", new Color(getColor(0, 186, 255)));
		Colors.put("contentColour", new Color(getColor(255, 255, 255)));
		Colors.put("keyColour", new Color(getColor(0, 252, 0)));
		Colors.put("timeColour", new Color(getColor(255, 238, 0)));
		Colors.put("giftColour", new Color(getColor(0, 252, 0)));
		Colors.put("otherColour", new Color(getColor(192, 0, 255)));
	}
	
	private static int getColor(int r,int g,int b)
	{
		// Packs the bytes as RGBA8888 with full alpha, which the Color(int) constructor reads. For
		// example, 0,186,255 becomes 0x00BAFFFF.
		return (r<<24)|(g<<16)|(b<<8)|0xff;
	}
    
    public   void clean() {
			GameStage.removeActor(txtlLabel);

    }
    
    /**
     * Needs a font loaded beforehand. Alignment and position both use the swapped anchor, so (x,y)
     * is the point of the label at that anchor.
     */
    void initLableStr( int x,int y,String str,int anthor){
    	this.anthor = changeAnthor(anthor);
    	BitmapFont.BitmapFontData fontData = getBitmapFontData();
		BitmapFont bitFont2 = LoadFont.getBitmapFont();
		// The linear filter is set on the shared texture, so it applies to every label drawn with
		// this font.
		setTextureFilter(bitFont2.getRegion().getTexture());
		Label.LabelStyle labelStyle2 = new Label.LabelStyle(bitFont2, Color.WHITE); // 定义label样式
		txtlLabel = new Label(str, labelStyle2); // 定义label，并加上样式
		// markupEnabled lives on the shared font data, so it turns on colour tags for every label
		// using this font.
		fontData.markupEnabled = true; // 设置true时才可以使用颜色转义字符

		// 设置label的高
		txtlLabel.setHeight(0);

		// 设置label内容的颜色
		txtlLabel.setColor(Color.WHITE);
		// 设置label内容的对其方式

		txtlLabel.setAlignment(this.anthor);
		txtlLabel.setWrap(true);

		txtlLabel.setPosition(x, y, this.anthor);
    }
    public   static void setTextureFilter(Texture texture) {
		texture.setFilter(minFilter, magFilter);
	}
    /**
     * Makes font2 the shared font, loading it only when it is not the shared font yet.
     */
    void initLableStrCu( int x,int y,String str,int anthor){
    	this.anthor = changeAnthor(anthor);
		LoadFont.initFontCu();
    	BitmapFont.BitmapFontData fontData = getBitmapFontData();
		BitmapFont bitFont2 = LoadFont.getBitmapFont();
		Label.LabelStyle labelStyle2 = new Label.LabelStyle(bitFont2, Color.WHITE); // 定义label样式
		txtlLabel = new Label(str, labelStyle2); // 定义label，并加上样式
		fontData.markupEnabled = true; // 设置true时才可以使用颜色转义字符

		// 设置label的高
		txtlLabel.setHeight(0);

		// 设置label内容的颜色
		txtlLabel.setColor(Color.WHITE);
		// 设置label内容的对其方式
		txtlLabel.setAlignment(this.anthor);
		txtlLabel.setWrap(true);
		
		txtlLabel.setPosition(x, y, this.anthor);
    }
    /**
     * Gives the label new text in the shared font; it keeps its place on the stage and its
     * position.
     */
    public void setText(String str){
    	 BitmapFont.BitmapFontData fontData = getBitmapFontData();
		 BitmapFont bitFont2 = getBitmapFont();
		Label.LabelStyle labelStyle2 = new Label.LabelStyle(bitFont2, Color.WHITE); // 定义label样式
		// Needs an earlier initLableStr or initLableStrCu, because it changes the existing label
		// rather than making one.
		txtlLabel.setStyle(labelStyle2);
		txtlLabel.setText(str);
		fontData.markupEnabled = true; // 设置true时才可以使用颜色转义字符

		// 设置label的高
		txtlLabel.setHeight(0);

		// 设置label内容的颜色
		txtlLabel.setColor(Color.WHITE);
		// 设置label内容的对其方式
		txtlLabel.setAlignment(anthor);
		txtlLabel.setWrap(true);
    }
    // 交换左右、上下对齐方式
    int changeAnthor(int anthor) {
    	// Swaps top and bottom for the four corner anchors. Any other value is returned unchanged.
    	switch (anthor) {
		case ANTHOR_BOTTOM_LEFT:
			anthor=ANTHOR_TOP_LEFT;
			break;
		case ANTHOR_TOP_LEFT:
			anthor=ANTHOR_BOTTOM_LEFT;
			break;
			
		case ANTHOR_BOTTOM_RIGHT:
			anthor=ANTHOR_TOP_RIGHT;
			break;	
		case ANTHOR_TOP_RIGHT:
			anthor=ANTHOR_BOTTOM_RIGHT;
			break;
		default:
			break;
		}
		return anthor;
	}
}

/*
 * Public static settings and text shared across the game. Boolean flags switch channel, advert,
 * billing, exit and pause features on or off, int fields pick between variants, and string fields
 * hold the customer-service lines for the revive screen and the game-help text. The fields are
 * mutable and not final, so a change made anywhere at runtime is seen by every reader.
 */
package com.sg.td.message;

/**
 * 设置开关
 * 
 *
 */
public class MySwitch {
	/**
	 * With no initializer, both flags start false.
	 */
	public static boolean isInShop;
	public static boolean isKJLGM;
	public static boolean isOperatorsLOGO = false;	// 是否关闭运营商LOGO,关闭不需要整个包再打一遍,关闭为true,默认打开;
	//复活界面
	public static String customerServiceTitle = "如有遇到任何计费或游戏中的错误请联系客服,我们会尽快帮您解决";
	public static String customerServiceTelephone = "客服电话:  010-00000000";
	public static String customerServiceEmail = "客服邮箱:  service@example.com";
	public static String customerServiceSms = "客服短信:  10000000000";
	public static String customerServiceWeXin = "";
	//游戏帮助
	public static String gameName = "游戏名称:  斗龙战士3-天降小怪兽 ";
	public static String gameType = "游戏类型:  跑酷类";
	public static String gameCompany = "开发公司:  示例工作室";
	public static String gameCompany2 = "开发公司:  样例工作室";
	/**
	 * Lines are broken by hand with embedded newlines and leading spaces, so any change to the
	 * wording may need the breaks moved.
	 */
	public static String gameHelp = "下铲: 点击下铲按钮人物下铲。\n"
			+ "跳跃: 点击跳跃按钮人物跳跃。\n"
			+ "二段跳跃: 人物在空中时继续点击跳跃按钮,人物二\n"
			+ "       段跳。\n" + "滑翔: 人物在二段跳后长按跳跃按钮,人物滑翔(角色\n"
			+ "       需要拥有滑翔技能)。\n"
			+ "三段跳跃: 人物二段跳后继续点击跳跃按钮,人物三\n"
			+ "        段跳(角色需要拥有三段跳技能)。\n"
			+ "道具: 点击道具图标,使用道具。\n" + "暂停: 点击右上角暂停图标,暂停\n"
			+ "         游戏进入系统选择菜单。";
	public static String egameAbout = "  本游戏版权归示例工作室所有,游戏中的文字、图片等内容均为游戏版权所有者的个人态度或立场，炫彩互动（中国电信）对此不承担任何法律责任。version:1.0.1";
	/**
	 * The same notice as the line above, broken into lines for a narrower layout and without its
	 * final suffix.
	 */
	public static String egameAbout2 = "    本游戏版权归示例工作室所有,\n游戏中的文字、图片等内容均为游戏版权所有者\n的个人态度或立场，炫彩互动（中国电信）对此\n不承担任何法律责任。";	
	
	public static boolean isMoreGame = false;// 是否关闭MoreGame按钮
	
	public static boolean isSDkCover= false;// 是否使用SDK的Play按钮
	
	public static boolean isZhonggao = true;// 是否关闭中国电信广告
	
	public static boolean isExit = false;// 是否关闭退出界面
	
	public static boolean isSpecialExitGame = false;// 是否单用我们的退出界面
	
	public static boolean isPause = false;// 是否有暂停界面
	
	public static boolean isDx = false;// 是否是电信项目
	
	
	public static boolean isYd = false;// 是否是移动项目
	
	public static int isSimId = 0;// 是否韩版友盟
	
	public static int isCaseA = 0;// 是否使用A计费点方案
	//1基地 2麦麦
	public static int caseJiOrMM = 2;// 是否使用基地计费点方案
	public static boolean isStatistical = false;// 是否使用统计
	
	public static boolean isBaidu = false;// 是否使用度百金融统计
	
	public static boolean isXiaoMi = false;// 是否是小米渠道及小米版本
	
	public static boolean isAiBei = false;// 是否是爱贝渠道及爱贝版本
	
	public static boolean isMengGongChang = false;// 是否是梦工场
	
	public static boolean isTongChang = false;
	
	public static int isJinLiH = 57;// 是否是金立平台版本
	public static boolean isJinLi = false;
	
	public static boolean isOPPO = false;// 是否是OPPO平台
	
	public static boolean isPPS = false;// 是否是PPS平台
	
	public static boolean isParentMM = false;// 是否二次确认或短信二次确认
	
	public static boolean isParent = true;// 是否添加二次确认或短信二次确认
	
	public static boolean isLianTong = false;// 是否是联通项目
	
	public static boolean hasAD =false;// 是否插屏或GOUGH的计费点
	public static int isShowAD=0;//0为关闭插屏，1为通用插屏，2为goug按钮。
	public static int LKnet=0;//0为内网，1为外网
	public static boolean test =false;
	public static boolean Yifen=false;//是否使用易分接口
	
	public static boolean isWeiXin=false;//是否使用微信计费点
}

/*
 * Maps named int constants to asset file names and folder prefixes for images, JSON data, particle
 * files, text files, fonts, map tiles, music, sounds, Spine names and tile maps. Each group of int
 * constants counts up from 0 in the order of its name array, so a constant selects one file name
 * and the matching path constant supplies the folder. Images are also split into packs: each
 * packNameStr row holds a first index, an end index and a pack name, and the PACK_ constants
 * number those rows. The tables hold no logic and every lookup is by index, so constants, arrays
 * and pack ranges must change together whenever a file is added or removed.
 */
package com.sg.fennonix;

/**
 * Every field here is public, static and final because it is declared in an interface, even where
 * the modifiers are not written, and a class that implements the interface can use the names
 * unqualified. The int, boolean and String fields are compile-time constants, so javac copies
 * their values into each class that reads them; after changing a value here, every user must be
 * recompiled or it keeps the old number.
 */
public interface PAK_ASSETS {
    /**
     * IMG_ values are positions in imageNameStr: IMG_CHENJIU001 is 0 and imageNameStr[0] is
     * chenjiu001.png. Values rise by one per line from 0 to 837, with no gaps or repeats, so the
     * order of these lines must match the order of the file names. The run from 0 to 36 is
     * packNameStr row 0, named achievement, which holds 37 images.
     */
    public static final int IMG_CHENJIU001 = 0;
    public static final int IMG_CHENJIU002 = 1;
    public static final int IMG_CHENJIU003 = 2;
    public static final int IMG_CHENJIU004 = 3;
    public static final int IMG_CHENJIU005 = 4;
    public static final int IMG_CHENJIU006 = 5;
    public static final int IMG_CHENJIU007 = 6;
    public static final int IMG_CHENJIU008 = 7;
    public static final int IMG_CHENJIU009 = 8;
    public static final int IMG_CHENJIU010 = 9;
    public static final int IMG_CHENJIU011 = 10;
    public static final int IMG_CHENJIU012 = 11;
    public static final int IMG_CHENJIU013 = 12;
    public static final int IMG_CHENJIU014 = 13;
    public static final int IMG_CHENJIU015 = 14;
    public static final int IMG_CHENJIU016 = 15;
    public static final int IMG_CHENJIU017 = 16;
    public static final int IMG_CHENJIU018 = 17;
    public static final int IMG_CHENJIU019 = 18;
    public static final int IMG_CHENJIU020 = 19;
    public static final int IMG_CHENJIU021 = 20;
    public static final int IMG_CHENJIU022 = 21;
    public static final int IMG_CHENJIU023 = 22;
    public static final int IMG_CHENJIU024 = 23;
    public static final int IMG_CHENJIU025 = 24;
    public static final int IMG_CHENJIU026 = 25;
    public static final int IMG_CHENJIU027 = 26;
    public static final int IMG_CHENJIU028 = 27;
    public static final int IMG_CHENJIU029 = 28;
    public static final int IMG_CHENJIU030 = 29;
    public static final int IMG_CHENJIU031 = 30;
    public static final int IMG_CHENJIU032 = 31;
    public static final int IMG_CHENJIU033 = 32;
    public static final int IMG_CHENJIU034 = 33;
    public static final int IMG_CHENJIU035 = 34;
    public static final int IMG_CHENJIU036 = 35;
    /**
     * Last image of the achievement pack. That row's end value in packNameStr is 37, one past this
     * index, so pack ranges are read with an inclusive start and an exclusive end.
     */
    public static final int IMG_CHENJIU037 = 36;
    /**
     * Opens packNameStr row 1, buchong, whose range "37" to "54" covers these 17 images, 37
     * through 53.
     */
    public static final int IMG_BUCHONG001 = 37;
    public static final int IMG_BUCHONG002 = 38;
    public static final int IMG_BUCHONG003 = 39;
    public static final int IMG_BUCHONG004 = 40;
    public static final int IMG_BUCHONG005 = 41;
    public static final int IMG_BUCHONG006 = 42;
    public static final int IMG_BUCHONG007 = 43;
    public static final int IMG_BUCHONG008 = 44;
    public static final int IMG_BUCHONG009 = 45;
    public static final int IMG_BUCHONG010 = 46;
    public static final int IMG_BUCHONG011 = 47;
    public static final int IMG_BUCHONG012 = 48;
    public static final int IMG_BUCHONG013 = 49;
    public static final int IMG_BUCHONG014 = 50;
    public static final int IMG_BUCHONG015 = 51;
    public static final int IMG_BUCHONG016 = 52;
    public static final int IMG_BUCHONG017 = 53;
    /**
     * Pack row 2, Building, starts here and runs to 74, 21 images. Its capitalised file names,
     * IceCream.png to RandomFood.png, come before the lowercase bomb0.png because the pack lists
     * names in ASCII order, where every capital sorts ahead of every small letter. On a
     * case-sensitive file system the name must match this case exactly.
     */
    public static final int IMG_ICECREAM = 54;
    public static final int IMG_MEAT = 55;
    public static final int IMG_ORANGE = 56;
    public static final int IMG_PEAR = 57;
    public static final int IMG_PORTAL1 = 58;
    public static final int IMG_PORTAL2 = 59;
    public static final int IMG_RANDOMFOOD = 60;
    /**
     * bomb0.png at 61 is a different file from bomb1.png at 267 and bomb1dj.png at 393, which sit
     * in other packs, so each bomb image needs its own constant rather than an offset from this
     * one.
     */
    public static final int IMG_BOMB0 = 61;
    public static final int IMG_CAGE0 = 62;
    public static final int IMG_CIRRUS0 = 63;
    public static final int IMG_EYEFLOWER0 = 64;
    public static final int IMG_HUMANFLOWER0 = 65;
    /**
     * ice.png at 66 is not the same file as ice70.png at 305 or the icesg images at 306 to 310,
     * which belong to the imagePartical pack.
     */
    public static final int IMG_ICE = 66;
    public static final int IMG_MONEY10 = 67;
    public static final int IMG_MONEY20 = 68;
    public static final int IMG_MUSHROOM0 = 69;
    public static final int IMG_PAOPAO = 70;
    public static final int IMG_PUMPKIN0 = 71;
    public static final int IMG_RAFFLESIA0 = 72;
    public static final int IMG_STUB0 = 73;
    public static final int IMG_TOMBSTONE0 = 74;
    /**
     * Pack row 3, chuji, covers 75 to 79. Suffixes here start at 002, so a suffix minus one is not
     * the offset inside the pack: chuji002.png is offset 0 and chuji006.png is offset 4.
     */
    public static final int IMG_CHUJI002 = 75;
    public static final int IMG_CHUJI003 = 76;
    public static final int IMG_CHUJI004 = 77;
    public static final int IMG_CHUJI005 = 78;
    public static final int IMG_CHUJI006 = 79;
    /**
     * Pack row 4, cover, spans 80 to 84. Two of its five files, cover002.jpg at 81 and
     * cover004.jpg at 83, are JPEG while the rest are PNG, so a file name cannot be built from a
     * suffix with one fixed extension.
     */
    public static final int IMG_COVER001 = 80;
    public static final int IMG_COVER002 = 81;
    public static final int IMG_COVER003 = 82;
    public static final int IMG_COVER004 = 83;
    public static final int IMG_COVER005 = 84;
    /**
     * Pack row 5, daojuxuanze, holds 23 images from 85 to 107. Here suffix and offset line up, 001
     * at offset 0 and 023 at offset 22, but only because this run has no jumps in its suffixes.
     */
    public static final int IMG_DAOJUXUANZE001 = 85;
    public static final int IMG_DAOJUXUANZE002 = 86;
    public static final int IMG_DAOJUXUANZE003 = 87;
    public static final int IMG_DAOJUXUANZE004 = 88;
    public static final int IMG_DAOJUXUANZE005 = 89;
    public static final int IMG_DAOJUXUANZE006 = 90;
    public static final int IMG_DAOJUXUANZE007 = 91;
    public static final int IMG_DAOJUXUANZE008 = 92;
    public static final int IMG_DAOJUXUANZE009 = 93;
    public static final int IMG_DAOJUXUANZE010 = 94;
    public static final int IMG_DAOJUXUANZE011 = 95;
    public static final int IMG_DAOJUXUANZE012 = 96;
    public static final int IMG_DAOJUXUANZE013 = 97;
    public static final int IMG_DAOJUXUANZE014 = 98;
    public static final int IMG_DAOJUXUANZE015 = 99;
    public static final int IMG_DAOJUXUANZE016 = 100;
    public static final int IMG_DAOJUXUANZE017 = 101;
    public static final int IMG_DAOJUXUANZE018 = 102;
    public static final int IMG_DAOJUXUANZE019 = 103;
    public static final int IMG_DAOJUXUANZE020 = 104;
    public static final int IMG_DAOJUXUANZE021 = 105;
    public static final int IMG_DAOJUXUANZE022 = 106;
    public static final int IMG_DAOJUXUANZE023 = 107;
    /**
     * Pack row 6 is named everydayMission although its files are meiri images; pack names and file
     * prefixes are separate strings and need not agree. It spans 108 to 120, 13 images.
     */
    public static final int IMG_MEIRI001 = 108;
    public static final int IMG_MEIRI002 = 109;
    public static final int IMG_MEIRI003 = 110;
    public static final int IMG_MEIRI004 = 111;
    public static final int IMG_MEIRI005 = 112;
    public static final int IMG_MEIRI006 = 113;
    public static final int IMG_MEIRI007 = 114;
    public static final int IMG_MEIRI008 = 115;
    /**
     * The suffix jumps from 008 to 010 while the value moves by one, from 115 to 116, so from here
     * on a meiri suffix is one more than its offset in the pack: meiri010.png is offset 8 and
     * meiri014.png is offset 12.
     */
    public static final int IMG_MEIRI010 = 116;
    public static final int IMG_MEIRI011 = 117;
    public static final int IMG_MEIRI012 = 118;
    public static final int IMG_MEIRI013 = 119;
    public static final int IMG_MEIRI014 = 120;
    /**
     * Pack row 7, Gicon, runs 121 to 141. Its four all-digit names, 028.png to 047.png, lead the
     * pack because digits sort before letters in ASCII, and icon001.png follows at 125.
     */
    public static final int IMG_028 = 121;
    public static final int IMG_029 = 122;
    public static final int IMG_046 = 123;
    public static final int IMG_047 = 124;
    /**
     * icon001.png to icon017.png take 125 to 141. The IMG_ICON prefix is unrelated to the pack
     * named Icon, which is row 10 and holds the DZ_ and shuoming files from 183 onward.
     */
    public static final int IMG_ICON001 = 125;
    public static final int IMG_ICON002 = 126;
    public static final int IMG_ICON003 = 127;
    public static final int IMG_ICON004 = 128;
    public static final int IMG_ICON005 = 129;
    public static final int IMG_ICON006 = 130;
    public static final int IMG_ICON007 = 131;
    public static final int IMG_ICON008 = 132;
    public static final int IMG_ICON009 = 133;
    public static final int IMG_ICON010 = 134;
    public static final int IMG_ICON011 = 135;
    public static final int IMG_ICON012 = 136;
    public static final int IMG_ICON013 = 137;
    public static final int IMG_ICON014 = 138;
    public static final int IMG_ICON015 = 139;
    public static final int IMG_ICON016 = 140;
    public static final int IMG_ICON017 = 141;
    /**
     * Pack row 8, gift, spans 142 to 177, 36 images under many different prefixes. A file's prefix
     * does not tell which pack holds it; only the packNameStr ranges decide that.
     */
    public static final int IMG_BOSHI001 = 142;
    public static final int IMG_GOUMAI001 = 143;
    public static final int IMG_GOUMAI002 = 144;
    public static final int IMG_KONGLONGBI001 = 145;
    public static final int IMG_KONGLONGBI002 = 146;
    public static final int IMG_KONGLONGBI003 = 147;
    /**
     * leiguman001.png here, leiguman01.png at 315 and leiguman01DJ.png at 405 are three files in
     * three packs, told apart only by exact spelling and index.
     */
    public static final int IMG_LEIGUMAN001 = 148;
    public static final int IMG_LEIGUMAN002 = 149;
    public static final int IMG_LEIGUMAN003 = 150;
    /**
     * lingqu001.png at 151 and linqu001.png at 153 are distinct files whose names differ by one
     * letter; the lingqu pair sorts first because g precedes q.
     */
    public static final int IMG_LINGQU001 = 151;
    public static final int IMG_LINGQU002 = 152;
    public static final int IMG_LINQU001 = 153;
    public static final int IMG_LINQU002 = 154;
    public static final int IMG_QUXIAO001 = 155;
    public static final int IMG_QUXIAO002 = 156;
    public static final int IMG_SHOU = 157;
    /**
     * Maps to x.png, which sorts before xinshou001.png because the full stop of .png has a lower
     * ASCII code than the letter i.
     */
    public static final int IMG_X = 158;
    public static final int IMG_XINSHOU001 = 159;
    public static final int IMG_XINSHOU002 = 160;
    public static final int IMG_XINSHOU003 = 161;
    public static final int IMG_XINYUN001 = 162;
    public static final int IMG_XINYUN002 = 163;
    public static final int IMG_XINYUN003 = 164;
    public static final int IMG_XINYUN004 = 165;
    public static final int IMG_XINYUN005 = 166;
    public static final int IMG_XUAN001 = 167;
    public static final int IMG_XUAN002 = 168;
    public static final int IMG_XUAN003 = 169;
    public static final int IMG_XUAN004 = 170;
    public static final int IMG_XUAN005 = 171;
    public static final int IMG_XUAN006 = 172;
    public static final int IMG_XUAN007 = 173;
    public static final int IMG_XUAN008 = 174;
    public static final int IMG_ZUANSHI001 = 175;
    public static final int IMG_ZUANSHI002 = 176;
    public static final int IMG_ZUANSHI003 = 177;
    /**
     * Pack row 9, guanyu, has five images, 178 to 182. The next constant carries suffix 003 at
     * value 179, so suffix and offset part ways after this first entry: guanyu006.png is offset 4.
     */
    public static final int IMG_GUANYU001 = 178;
    public static final int IMG_GUANYU003 = 179;
    public static final int IMG_GUANYU004 = 180;
    public static final int IMG_GUANYU005 = 181;
    public static final int IMG_GUANYU006 = 182;
    /**
     * Pack row 10, Icon, starts here and spans 70 images, 183 to 252. The twelve DZ_ names come
     * first because their capitals sort ahead of the lowercase names from 195 on.
     */
    public static final int IMG_DZ_HUIXUANBIAO = 183;
    public static final int IMG_DZ_HUOCHAI = 184;
    public static final int IMG_DZ_HUOGUO = 185;
    public static final int IMG_DZ_LENGDONG = 186;
    public static final int IMG_DZ_LENGGUANG = 187;
    public static final int IMG_DZ_MONEYBOX = 188;
    public static final int IMG_DZ_MUCHUI = 189;
    public static final int IMG_DZ_PENSHEQI = 190;
    public static final int IMG_DZ_PINGGUOZHADAN = 191;
    public static final int IMG_DZ_YANHUA = 192;
    public static final int IMG_DZ_YUSAN = 193;
    public static final int IMG_DZ_ZUQIU = 194;
    public static final int IMG_BAOLEI_SHUOMING = 195;
    /**
     * Several files in this pack come in pairs, such as baoliefeibiao.png at 196 and
     * baoliefeibiao2.png at 197. A pair stays adjacent because the full stop before png sorts
     * below the digit 2, so the plain name always comes one index ahead of its 2 variant.
     */
    public static final int IMG_BAOLIEFEIBIAO = 196;
    public static final int IMG_BAOLIEFEIBIAO2 = 197;
    public static final int IMG_BOMB_SHUOMING = 198;
    public static final int IMG_DAQIANDAI_SHUOMING = 199;
    public static final int IMG_DIANNENGMOZHUA = 200;
    public static final int IMG_DIANNENGMOZHUA2 = 201;
    public static final int IMG_HUIXUANBIAO_SHUOMING = 202;
    public static final int IMG_HUOCHAI_SHUOMING = 203;
    public static final int IMG_HUOGUO_SHUOMING = 204;
    public static final int IMG_JIDONGSHEXIAN = 205;
    public static final int IMG_JIDONGSHEXIAN2 = 206;
    public static final int IMG_JIGUANGPENSHEQI = 207;
    public static final int IMG_JIGUANGPENSHEQI2 = 208;
    public static final int IMG_JINGANGDAODAN = 209;
    public static final int IMG_JINGANGDAODAN2 = 210;
    public static final int IMG_JUCAIMANAOFU = 211;
    public static final int IMG_JUCAIMANAOFU2 = 212;
    public static final int IMG_JUEHUIXUANFU = 213;
    public static final int IMG_JUEHUIXUANFU2 = 214;
    public static final int IMG_JUXINGNENGLIANGTA = 215;
    public static final int IMG_JUXINGNENGLIANGTA2 = 216;
    public static final int IMG_LAOLONG_SHUOMING = 217;
    public static final int IMG_LAOLONGTUBIAO_SHUOMING = 218;
    public static final int IMG_LENGDONG_SHUOMING = 219;
    public static final int IMG_LENGGUANG_SHUOMING = 220;
    public static final int IMG_MONEYBOX_SHUOMING = 221;
    public static final int IMG_MUCHUI_SHUOMING = 222;
    public static final int IMG_PENSHEQI_SHUOMING = 223;
    public static final int IMG_PINGGUOZHADAN_SHUOMING = 224;
    public static final int IMG_QIANDAITUBIAO_SHUOMING = 225;
    public static final int IMG_RANDOM_SHUOMING = 226;
    public static final int IMG_SHENHANBULONGTA = 227;
    public static final int IMG_SHENHANBULONGTA2 = 228;
    public static final int IMG_SHENLONG = 229;
    public static final int IMG_SHENLONG2 = 230;
    public static final int IMG_SHENSHENYILONGGONG = 231;
    public static final int IMG_SHENSHENYILONGGONG2 = 232;
    public static final int IMG_SHUOMINGZI01 = 233;
    public static final int IMG_SHUOMINGZI02 = 234;
    public static final int IMG_SHUOMINGZI03 = 235;
    public static final int IMG_SHUOMINGZI04 = 236;
    public static final int IMG_SUIJIPAOTA = 237;
    public static final int IMG_SUIJIPAOTA2 = 238;
    /**
     * touxiang001.png to touxiang008.png occupy the eight consecutive indices 239 to 246. Adding
     * an offset k to IMG_TOUXIANG001 reaches one of them only for k from 0 to 7; k = 8 lands on
     * yanhua_shuoming.png at 247.
     */
    public static final int IMG_TOUXIANG001 = 239;
    public static final int IMG_TOUXIANG002 = 240;
    public static final int IMG_TOUXIANG003 = 241;
    public static final int IMG_TOUXIANG004 = 242;
    public static final int IMG_TOUXIANG005 = 243;
    public static final int IMG_TOUXIANG006 = 244;
    public static final int IMG_TOUXIANG007 = 245;
    public static final int IMG_TOUXIANG008 = 246;
    public static final int IMG_YANHUA_SHUOMING = 247;
    public static final int IMG_YANHUOJUJIAN = 248;
    public static final int IMG_YANHUOJUJIAN2 = 249;
    public static final int IMG_YUSAN_SHUOMING = 250;
    public static final int IMG_ZHADAN_SHUOMING = 251;
    public static final int IMG_ZUQIU_SHUOMING = 252;
    /**
     * Pack row 11, imagePartical, holds 104 images, 253 to 356. Its first name starts with a
     * digit, then come the KJ and UI names in capitals, then the lowercase names, all in ASCII
     * order.
     */
    public static final int IMG_016BDJ = 253;
    public static final int IMG_KJLGMBZ01 = 254;
    public static final int IMG_KJLGMBZ02 = 255;
    public static final int IMG_KJLGMBZ03 = 256;
    public static final int IMG_KJLGMBZ04 = 257;
    public static final int IMG_KJLGMBZ05 = 258;
    public static final int IMG_UI_SIGN_CAIDAI = 259;
    /**
     * UI_a29B.png at 260 and UI_a29.png at 375 are different files in different packs; only the
     * trailing B separates them.
     */
    public static final int IMG_UI_A29B = 260;
    public static final int IMG_UI_JIAOXUE001 = 261;
    public static final int IMG_UI_ZHUANPAN005 = 262;
    public static final int IMG_UI_ZHUANPAN006 = 263;
    /**
     * UI_zhuanpan006.png at 263 precedes UIjiesuan003.png at 264 because the underscore (code 95)
     * sorts before any small letter.
     */
    public static final int IMG_UIJIESUAN003 = 264;
    public static final int IMG_BISHATIPSBLUE = 265;
    public static final int IMG_BISHATIPSPUR = 266;
    /**
     * bomb1.png and bomb1LGM.png sit at 267 and 268 in this pack, apart from bomb0.png at 61 in
     * Building and bomb1dj.png at 393 in the next pack.
     */
    public static final int IMG_BOMB1 = 267;
    public static final int IMG_BOMB1LGM = 268;
    public static final int IMG_BOOM01BD = 269;
    public static final int IMG_BOOM02 = 270;
    public static final int IMG_BOOMP = 271;
    public static final int IMG_BUFF_CHAICHU = 272;
    public static final int IMG_BUFF_GONGJI = 273;
    public static final int IMG_BUFF_GONGSU = 274;
    public static final int IMG_BUFF_JINBI = 275;
    public static final int IMG_BUFF_SHIYE = 276;
    public static final int IMG_BUFF_SUDU = 277;
    public static final int IMG_BUFFCHIBANG = 278;
    public static final int IMG_BUFFCZ01 = 279;
    public static final int IMG_BULLET01 = 280;
    public static final int IMG_DAJI01 = 281;
    public static final int IMG_DAJI02 = 282;
    public static final int IMG_DAJI03 = 283;
    public static final int IMG_DAJI04 = 284;
    public static final int IMG_DAJI05 = 285;
    public static final int IMG_DAJI06 = 286;
    /**
     * daji06.png, daji06a.png and daji06b.png take 286 to 288, and daji07.png follows at 289.
     * Letter suffixes push the later numbered names up, so the values are not the number plus a
     * fixed base: daji01 is 281, yet daji08 is 291, not 288.
     */
    public static final int IMG_DAJI06A = 287;
    public static final int IMG_DAJI06B = 288;
    public static final int IMG_DAJI07 = 289;
    public static final int IMG_DAJI07A = 290;
    public static final int IMG_DAJI08 = 291;
    public static final int IMG_DAJI09 = 292;
    public static final int IMG_DAJI10 = 293;
    public static final int IMG_DAJI11 = 294;
    public static final int IMG_DEBUFFXY = 295;
    public static final int IMG_DEBUFFXYBLUE = 296;
    public static final int IMG_DEBUFFXYPUR = 297;
    public static final int IMG_FIRELIGHT02 = 298;
    public static final int IMG_FIRELIGHT03A = 299;
    public static final int IMG_FIRELIGHT03AA = 300;
    public static final int IMG_GAME_USER_SHUAGUAI01 = 301;
    public static final int IMG_GUANGLAOLONG01 = 302;
    public static final int IMG_GUANQIANDQ = 303;
    public static final int IMG_HUOGUO04C = 304;
    /**
     * ice70.png at 305 is its own file, separate from ice.png at 66 in the Building pack.
     */
    public static final int IMG_ICE70 = 305;
    public static final int IMG_ICESG01 = 306;
    public static final int IMG_ICESG02 = 307;
    public static final int IMG_ICESG03 = 308;
    public static final int IMG_ICESG04 = 309;
    public static final int IMG_ICESG05 = 310;
    public static final int IMG_KAWEILI03 = 311;
    public static final int IMG_KAWEILI04 = 312;
    public static final int IMG_KAWEILI05 = 313;
    public static final int IMG_KAWEILI06 = 314;
    public static final int IMG_LEIGUMAN01 = 315;
    public static final int IMG_LEIGUMAN08A = 316;
    public static final int IMG_LIGHT01 = 317;
    public static final int IMG_LIGHT02 = 318;
    public static final int IMG_LS007 = 319;
    public static final int IMG_LS007A = 320;
    public static final int IMG_PENHUO01 = 321;
    public static final int IMG_PPSG01 = 322;
    public static final int IMG_PPSG02 = 323;
    public static final int IMG_PPSG03 = 324;
    public static final int IMG_PPSG04 = 325;
    public static final int IMG_PPSG05 = 326;
    public static final int IMG_READYGO01 = 327;
    public static final int IMG_READYGO02 = 328;
    public static final int IMG_REAPDAOJU01A = 329;
    /**
     * shengjitips01.png to shengjitips06.png take 330 to 335 in a row, so IMG_SHENGJITIPS01 + k
     * picks the k-th of them for k from 0 to 5.
     */
    public static final int IMG_SHENGJITIPS01 = 330;
    public static final int IMG_SHENGJITIPS02 = 331;
    public static final int IMG_SHENGJITIPS03 = 332;
    public static final int IMG_SHENGJITIPS04 = 333;
    public static final int IMG_SHENGJITIPS05 = 334;
    public static final int IMG_SHENGJITIPS06 = 335;
    public static final int IMG_SHIBAI01 = 336;
    public static final int IMG_SHUAGUAI01 = 337;
    public static final int IMG_SHUAGUAI02 = 338;
    public static final int IMG_SL01B = 339;
    public static final int IMG_SMOKE1 = 340;
    public static final int IMG_SMOKE2 = 341;
    public static final int IMG_TIPS01 = 342;
    public static final int IMG_TIPS02 = 343;
    public static final int IMG_TIPS03 = 344;
    public static final int IMG_TIPS04 = 345;
    public static final int IMG_TX_BINGDONG01 = 346;
    public static final int IMG_TX_FLASH0BDJ = 347;
    public static final int IMG_TX_JIANSU01 = 348;
    public static final int IMG_TX_JIANSU02 = 349;
    public static final int IMG_TX_JIANSU03 = 350;
    public static final int IMG_TX_JIANSU04 = 351;
    public static final int IMG_TX_ZUOSHAO = 352;
    public static final int IMG_WSPARTICLE_RING09 = 353;
    public static final int IMG_WUJIAOXING01 = 354;
    public static final int IMG_XINJILU = 355;
    public static final int IMG_YUSHAN01 = 356;
    /**
     * Pack row 12, imageParticalDieJia, holds 63 images, 357 to 419. Several names here repeat a
     * name from row 11 with a dj or DJ ending added, such as 016dj.png at 362 next to 016.png at
     * 361, while 016bdj.png sits at 253 in the row before. Each of these needs its own index.
     */
    public static final int IMG_005 = 357;
    public static final int IMG_010POINT_PURPLE = 358;
    public static final int IMG_014 = 359;
    public static final int IMG_014DJ = 360;
    public static final int IMG_016 = 361;
    public static final int IMG_016DJ = 362;
    public static final int IMG_074 = 363;
    public static final int IMG_208 = 364;
    public static final int IMG_210P = 365;
    public static final int IMG_KJKWL01 = 366;
    public static final int IMG_KJKWL02 = 367;
    public static final int IMG_KJKWL03 = 368;
    public static final int IMG_LIGHTD01 = 369;
    public static final int IMG_LIGHTD02 = 370;
    /**
     * LightD02.png at 370 comes before LightingMagicP.png at 371 because capital D has a lower
     * code than small i.
     */
    public static final int IMG_LIGHTINGMAGICP = 371;
    public static final int IMG_UI_SHOP_SCANNING = 372;
    /**
     * UI_Shop_scanning.png at 372 sorts before UI_a014.png at 373 since capital S precedes small a
     * in ASCII.
     */
    public static final int IMG_UI_A014 = 373;
    public static final int IMG_UI_A208 = 374;
    public static final int IMG_UI_A29 = 375;
    public static final int IMG_UI_BUTTON_BEGIN01 = 376;
    public static final int IMG_UI_JINBI01 = 377;
    public static final int IMG_UI_JINBI02 = 378;
    public static final int IMG_UI_JINBI03 = 379;
    public static final int IMG_UI_JINBI04 = 380;
    public static final int IMG_UI_LIGHT01 = 381;
    public static final int IMG_UI_LIGHT_YELLOW01 = 382;
    public static final int IMG_UI_QIANDAO_BUTTON01 = 383;
    public static final int IMG_UI_TILI01 = 384;
    public static final int IMG_UI_TILI02 = 385;
    public static final int IMG_UI_TILI03 = 386;
    public static final int IMG_UI_TILI04 = 387;
    /**
     * UI_zuanshi01.png to UI_zuanshi04.png at 388 to 391 close the UI_ run in this pack.
     * zuanshi001.png to zuanshi003.png at 175 to 177 in gift are different files.
     */
    public static final int IMG_UI_ZUANSHI01 = 388;
    public static final int IMG_UI_ZUANSHI02 = 389;
    public static final int IMG_UI_ZUANSHI03 = 390;
    public static final int IMG_UI_ZUANSHI04 = 391;
    /**
     * From here to 419 the pack switches to lowercase names, which in ASCII order follow every UI_
     * entry.
     */
    public static final int IMG_BLASTWAVE002 = 392;
    public static final int IMG_BOMB1DJ = 393;
    public static final int IMG_BOOM01 = 394;
    public static final int IMG_BOSSJINENG01 = 395;
    public static final int IMG_BSLIGHT = 396;
    public static final int IMG_DAZHUANPAN01 = 397;
    public static final int IMG_DEATH = 398;
    public static final int IMG_DJXZBEGIN01 = 399;
    public static final int IMG_FAGUANG = 400;
    public static final int IMG_FLOWER_WHITE = 401;
    public static final int IMG_GUANKASHENGLI03 = 402;
    public static final int IMG_JIAOXUEQUAN2 = 403;
    public static final int IMG_KWL04 = 404;
    public static final int IMG_LEIGUMAN01DJ = 405;
    public static final int IMG_LIGHT_YELLOW02 = 406;
    public static final int IMG_LIGHT_YELLOW02KWL = 407;
    public static final int IMG_LS007DJ = 408;
    public static final int IMG_LS020 = 409;
    public static final int IMG_REAPDAOJU02 = 410;
    public static final int IMG_SMOKE1DJ = 411;
    public static final int IMG_TX_FLASH0 = 412;
    public static final int IMG_UI002 = 413;
    public static final int IMG_UI_BLOCK = 414;
    public static final int IMG_UI_FUHUO01 = 415;
    public static final int IMG_UIFLASH = 416;
    public static final int IMG_WSPARTICLE_RING09DJ = 417;
    public static final int IMG_WSPARTICLE_STAR08 = 418;
    public static final int IMG_ZHUJI03_BZ_T06 = 419;
    /**
     * Pack row 13, jidi, has eight images, 420 to 427. ANIMATION_JIDI and DATA_JIDI use the same
     * word but index other arrays and share no numbers with these.
     */
    public static final int IMG_JIDI001 = 420;
    public static final int IMG_JIDI002 = 421;
    public static final int IMG_JIDI003 = 422;
    public static final int IMG_JIDI004 = 423;
    public static final int IMG_JIDI005 = 424;
    public static final int IMG_JIDI006 = 425;
    public static final int IMG_JIDI007 = 426;
    public static final int IMG_JIDI008 = 427;
    /**
     * Pack row 14, jiesuan, runs 428 to 443: fourteen jiesuan images, then shengli.jpg and
     * shibai.jpg. jiesuan015.png is not in this run; it sits at 526 as the first image of the
     * public pack, outside this row's range of 428 to 444.
     */
    public static final int IMG_JIESUAN002 = 428;
    public static final int IMG_JIESUAN003 = 429;
    public static final int IMG_JIESUAN004 = 430;
    public static final int IMG_JIESUAN005 = 431;
    public static final int IMG_JIESUAN006 = 432;
    public static final int IMG_JIESUAN007 = 433;
    public static final int IMG_JIESUAN008 = 434;
    public static final int IMG_JIESUAN009 = 435;
    public static final int IMG_JIESUAN010 = 436;
    public static final int IMG_JIESUAN011 = 437;
    public static final int IMG_JIESUAN012 = 438;
    public static final int IMG_JIESUAN013 = 439;
    public static final int IMG_JIESUAN014 = 440;
    public static final int IMG_JIESUAN016 = 441;
    /**
     * shengli.jpg and shibai.jpg at 442 and 443 are JPEG files, a format that holds no alpha
     * channel, unlike the PNG files around them.
     */
    public static final int IMG_SHENGLI = 442;
    public static final int IMG_SHIBAI = 443;
    /**
     * Pack row 15, jiesuo, has 11 images, 444 to 454, and suffix 001 sits at offset 0 throughout.
     */
    public static final int IMG_JIESUO001 = 444;
    public static final int IMG_JIESUO002 = 445;
    public static final int IMG_JIESUO003 = 446;
    public static final int IMG_JIESUO004 = 447;
    public static final int IMG_JIESUO005 = 448;
    public static final int IMG_JIESUO006 = 449;
    public static final int IMG_JIESUO007 = 450;
    public static final int IMG_JIESUO008 = 451;
    public static final int IMG_JIESUO009 = 452;
    public static final int IMG_JIESUO010 = 453;
    public static final int IMG_JIESUO011 = 454;
    /**
     * Pack row 16, load, holds a single image. Its row {"455","456","load"} gives 456 − 455 = 1
     * entry, and the 2 in this constant's name does not mean the pack has a second image.
     */
    public static final int IMG_LOAD2 = 455;
    /**
     * Pack row 17 is named login but holds nine qiandao files, 456 to 464. Their suffixes run 001,
     * 003, 004, 006, 007, 009, 010, 011 and 012, so qiandao012.png, for instance, is offset 8, not
     * 11.
     */
    public static final int IMG_QIANDAO001 = 456;
    public static final int IMG_QIANDAO003 = 457;
    public static final int IMG_QIANDAO004 = 458;
    public static final int IMG_QIANDAO006 = 459;
    public static final int IMG_QIANDAO007 = 460;
    public static final int IMG_QIANDAO009 = 461;
    public static final int IMG_QIANDAO010 = 462;
    public static final int IMG_QIANDAO011 = 463;
    public static final int IMG_QIANDAO012 = 464;
    /**
     * Pack row 18, luckyRoller, has ten images, 465 to 474. UI_zhuanpan005.png and
     * UI_zhuanpan006.png at 262 and 263 share the word but live in imagePartical.
     */
    public static final int IMG_ZHUANPAN001 = 465;
    public static final int IMG_ZHUANPAN002 = 466;
    public static final int IMG_ZHUANPAN003 = 467;
    public static final int IMG_ZHUANPAN004 = 468;
    public static final int IMG_ZHUANPAN005 = 469;
    public static final int IMG_ZHUANPAN006 = 470;
    public static final int IMG_ZHUANPAN007 = 471;
    public static final int IMG_ZHUANPAN008 = 472;
    public static final int IMG_ZHUANPAN009 = 473;
    public static final int IMG_ZHUANPAN010 = 474;
    /**
     * Pack row 19, map, holds 24 images, 475 to 498: seven chuangguan files, mao8.png, map.jpg,
     * then map0.png to map14.png. The chuangguan suffixes skip from 004 to 007 while the values
     * stay consecutive.
     */
    public static final int IMG_CHUANGGUAN001 = 475;
    public static final int IMG_CHUANGGUAN002 = 476;
    public static final int IMG_CHUANGGUAN003 = 477;
    public static final int IMG_CHUANGGUAN004 = 478;
    public static final int IMG_CHUANGGUAN007 = 479;
    public static final int IMG_CHUANGGUAN008 = 480;
    public static final int IMG_CHUANGGUAN009 = 481;
    public static final int IMG_MAO8 = 482;
    /**
     * map.jpg is the only JPEG in this run, and it sorts before map0.png because the full stop
     * precedes the digits in ASCII.
     */
    public static final int IMG_MAP = 483;
    public static final int IMG_MAP0 = 484;
    public static final int IMG_MAP1 = 485;
    /**
     * Numbered maps follow string order, not numeric order: map0 is 484 and map1 is 485, then
     * map10 to map14 take 486 to 490, and map2 only comes at 491. The index of mapN cannot be
     * computed as 484 + N for N of 2 or more; for N = 2 that formula gives 486, which is
     * map10.png.
     */
    public static final int IMG_MAP10 = 486;
    public static final int IMG_MAP11 = 487;
    public static final int IMG_MAP12 = 488;
    public static final int IMG_MAP13 = 489;
    public static final int IMG_MAP14 = 490;
    public static final int IMG_MAP2 = 491;
    public static final int IMG_MAP3 = 492;
    public static final int IMG_MAP4 = 493;
    public static final int IMG_MAP5 = 494;
    public static final int IMG_MAP6 = 495;
    public static final int IMG_MAP7 = 496;
    public static final int IMG_MAP8 = 497;
    public static final int IMG_MAP9 = 498;
    /**
     * Pack row 20, more, spans 499 to 507: chengzhang001.png first, then more001.png to
     * more008.png.
     */
    public static final int IMG_CHENGZHANG001 = 499;
    public static final int IMG_MORE001 = 500;
    public static final int IMG_MORE002 = 501;
    public static final int IMG_MORE003 = 502;
    public static final int IMG_MORE004 = 503;
    public static final int IMG_MORE005 = 504;
    public static final int IMG_MORE006 = 505;
    public static final int IMG_MORE007 = 506;
    public static final int IMG_MORE008 = 507;
    /**
     * Pack row 21, online, has nine images, 508 to 516.
     */
    public static final int IMG_ONLINE001 = 508;
    public static final int IMG_ONLINE002 = 509;
    public static final int IMG_ONLINE003 = 510;
    public static final int IMG_ONLINE004 = 511;
    public static final int IMG_ONLINE005 = 512;
    public static final int IMG_ONLINE006 = 513;
    public static final int IMG_ONLINE007 = 514;
    public static final int IMG_ONLINE008 = 515;
    public static final int IMG_ONLINE009 = 516;
    /**
     * Pack row 22, pao, has nine images, 517 to 525.
     */
    public static final int IMG_PAO001 = 517;
    public static final int IMG_PAO002 = 518;
    public static final int IMG_PAO003 = 519;
    public static final int IMG_PAO004 = 520;
    public static final int IMG_PAO005 = 521;
    public static final int IMG_PAO006 = 522;
    public static final int IMG_PAO007 = 523;
    public static final int IMG_PAO008 = 524;
    public static final int IMG_PAO009 = 525;
    /**
     * First image of pack row 23, public, which runs 526 to 546 over 21 files. By index it belongs
     * to this pack even though its name matches the jiesuan files, whose row stops at 443.
     */
    public static final int IMG_JIESUAN015 = 526;
    public static final int IMG_PUBLIC001 = 527;
    public static final int IMG_PUBLIC002 = 528;
    public static final int IMG_PUBLIC003 = 529;
    public static final int IMG_PUBLIC004 = 530;
    public static final int IMG_PUBLIC005 = 531;
    public static final int IMG_PUBLIC006 = 532;
    public static final int IMG_PUBLIC007 = 533;
    public static final int IMG_PUBLIC008 = 534;
    public static final int IMG_PUBLIC009 = 535;
    public static final int IMG_PUBLIC010 = 536;
    public static final int IMG_PUBLIC011 = 537;
    public static final int IMG_PUBLIC012 = 538;
    public static final int IMG_PUBLIC013 = 539;
    public static final int IMG_PUBLIC014 = 540;
    public static final int IMG_PUBLIC015 = 541;
    public static final int IMG_PUBLIC016 = 542;
    public static final int IMG_PUBLIC017 = 543;
    public static final int IMG_SHUOMING001 = 544;
    public static final int IMG_TIP001 = 545;
    /**
     * tip0012.png comes right after tip001.png because the full stop in tip001.png sorts before
     * the digit 2. It closes the public pack; tip002.png is at 603 in the next one.
     */
    public static final int IMG_TIP0012 = 546;
    /**
     * Pack row 24, rankUI, is the largest range, 547 to 684, or 685 − 547 = 138 images. It opens
     * with names that start with digits, then the capitalised Build_grid and ZD_ names, then the
     * lowercase ones.
     */
    public static final int IMG_1X1 = 547;
    public static final int IMG_2X1 = 548;
    /**
     * 2x12.png falls between 2x1.png and 3x1.png because the full stop of 2x1.png sorts before the
     * digit 2.
     */
    public static final int IMG_2X12 = 549;
    public static final int IMG_3X1 = 550;
    public static final int IMG_4X1 = 551;
    public static final int IMG_BUILD_GRID = 552;
    public static final int IMG_BUILD_GRID2 = 553;
    public static final int IMG_ZD_LIUXINGCHUI1 = 554;
    public static final int IMG_ZD_LIUXINGCHUI2 = 555;
    public static final int IMG_ZD_LIUXINGCHUI3 = 556;
    public static final int IMG_A01 = 557;
    public static final int IMG_A02 = 558;
    public static final int IMG_A03 = 559;
    public static final int IMG_C01 = 560;
    public static final int IMG_C02 = 561;
    public static final int IMG_C03 = 562;
    public static final int IMG_E01 = 563;
    public static final int IMG_E01A = 564;
    public static final int IMG_E02 = 565;
    public static final int IMG_E02A = 566;
    public static final int IMG_E03 = 567;
    public static final int IMG_E03A = 568;
    public static final int IMG_F01 = 569;
    public static final int IMG_F02 = 570;
    public static final int IMG_F03 = 571;
    /**
     * The three fruitget_ files at 572 to 574 keep their mixed-case names, such as
     * fruitget_AttackAdd.png, even though the constant names are all capitals, so the array entry
     * is the spelling to load.
     */
    public static final int IMG_FRUITGET_ATTACKADD = 572;
    public static final int IMG_FRUITGET_SPEEDADD = 573;
    public static final int IMG_FRUITGET_VISUALADD = 574;
    /**
     * fuhuo001.png to fuhuo005.png take 575 to 579. ui_fuhuo01.png is a separate file at 415 in
     * imageParticalDieJia.
     */
    public static final int IMG_FUHUO001 = 575;
    public static final int IMG_FUHUO002 = 576;
    public static final int IMG_FUHUO003 = 577;
    public static final int IMG_FUHUO004 = 578;
    public static final int IMG_FUHUO005 = 579;
    public static final int IMG_G02 = 580;
    public static final int IMG_G04 = 581;
    public static final int IMG_I01 = 582;
    public static final int IMG_I02 = 583;
    public static final int IMG_I03 = 584;
    public static final int IMG_IMAGE01 = 585;
    public static final int IMG_JISHI = 586;
    public static final int IMG_K02 = 587;
    public static final int IMG_K02A = 588;
    public static final int IMG_K04 = 589;
    public static final int IMG_K04A = 590;
    public static final int IMG_K06 = 591;
    public static final int IMG_K06A = 592;
    public static final int IMG_LGM01 = 593;
    public static final int IMG_LGM02 = 594;
    public static final int IMG_MEN = 595;
    public static final int IMG_PARTICLE_TIME = 596;
    public static final int IMG_SHUOMING003 = 597;
    public static final int IMG_SHUOMING004 = 598;
    public static final int IMG_SHUOMING005 = 599;
    public static final int IMG_SHUOMINGKUANG = 600;
    public static final int IMG_SHUOMINGTIAO = 601;
    public static final int IMG_SUO = 602;
    public static final int IMG_TIP002 = 603;
    public static final int IMG_TIP003 = 604;
    public static final int IMG_TIP004 = 605;
    public static final int IMG_TIP005 = 606;
    public static final int IMG_TIP006 = 607;
    public static final int IMG_TIP007 = 608;
    public static final int IMG_WAVE = 609;
    public static final int IMG_YINGZI = 610;
    /**
     * Eight consecutive zanting images occupy 611 to 618, with suffix 001 at the first.
     */
    public static final int IMG_ZANTING001 = 611;
    public static final int IMG_ZANTING002 = 612;
    public static final int IMG_ZANTING003 = 613;
    public static final int IMG_ZANTING004 = 614;
    public static final int IMG_ZANTING005 = 615;
    public static final int IMG_ZANTING006 = 616;
    public static final int IMG_ZANTING007 = 617;
    public static final int IMG_ZANTING008 = 618;
    /**
     * zhandou001.png to zhandou070.png fill 619 to 684, with suffix jumps after 008 and after 036,
     * so the suffix is not a fixed distance from the value: zhandou010 is 627 and zhandou040 is
     * 654.
     */
    public static final int IMG_ZHANDOU001 = 619;
    public static final int IMG_ZHANDOU002 = 620;
    public static final int IMG_ZHANDOU003 = 621;
    public static final int IMG_ZHANDOU004 = 622;
    public static final int IMG_ZHANDOU005 = 623;
    public static final int IMG_ZHANDOU006 = 624;
    public static final int IMG_ZHANDOU007 = 625;
    public static final int IMG_ZHANDOU008 = 626;
    public static final int IMG_ZHANDOU010 = 627;
    public static final int IMG_ZHANDOU011 = 628;
    public static final int IMG_ZHANDOU012 = 629;
    public static final int IMG_ZHANDOU013 = 630;
    public static final int IMG_ZHANDOU014 = 631;
    public static final int IMG_ZHANDOU015 = 632;
    public static final int IMG_ZHANDOU016 = 633;
    public static final int IMG_ZHANDOU017 = 634;
    public static final int IMG_ZHANDOU018 = 635;
    public static final int IMG_ZHANDOU019 = 636;
    public static final int IMG_ZHANDOU020 = 637;
    public static final int IMG_ZHANDOU021 = 638;
    public static final int IMG_ZHANDOU022 = 639;
    public static final int IMG_ZHANDOU023 = 640;
    public static final int IMG_ZHANDOU024 = 641;
    public static final int IMG_ZHANDOU025 = 642;
    public static final int IMG_ZHANDOU026 = 643;
    public static final int IMG_ZHANDOU027 = 644;
    public static final int IMG_ZHANDOU028 = 645;
    public static final int IMG_ZHANDOU029 = 646;
    public static final int IMG_ZHANDOU030 = 647;
    public static final int IMG_ZHANDOU031 = 648;
    public static final int IMG_ZHANDOU032 = 649;
    public static final int IMG_ZHANDOU033 = 650;
    public static final int IMG_ZHANDOU034 = 651;
    public static final int IMG_ZHANDOU035 = 652;
    public static final int IMG_ZHANDOU036 = 653;
    /**
     * After zhandou036 at 653 the suffix jumps to 040 while the value rises by only one, so
     * zhandou070 ends the pack at 684.
     */
    public static final int IMG_ZHANDOU040 = 654;
    public static final int IMG_ZHANDOU041 = 655;
    public static final int IMG_ZHANDOU042 = 656;
    public static final int IMG_ZHANDOU043 = 657;
    public static final int IMG_ZHANDOU044 = 658;
    public static final int IMG_ZHANDOU045 = 659;
    public static final int IMG_ZHANDOU046 = 660;
    public static final int IMG_ZHANDOU047 = 661;
    public static final int IMG_ZHANDOU048 = 662;
    public static final int IMG_ZHANDOU049 = 663;
    public static final int IMG_ZHANDOU050 = 664;
    public static final int IMG_ZHANDOU051 = 665;
    public static final int IMG_ZHANDOU052 = 666;
    public static final int IMG_ZHANDOU053 = 667;
    public static final int IMG_ZHANDOU054 = 668;
    public static final int IMG_ZHANDOU055 = 669;
    public static final int IMG_ZHANDOU056 = 670;
    public static final int IMG_ZHANDOU057 = 671;
    public static final int IMG_ZHANDOU058 = 672;
    public static final int IMG_ZHANDOU059 = 673;
    public static final int IMG_ZHANDOU060 = 674;
    public static final int IMG_ZHANDOU061 = 675;
    public static final int IMG_ZHANDOU062 = 676;
    public static final int IMG_ZHANDOU063 = 677;
    public static final int IMG_ZHANDOU064 = 678;
    public static final int IMG_ZHANDOU065 = 679;
    public static final int IMG_ZHANDOU066 = 680;
    public static final int IMG_ZHANDOU067 = 681;
    public static final int IMG_ZHANDOU068 = 682;
    public static final int IMG_ZHANDOU069 = 683;
    public static final int IMG_ZHANDOU070 = 684;
    /**
     * Pack row 25, resourceCount, has two images: tongji001.png at 685 and tongji002.png at 686.
     */
    public static final int IMG_TONGJI001 = 685;
    public static final int IMG_TONGJI002 = 686;
    /**
     * Pack row 26, Setting, has eight images, 687 to 694.
     */
    public static final int IMG_SHEZHI001 = 687;
    public static final int IMG_SHEZHI002 = 688;
    public static final int IMG_SHEZHI003 = 689;
    public static final int IMG_SHEZHI004 = 690;
    public static final int IMG_SHEZHI005 = 691;
    public static final int IMG_SHEZHI006 = 692;
    public static final int IMG_SHEZHI007 = 693;
    public static final int IMG_SHEZHI008 = 694;
    /**
     * Pack row 27, shop, has 46 images, 695 to 740.
     */
    public static final int IMG_SHOP001 = 695;
    public static final int IMG_SHOP002 = 696;
    public static final int IMG_SHOP003 = 697;
    public static final int IMG_SHOP004 = 698;
    public static final int IMG_SHOP005 = 699;
    public static final int IMG_SHOP006 = 700;
    public static final int IMG_SHOP007 = 701;
    public static final int IMG_SHOP008 = 702;
    public static final int IMG_SHOP009 = 703;
    public static final int IMG_SHOP010 = 704;
    public static final int IMG_SHOP011 = 705;
    public static final int IMG_SHOP012 = 706;
    public static final int IMG_SHOP013 = 707;
    public static final int IMG_SHOP014 = 708;
    public static final int IMG_SHOP015 = 709;
    public static final int IMG_SHOP016 = 710;
    public static final int IMG_SHOP017 = 711;
    public static final int IMG_SHOP018 = 712;
    public static final int IMG_SHOP019 = 713;
    public static final int IMG_SHOP020 = 714;
    public static final int IMG_SHOP021 = 715;
    public static final int IMG_SHOP022 = 716;
    public static final int IMG_SHOP023 = 717;
    public static final int IMG_SHOP024 = 718;
    public static final int IMG_SHOP025 = 719;
    public static final int IMG_SHOP026 = 720;
    public static final int IMG_SHOP027 = 721;
    public static final int IMG_SHOP028 = 722;
    public static final int IMG_SHOP029 = 723;
    public static final int IMG_SHOP030 = 724;
    public static final int IMG_SHOP031 = 725;
    public static final int IMG_SHOP032 = 726;
    public static final int IMG_SHOP033 = 727;
    public static final int IMG_SHOP034 = 728;
    public static final int IMG_SHOP035 = 729;
    public static final int IMG_SHOP036 = 730;
    public static final int IMG_SHOP037 = 731;
    public static final int IMG_SHOP038 = 732;
    public static final int IMG_SHOP039 = 733;
    /**
     * The suffix goes from 039 to 041 while the value rises by one, so shop041.png is 734 and
     * shop047.png, the last in the pack, is 740.
     */
    public static final int IMG_SHOP041 = 734;
    public static final int IMG_SHOP042 = 735;
    public static final int IMG_SHOP043 = 736;
    public static final int IMG_SHOP044 = 737;
    public static final int IMG_SHOP045 = 738;
    public static final int IMG_SHOP046 = 739;
    public static final int IMG_SHOP047 = 740;
    /**
     * Pack row 28, teach, runs 741 to 759 over 19 images: jiaoxue002 to jiaoxue013, jiaoxuebg.jpg,
     * quan.png and shiyong001 to shiyong005. UI_jiaoxue001.png at 261 belongs to imagePartical,
     * not here.
     */
    public static final int IMG_JIAOXUE002 = 741;
    public static final int IMG_JIAOXUE003 = 742;
    public static final int IMG_JIAOXUE004 = 743;
    public static final int IMG_JIAOXUE005 = 744;
    public static final int IMG_JIAOXUE006 = 745;
    public static final int IMG_JIAOXUE007 = 746;
    public static final int IMG_JIAOXUE008 = 747;
    public static final int IMG_JIAOXUE009 = 748;
    public static final int IMG_JIAOXUE010 = 749;
    public static final int IMG_JIAOXUE011 = 750;
    public static final int IMG_JIAOXUE012 = 751;
    public static final int IMG_JIAOXUE013 = 752;
    /**
     * jiaoxuebg.jpg sorts after jiaoxue013.png because digits precede small letters in ASCII; it
     * is the one JPEG in this pack.
     */
    public static final int IMG_JIAOXUEBG = 753;
    public static final int IMG_QUAN = 754;
    public static final int IMG_SHIYONG001 = 755;
    public static final int IMG_SHIYONG002 = 756;
    public static final int IMG_SHIYONG003 = 757;
    public static final int IMG_SHIYONG004 = 758;
    public static final int IMG_SHIYONG005 = 759;
    /**
     * Pack row 29, tip, has twelve images, tip008.png to tip019.png at 760 to 771. Tip names are
     * spread over three packs: tip001.png and tip0012.png in public, tip002 to tip007 in rankUI,
     * and these.
     */
    public static final int IMG_TIP008 = 760;
    public static final int IMG_TIP009 = 761;
    public static final int IMG_TIP010 = 762;
    public static final int IMG_TIP011 = 763;
    public static final int IMG_TIP012 = 764;
    public static final int IMG_TIP013 = 765;
    public static final int IMG_TIP014 = 766;
    public static final int IMG_TIP015 = 767;
    public static final int IMG_TIP016 = 768;
    public static final int IMG_TIP017 = 769;
    public static final int IMG_TIP018 = 770;
    public static final int IMG_TIP019 = 771;
    /**
     * Pack row 30, up, has 22 images, 772 to 793. Suffix 003 sits at offset 0, so across the whole
     * run the offset is the suffix minus three; up024.png is 772 + 21 = 793.
     */
    public static final int IMG_UP003 = 772;
    public static final int IMG_UP004 = 773;
    public static final int IMG_UP005 = 774;
    public static final int IMG_UP006 = 775;
    public static final int IMG_UP007 = 776;
    public static final int IMG_UP008 = 777;
    public static final int IMG_UP009 = 778;
    public static final int IMG_UP010 = 779;
    public static final int IMG_UP011 = 780;
    public static final int IMG_UP012 = 781;
    public static final int IMG_UP013 = 782;
    public static final int IMG_UP014 = 783;
    public static final int IMG_UP015 = 784;
    public static final int IMG_UP016 = 785;
    public static final int IMG_UP017 = 786;
    public static final int IMG_UP018 = 787;
    public static final int IMG_UP019 = 788;
    public static final int IMG_UP020 = 789;
    public static final int IMG_UP021 = 790;
    public static final int IMG_UP022 = 791;
    public static final int IMG_UP023 = 792;
    public static final int IMG_UP024 = 793;
    /**
     * Pack row 31 is named zhongzhi in packNameStr and holds chongzhi001.png to chongzhi008.png at
     * 794 to 801.
     */
    public static final int IMG_CHONGZHI001 = 794;
    public static final int IMG_CHONGZHI002 = 795;
    public static final int IMG_CHONGZHI003 = 796;
    public static final int IMG_CHONGZHI004 = 797;
    public static final int IMG_CHONGZHI005 = 798;
    public static final int IMG_CHONGZHI006 = 799;
    public static final int IMG_CHONGZHI007 = 800;
    public static final int IMG_CHONGZHI008 = 801;
    /**
     * Pack row 32, zhu, the last pack, spans 802 to 837, 36 images.
     */
    public static final int IMG_ZHU001 = 802;
    public static final int IMG_ZHU002 = 803;
    public static final int IMG_ZHU003 = 804;
    public static final int IMG_ZHU004 = 805;
    public static final int IMG_ZHU005 = 806;
    public static final int IMG_ZHU006 = 807;
    public static final int IMG_ZHU007 = 808;
    public static final int IMG_ZHU008 = 809;
    public static final int IMG_ZHU009 = 810;
    /**
     * The suffix jumps from 009 to 014 here, so zhu014.png is 811, nine after IMG_ZHU001, not
     * thirteen.
     */
    public static final int IMG_ZHU014 = 811;
    public static final int IMG_ZHU015 = 812;
    public static final int IMG_ZHU016 = 813;
    public static final int IMG_ZHU017 = 814;
    public static final int IMG_ZHU018 = 815;
    public static final int IMG_ZHU019 = 816;
    public static final int IMG_ZHU020 = 817;
    public static final int IMG_ZHU021 = 818;
    public static final int IMG_ZHU022 = 819;
    public static final int IMG_ZHU023 = 820;
    public static final int IMG_ZHU024 = 821;
    public static final int IMG_ZHU025 = 822;
    public static final int IMG_ZHU026 = 823;
    public static final int IMG_ZHU027 = 824;
    /**
     * zhu029.jpg at 826 is the only JPEG among the PNG files in this pack.
     */
    public static final int IMG_ZHU028 = 825;
    public static final int IMG_ZHU029 = 826;
    public static final int IMG_ZHU030 = 827;
    public static final int IMG_ZHU031 = 828;
    public static final int IMG_ZHU032 = 829;
    public static final int IMG_ZHU033 = 830;
    public static final int IMG_ZHU034 = 831;
    public static final int IMG_ZHU035 = 832;
    public static final int IMG_ZHU036 = 833;
    public static final int IMG_ZHU037 = 834;
    public static final int IMG_ZHU038 = 835;
    public static final int IMG_ZHU039 = 836;
    public static final int IMG_ZHU040 = 837;
    /**
     * One past the last image index, 837. It equals the number of names in imageNameStr and the
     * end value of the last packNameStr row. An array sized with it has one slot per IMG_
     * constant; adding an image means raising it by one along with every later value.
     */
    public static final int IMG_LEN = 838;
    /**
     * Each row is {first index, end index, pack name}, with both numbers stored as decimal
     * strings, so a reader has to parse them before use. The start is inclusive and the end
     * exclusive, and each row starts where the previous one ends, from 0 up to 838, so every image
     * falls in exactly one pack. Row positions are the PACK_ values; for example, row 16,
     * {"455","456","load"}, yields the single image 455.
     */
    public static final String[][] packNameStr =
            {
                    {"0", "37", "achievement"},
                    {"37", "54", "buchong"},
                    {"54", "75", "Building"},
                    {"75", "80", "chuji"},
                    {"80", "85", "cover"},
                    {"85", "108", "daojuxuanze"},
                    {"108", "121", "everydayMission"},
                    {"121", "142", "Gicon"},
                    {"142", "178", "gift"},
                    {"178", "183", "guanyu"},
                    {"183", "253", "Icon"},
                    {"253", "357", "imagePartical"},
                    {"357", "420", "imageParticalDieJia"},
                    {"420", "428", "jidi"},
                    {"428", "444", "jiesuan"},
                    {"444", "455", "jiesuo"},
                    {"455", "456", "load"},
                    {"456", "465", "login"},
                    {"465", "475", "luckyRoller"},
                    {"475", "499", "map"},
                    {"499", "508", "more"},
                    {"508", "517", "online"},
                    {"517", "526", "pao"},
                    {"526", "547", "public"},
                    {"547", "685", "rankUI"},
                    {"685", "687", "resourceCount"},
                    {"687", "695", "Setting"},
                    {"695", "741", "shop"},
                    {"741", "760", "teach"},
                    {"760", "772", "tip"},
                    {"772", "794", "up"},
                    {"794", "802", "zhongzhi"},
                    {"802", "838", "zhu"},
            };
    /**
     * Image file names with their extensions, one per IMG_ index and 838 in all. Within each pack
     * the names read in ASCII order, digits and capitals before small letters, which is why
     * Build_grid.png precedes a01.png. Inserting a file shifts every later index by one, so the
     * IMG_ values, the packNameStr bounds and IMG_LEN must all move with it.
     */
    public static final String[] imageNameStr =
            {
                    "chenjiu001.png",
                    "chenjiu002.png",
                    "chenjiu003.png",
                    "chenjiu004.png",
                    "chenjiu005.png",
                    "chenjiu006.png",
                    "chenjiu007.png",
                    "chenjiu008.png",
                    "chenjiu009.png",
                    "chenjiu010.png",
                    "chenjiu011.png",
                    "chenjiu012.png",
                    "chenjiu013.png",
                    "chenjiu014.png",
                    "chenjiu015.png",
                    "chenjiu016.png",
                    "chenjiu017.png",
                    "chenjiu018.png",
                    "chenjiu019.png",
                    "chenjiu020.png",
                    "chenjiu021.png",
                    "chenjiu022.png",
                    "chenjiu023.png",
                    "chenjiu024.png",
                    "chenjiu025.png",
                    "chenjiu026.png",
                    "chenjiu027.png",
                    "chenjiu028.png",
                    "chenjiu029.png",
                    "chenjiu030.png",
                    "chenjiu031.png",
                    "chenjiu032.png",
                    "chenjiu033.png",
                    "chenjiu034.png",
                    "chenjiu035.png",
                    "chenjiu036.png",
                    "chenjiu037.png",
                    "buchong001.png",
                    "buchong002.png",
                    "buchong003.png",
                    "buchong004.png",
                    "buchong005.png",
                    "buchong006.png",
                    "buchong007.png",
                    "buchong008.png",
                    "buchong009.png",
                    "buchong010.png",
                    "buchong011.png",
                    "buchong012.png",
                    "buchong013.png",
                    "buchong014.png",
                    "buchong015.png",
                    "buchong016.png",
                    "buchong017.png",
                    "IceCream.png",
                    "Meat.png",
                    "Orange.png",
                    "Pear.png",
                    "Portal1.png",
                    "Portal2.png",
                    "RandomFood.png",
                    "bomb0.png",
                    "cage0.png",
                    "cirrus0.png",
                    "eyeflower0.png",
                    "humanflower0.png",
                    "ice.png",
                    "money10.png",
                    "money20.png",
                    "mushroom0.png",
                    "paopao.png",
                    "pumpkin0.png",
                    "rafflesia0.png",
                    "stub0.png",
                    "tombstone0.png",
                    "chuji002.png",
                    "chuji003.png",
                    "chuji004.png",
                    "chuji005.png",
                    "chuji006.png",
                    "cover001.png",
                    "cover002.jpg",
                    "cover003.png",
                    "cover004.jpg",
                    "cover005.png",
                    "daojuxuanze001.png",
                    "daojuxuanze002.png",
                    "daojuxuanze003.png",
                    "daojuxuanze004.png",
                    "daojuxuanze005.png",
                    "daojuxuanze006.png",
                    "daojuxuanze007.png",
                    "daojuxuanze008.png",
                    "daojuxuanze009.png",
                    "daojuxuanze010.png",
                    "daojuxuanze011.png",
                    "daojuxuanze012.png",
                    "daojuxuanze013.png",
                    "daojuxuanze014.png",
                    "daojuxuanze015.png",
                    "daojuxuanze016.png",
                    "daojuxuanze017.png",
                    "daojuxuanze018.png",
                    "daojuxuanze019.png",
                    "daojuxuanze020.png",
                    "daojuxuanze021.png",
                    "daojuxuanze022.png",
                    "daojuxuanze023.png",
                    "meiri001.png",
                    "meiri002.png",
                    "meiri003.png",
                    "meiri004.png",
                    "meiri005.png",
                    "meiri006.png",
                    "meiri007.png",
                    "meiri008.png",
                    "meiri010.png",
                    "meiri011.png",
                    "meiri012.png",
                    "meiri013.png",
                    "meiri014.png",
                    "028.png",
                    "029.png",
                    "046.png",
                    "047.png",
                    "icon001.png",
                    "icon002.png",
                    "icon003.png",
                    "icon004.png",
                    "icon005.png",
                    "icon006.png",
                    "icon007.png",
                    "icon008.png",
                    "icon009.png",
                    "icon010.png",
                    "icon011.png",
                    "icon012.png",
                    "icon013.png",
                    "icon014.png",
                    "icon015.png",
                    "icon016.png",
                    "icon017.png",
                    "boshi001.png",
                    "goumai001.png",
                    "goumai002.png",
                    "konglongbi001.png",
                    "konglongbi002.png",
                    "konglongbi003.png",
                    "leiguman001.png",
                    "leiguman002.png",
                    "leiguman003.png",
                    "lingqu001.png",
                    "lingqu002.png",
                    "linqu001.png",
                    "linqu002.png",
                    "quxiao001.png",
                    "quxiao002.png",
                    "shou.png",
                    "x.png",
                    "xinshou001.png",
                    "xinshou002.png",
                    "xinshou003.png",
                    "xinyun001.png",
                    "xinyun002.png",
                    "xinyun003.png",
                    "xinyun004.png",
                    "xinyun005.png",
                    "xuan001.png",
                    "xuan002.png",
                    "xuan003.png",
                    "xuan004.png",
                    "xuan005.png",
                    "xuan006.png",
                    "xuan007.png",
                    "xuan008.png",
                    "zuanshi001.png",
                    "zuanshi002.png",
                    "zuanshi003.png",
                    "guanyu001.png",
                    "guanyu003.png",
                    "guanyu004.png",
                    "guanyu005.png",
                    "guanyu006.png",
                    "DZ_huixuanbiao.png",
                    "DZ_huochai.png",
                    "DZ_huoguo.png",
                    "DZ_lengdong.png",
                    "DZ_lengguang.png",
                    "DZ_moneybox.png",
                    "DZ_muchui.png",
                    "DZ_pensheqi.png",
                    "DZ_pingguozhadan.png",
                    "DZ_yanhua.png",
                    "DZ_yusan.png",
                    "DZ_zuqiu.png",
                    "baolei_shuoming.png",
                    "baoliefeibiao.png",
                    "baoliefeibiao2.png",
                    "bomb_shuoming.png",
                    "daqiandai_shuoming.png",
                    "diannengmozhua.png",
                    "diannengmozhua2.png",
                    "huixuanbiao_shuoming.png",
                    "huochai_shuoming.png",
                    "huoguo_shuoming.png",
                    "jidongshexian.png",
                    "jidongshexian2.png",
                    "jiguangpensheqi.png",
                    "jiguangpensheqi2.png",
                    "jingangdaodan.png",
                    "jingangdaodan2.png",
                    "jucaimanaofu.png",
                    "jucaimanaofu2.png",
                    "juehuixuanfu.png",
                    "juehuixuanfu2.png",
                    "juxingnengliangta.png",
                    "juxingnengliangta2.png",
                    "laolong_shuoming.png",
                    "laolongtubiao_shuoming.png",
                    "lengdong_shuoming.png",
                    "lengguang_shuoming.png",
                    "moneybox_shuoming.png",
                    "muchui_shuoming.png",
                    "pensheqi_shuoming.png",
                    "pingguozhadan_shuoming.png",
                    "qiandaitubiao_shuoming.png",
                    "random_shuoming.png",
                    "shenhanbulongta.png",
                    "shenhanbulongta2.png",
                    "shenlong.png",
                    "shenlong2.png",
                    "shenshenyilonggong.png",
                    "shenshenyilonggong2.png",
                    "shuomingzi01.png",
                    "shuomingzi02.png",
                    "shuomingzi03.png",
                    "shuomingzi04.png",
                    "suijipaota.png",
                    "suijipaota2.png",
                    "touxiang001.png",
                    "touxiang002.png",
                    "touxiang003.png",
                    "touxiang004.png",
                    "touxiang005.png",
                    "touxiang006.png",
                    "touxiang007.png",
                    "touxiang008.png",
                    "yanhua_shuoming.png",
                    "yanhuojujian.png",
                    "yanhuojujian2.png",
                    "yusan_shuoming.png",
                    "zhadan_shuoming.png",
                    "zuqiu_shuoming.png",
                    "016bdj.png",
                    "KJlgmbz01.png",
                    "KJlgmbz02.png",
                    "KJlgmbz03.png",
                    "KJlgmbz04.png",
                    "KJlgmbz05.png",
                    "UI_Sign_Caidai.png",
                    "UI_a29B.png",
                    "UI_jiaoxue001.png",
                    "UI_zhuanpan005.png",
                    "UI_zhuanpan006.png",
                    "UIjiesuan003.png",
                    "bishatipsblue.png",
                    "bishatipspur.png",
                    "bomb1.png",
                    "bomb1LGM.png",
                    "boom01bd.png",
                    "boom02.png",
                    "boomp.png",
                    "buff_chaichu.png",
                    "buff_gongji.png",
                    "buff_gongsu.png",
                    "buff_jinbi.png",
                    "buff_shiye.png",
                    "buff_sudu.png",
                    "buffchibang.png",
                    "buffcz01.png",
                    "bullet01.png",
                    "daji01.png",
                    "daji02.png",
                    "daji03.png",
                    "daji04.png",
                    "daji05.png",
                    "daji06.png",
                    "daji06a.png",
                    "daji06b.png",
                    "daji07.png",
                    "daji07a.png",
                    "daji08.png",
                    "daji09.png",
                    "daji10.png",
                    "daji11.png",
                    "debuffxy.png",
                    "debuffxyblue.png",
                    "debuffxypur.png",
                    "firelight02.png",
                    "firelight03a.png",
                    "firelight03aa.png",
                    "game_user_shuaguai01.png",
                    "guanglaolong01.png",
                    "guanqianDQ.png",
                    "huoguo04c.png",
                    "ice70.png",
                    "icesg01.png",
                    "icesg02.png",
                    "icesg03.png",
                    "icesg04.png",
                    "icesg05.png",
                    "kaweili03.png",
                    "kaweili04.png",
                    "kaweili05.png",
                    "kaweili06.png",
                    "leiguman01.png",
                    "leiguman08a.png",
                    "light01.png",
                    "light02.png",
                    "ls007.png",
                    "ls007a.png",
                    "penhuo01.png",
                    "ppsg01.png",
                    "ppsg02.png",
                    "ppsg03.png",
                    "ppsg04.png",
                    "ppsg05.png",
                    "readygo01.png",
                    "readygo02.png",
                    "reapdaoju01a.png",
                    "shengjitips01.png",
                    "shengjitips02.png",
                    "shengjitips03.png",
                    "shengjitips04.png",
                    "shengjitips05.png",
                    "shengjitips06.png",
                    "shibai01.png",
                    "shuaguai01.png",
                    "shuaguai02.png",
                    "sl01b.png",
                    "smoke1.png",
                    "smoke2.png",
                    "tips01.png",
                    "tips02.png",
                    "tips03.png",
                    "tips04.png",
                    "tx_bingdong01.png",
                    "tx_flash0bdj.png",
                    "tx_jiansu01.png",
                    "tx_jiansu02.png",
                    "tx_jiansu03.png",
                    "tx_jiansu04.png",
                    "tx_zuoshao.png",
                    "wsparticle_ring09.png",
                    "wujiaoxing01.png",
                    "xinjilu.png",
                    "yushan01.png",
                    "005.png",
                    "010point_Purple.png",
                    "014.png",
                    "014dj.png",
                    "016.png",
                    "016dj.png",
                    "074.png",
                    "208.png",
                    "210P.png",
                    "KJkwl01.png",
                    "KJkwl02.png",
                    "KJkwl03.png",
                    "LightD01.png",
                    "LightD02.png",
                    "LightingMagicP.png",
                    "UI_Shop_scanning.png",
                    "UI_a014.png",
                    "UI_a208.png",
                    "UI_a29.png",
                    "UI_button_begin01.png",
                    "UI_jinbi01.png",
                    "UI_jinbi02.png",
                    "UI_jinbi03.png",
                    "UI_jinbi04.png",
                    "UI_light01.png",
                    "UI_light_yellow01.png",
                    "UI_qiandao_button01.png",
                    "UI_tili01.png",
                    "UI_tili02.png",
                    "UI_tili03.png",
                    "UI_tili04.png",
                    "UI_zuanshi01.png",
                    "UI_zuanshi02.png",
                    "UI_zuanshi03.png",
                    "UI_zuanshi04.png",
                    "blastwave002.png",
                    "bomb1dj.png",
                    "boom01.png",
                    "bossjineng01.png",
                    "bslight.png",
                    "dazhuanpan01.png",
                    "death.png",
                    "djxzbegin01.png",
                    "faguang.png",
                    "flower_white.png",
                    "guankashengli03.png",
                    "jiaoxuequan2.png",
                    "kwl04.png",
                    "leiguman01DJ.png",
                    "light_yellow02.png",
                    "light_yellow02kwl.png",
                    "ls007DJ.png",
                    "ls020.png",
                    "reapdaoju02.png",
                    "smoke1dj.png",
                    "tx_flash0.png",
                    "ui002.png",
                    "ui_block.png",
                    "ui_fuhuo01.png",
                    "uiflash.png",
                    "wsparticle_ring09DJ.png",
                    "wsparticle_star08.png",
                    "zhuji03_BZ_t06.png",
                    "jidi001.png",
                    "jidi002.png",
                    "jidi003.png",
                    "jidi004.png",
                    "jidi005.png",
                    "jidi006.png",
                    "jidi007.png",
                    "jidi008.png",
                    "jiesuan002.png",
                    "jiesuan003.png",
                    "jiesuan004.png",
                    "jiesuan005.png",
                    "jiesuan006.png",
                    "jiesuan007.png",
                    "jiesuan008.png",
                    "jiesuan009.png",
                    "jiesuan010.png",
                    "jiesuan011.png",
                    "jiesuan012.png",
                    "jiesuan013.png",
                    "jiesuan014.png",
                    "jiesuan016.png",
                    "shengli.jpg",
                    "shibai.jpg",
                    "jiesuo001.png",
                    "jiesuo002.png",
                    "jiesuo003.png",
                    "jiesuo004.png",
                    "jiesuo005.png",
                    "jiesuo006.png",
                    "jiesuo007.png",
                    "jiesuo008.png",
                    "jiesuo009.png",
                    "jiesuo010.png",
                    "jiesuo011.png",
                    "load2.png",
                    "qiandao001.png",
                    "qiandao003.png",
                    "qiandao004.png",
                    "qiandao006.png",
                    "qiandao007.png",
                    "qiandao009.png",
                    "qiandao010.png",
                    "qiandao011.png",
                    "qiandao012.png",
                    "zhuanpan001.png",
                    "zhuanpan002.png",
                    "zhuanpan003.png",
                    "zhuanpan004.png",
                    "zhuanpan005.png",
                    "zhuanpan006.png",
                    "zhuanpan007.png",
                    "zhuanpan008.png",
                    "zhuanpan009.png",
                    "zhuanpan010.png",
                    "chuangguan001.png",
                    "chuangguan002.png",
                    "chuangguan003.png",
                    "chuangguan004.png",
                    "chuangguan007.png",
                    "chuangguan008.png",
                    "chuangguan009.png",
                    "mao8.png",
                    "map.jpg",
                    "map0.png",
                    "map1.png",
                    "map10.png",
                    "map11.png",
                    "map12.png",
                    "map13.png",
                    "map14.png",
                    "map2.png",
                    "map3.png",
                    "map4.png",
                    "map5.png",
                    "map6.png",
                    "map7.png",
                    "map8.png",
                    "map9.png",
                    "chengzhang001.png",
                    "more001.png",
                    "more002.png",
                    "more003.png",
                    "more004.png",
                    "more005.png",
                    "more006.png",
                    "more007.png",
                    "more008.png",
                    "online001.png",
                    "online002.png",
                    "online003.png",
                    "online004.png",
                    "online005.png",
                    "online006.png",
                    "online007.png",
                    "online008.png",
                    "online009.png",
                    "pao001.png",
                    "pao002.png",
                    "pao003.png",
                    "pao004.png",
                    "pao005.png",
                    "pao006.png",
                    "pao007.png",
                    "pao008.png",
                    "pao009.png",
                    "jiesuan015.png",
                    "public001.png",
                    "public002.png",
                    "public003.png",
                    "public004.png",
                    "public005.png",
                    "public006.png",
                    "public007.png",
                    "public008.png",
                    "public009.png",
                    "public010.png",
                    "public011.png",
                    "public012.png",
                    "public013.png",
                    "public014.png",
                    "public015.png",
                    "public016.png",
                    "public017.png",
                    "shuoming001.png",
                    "tip001.png",
                    "tip0012.png",
                    "1x1.png",
                    "2x1.png",
                    "2x12.png",
                    "3x1.png",
                    "4x1.png",
                    "Build_grid.png",
                    "Build_grid2.png",
                    "ZD_liuxingchui1.png",
                    "ZD_liuxingchui2.png",
                    "ZD_liuxingchui3.png",
                    "a01.png",
                    "a02.png",
                    "a03.png",
                    "c01.png",
                    "c02.png",
                    "c03.png",
                    "e01.png",
                    "e01a.png",
                    "e02.png",
                    "e02a.png",
                    "e03.png",
                    "e03a.png",
                    "f01.png",
                    "f02.png",
                    "f03.png",
                    "fruitget_AttackAdd.png",
                    "fruitget_SpeedAdd.png",
                    "fruitget_VisualAdd.png",
                    "fuhuo001.png",
                    "fuhuo002.png",
                    "fuhuo003.png",
                    "fuhuo004.png",
                    "fuhuo005.png",
                    "g02.png",
                    "g04.png",
                    "i01.png",
                    "i02.png",
                    "i03.png",
                    "image01.png",
                    "jishi.png",
                    "k02.png",
                    "k02a.png",
                    "k04.png",
                    "k04a.png",
                    "k06.png",
                    "k06a.png",
                    "lgm01.png",
                    "lgm02.png",
                    "men.png",
                    "particle_time.png",
                    "shuoming003.png",
                    "shuoming004.png",
                    "shuoming005.png",
                    "shuomingkuang.png",
                    "shuomingtiao.png",
                    "suo.png",
                    "tip002.png",
                    "tip003.png",
                    "tip004.png",
                    "tip005.png",
                    "tip006.png",
                    "tip007.png",
                    "wave.png",
                    "yingzi.png",
                    "zanting001.png",
                    "zanting002.png",
                    "zanting003.png",
                    "zanting004.png",
                    "zanting005.png",
                    "zanting006.png",
                    "zanting007.png",
                    "zanting008.png",
                    "zhandou001.png",
                    "zhandou002.png",
                    "zhandou003.png",
                    "zhandou004.png",
                    "zhandou005.png",
                    "zhandou006.png",
                    "zhandou007.png",
                    "zhandou008.png",
                    "zhandou010.png",
                    "zhandou011.png",
                    "zhandou012.png",
                    "zhandou013.png",
                    "zhandou014.png",
                    "zhandou015.png",
                    "zhandou016.png",
                    "zhandou017.png",
                    "zhandou018.png",
                    "zhandou019.png",
                    "zhandou020.png",
                    "zhandou021.png",
                    "zhandou022.png",
                    "zhandou023.png",
                    "zhandou024.png",
                    "zhandou025.png",
                    "zhandou026.png",
                    "zhandou027.png",
                    "zhandou028.png",
                    "zhandou029.png",
                    "zhandou030.png",
                    "zhandou031.png",
                    "zhandou032.png",
                    "zhandou033.png",
                    "zhandou034.png",
                    "zhandou035.png",
                    "zhandou036.png",
                    "zhandou040.png",
                    "zhandou041.png",
                    "zhandou042.png",
                    "zhandou043.png",
                    "zhandou044.png",
                    "zhandou045.png",
                    "zhandou046.png",
                    "zhandou047.png",
                    "zhandou048.png",
                    "zhandou049.png",
                    "zhandou050.png",
                    "zhandou051.png",
                    "zhandou052.png",
                    "zhandou053.png",
                    "zhandou054.png",
                    "zhandou055.png",
                    "zhandou056.png",
                    "zhandou057.png",
                    "zhandou058.png",
                    "zhandou059.png",
                    "zhandou060.png",
                    "zhandou061.png",
                    "zhandou062.png",
                    "zhandou063.png",
                    "zhandou064.png",
                    "zhandou065.png",
                    "zhandou066.png",
                    "zhandou067.png",
                    "zhandou068.png",
                    "zhandou069.png",
                    "zhandou070.png",
                    "tongji001.png",
                    "tongji002.png",
                    "shezhi001.png",
                    "shezhi002.png",
                    "shezhi003.png",
                    "shezhi004.png",
                    "shezhi005.png",
                    "shezhi006.png",
                    "shezhi007.png",
                    "shezhi008.png",
                    "shop001.png",
                    "shop002.png",
                    "shop003.png",
                    "shop004.png",
                    "shop005.png",
                    "shop006.png",
                    "shop007.png",
                    "shop008.png",
                    "shop009.png",
                    "shop010.png",
                    "shop011.png",
                    "shop012.png",
                    "shop013.png",
                    "shop014.png",
                    "shop015.png",
                    "shop016.png",
                    "shop017.png",
                    "shop018.png",
                    "shop019.png",
                    "shop020.png",
                    "shop021.png",
                    "shop022.png",
                    "shop023.png",
                    "shop024.png",
                    "shop025.png",
                    "shop026.png",
                    "shop027.png",
                    "shop028.png",
                    "shop029.png",
                    "shop030.png",
                    "shop031.png",
                    "shop032.png",
                    "shop033.png",
                    "shop034.png",
                    "shop035.png",
                    "shop036.png",
                    "shop037.png",
                    "shop038.png",
                    "shop039.png",
                    "shop041.png",
                    "shop042.png",
                    "shop043.png",
                    "shop044.png",
                    "shop045.png",
                    "shop046.png",
                    "shop047.png",
                    "jiaoxue002.png",
                    "jiaoxue003.png",
                    "jiaoxue004.png",
                    "jiaoxue005.png",
                    "jiaoxue006.png",
                    "jiaoxue007.png",
                    "jiaoxue008.png",
                    "jiaoxue009.png",
                    "jiaoxue010.png",
                    "jiaoxue011.png",
                    "jiaoxue012.png",
                    "jiaoxue013.png",
                    "jiaoxuebg.jpg",
                    "quan.png",
                    "shiyong001.png",
                    "shiyong002.png",
                    "shiyong003.png",
                    "shiyong004.png",
                    "shiyong005.png",
                    "tip008.png",
                    "tip009.png",
                    "tip010.png",
                    "tip011.png",
                    "tip012.png",
                    "tip013.png",
                    "tip014.png",
                    "tip015.png",
                    "tip016.png",
                    "tip017.png",
                    "tip018.png",
                    "tip019.png",
                    "up003.png",
                    "up004.png",
                    "up005.png",
                    "up006.png",
                    "up007.png",
                    "up008.png",
                    "up009.png",
                    "up010.png",
                    "up011.png",
                    "up012.png",
                    "up013.png",
                    "up014.png",
                    "up015.png",
                    "up016.png",
                    "up017.png",
                    "up018.png",
                    "up019.png",
                    "up020.png",
                    "up021.png",
                    "up022.png",
                    "up023.png",
                    "up024.png",
                    "chongzhi001.png",
                    "chongzhi002.png",
                    "chongzhi003.png",
                    "chongzhi004.png",
                    "chongzhi005.png",
                    "chongzhi006.png",
                    "chongzhi007.png",
                    "chongzhi008.png",
                    "zhu001.png",
                    "zhu002.png",
                    "zhu003.png",
                    "zhu004.png",
                    "zhu005.png",
                    "zhu006.png",
                    "zhu007.png",
                    "zhu008.png",
                    "zhu009.png",
                    "zhu014.png",
                    "zhu015.png",
                    "zhu016.png",
                    "zhu017.png",
                    "zhu018.png",
                    "zhu019.png",
                    "zhu020.png",
                    "zhu021.png",
                    "zhu022.png",
                    "zhu023.png",
                    "zhu024.png",
                    "zhu025.png",
                    "zhu026.png",
                    "zhu027.png",
                    "zhu028.png",
                    "zhu029.jpg",
                    "zhu030.png",
                    "zhu031.png",
                    "zhu032.png",
                    "zhu033.png",
                    "zhu034.png",
                    "zhu035.png",
                    "zhu036.png",
                    "zhu037.png",
                    "zhu038.png",
                    "zhu039.png",
                    "zhu040.png",
            };

    /**
     * Declared without final, but as an interface field it is still implicitly final, so it is the
     * constant false for every reader and cannot be assigned. Changing it means editing this line
     * and recompiling each class that reads it, since the value is inlined.
     */
    public static boolean isDebugMode = false;
    /**
     * Folder prefixes for the name arrays below. Each ends in a slash, so a prefix plus a name
     * from the matching array forms a relative path; for example, DATA_PATH +
     * DATA_NAME[DATA_TOWER] gives data/Tower.json.
     */
    public static final String DATABASE_PATH = "database/";
    /**
     * DATABIN_PATH pairs with DATABIN_NAME and DATABASE_PATH with DATABASE_NAME; both arrays are
     * empty, so neither prefix has a file listed under it.
     */
    public static final String DATABIN_PATH = "dataBin/";
    public static final String DATAPARTICAL_PATH = "dataPartical/";
    /**
     * dataTxt/ is the prefix for DATATXT_NAME, whose entries mix two .bin files and one .txt file.
     */
    public static final String DATATXT_PATH = "dataTxt/";
    public static final String DATAUI_PATH = "dataUI/";
    public static final String DATA_PATH = "data/";
    public static final String FONT_PATH = "font/";
    public static final String MAPTILES_PATH = "maptiles/";
    public static final String MUSIC_PATH = "music/";
    public static final String SOUND_PATH = "sound/";
    public static final String SPINE_PATH = "spine/";
    /**
     * Pairs with SPX2011_NAME, which is an empty array, so this prefix has no listed file either.
     */
    public static final String SPX2011_PATH = "spx2011/";
    public static final String TMX_PATH = "tmx/";
    public static final String ANIMATION_PATH = "animation/";
    /**
     * Four base names with no file extension, unlike most arrays here, so ANIMATION_PATH +
     * ANIMATION_NAME[ANIMATION_MONSTER] is animation/monster with nothing appended. The list is
     * alphabetical and the ANIMATION_ constants below index it in that order.
     */
    public static final String[] ANIMATION_NAME = {
            "jiaoxue",
            "jidi",
            "monster",
            "paota",
    };
    /**
     * ANIMATION_ values 0 to 3 are the positions of jiaoxue, jidi, monster and paota in
     * ANIMATION_NAME; inserting a name ahead of one shifts every later constant.
     */
    public static final int ANIMATION_JIAOXUE = 0;
    public static final int ANIMATION_JIDI = 1;
    public static final int ANIMATION_MONSTER = 2;
    public static final int ANIMATION_PAOTA = 3;
    /**
     * 64 data file names, all .json, sorted alphabetically without regard to case, so
     * Achieve.json, Bear.json and bigMapPlace.json appear in that order. The level files therefore
     * follow string order: Level1, Level10 to Level19, then Level2, and so on, and the DATA_LEVEL
     * constants below carry those positions.
     */
    public static final String[] DATA_NAME = {
            "Achieve.json",
            "Bear.json",
            "bigMapPlace.json",
            "Building.json",
            "Get.json",
            "jidi.json",
            "Level1.json",
            "Level10.json",
            "Level11.json",
            "Level12.json",
            "Level13.json",
            "Level14.json",
            "Level15.json",
            "Level16.json",
            "Level17.json",
            "Level18.json",
            "Level19.json",
            "Level2.json",
            "Level20.json",
            "Level21.json",
            "Level22.json",
            "Level23.json",
            "Level24.json",
            "Level25.json",
            "Level26.json",
            "Level27.json",
            "Level28.json",
            "Level29.json",
            "Level3.json",
            "Level30.json",
            "Level31.json",
            "Level32.json",
            "Level33.json",
            "Level34.json",
            "Level35.json",
            "Level36.json",
            "Level37.json",
            "Level38.json",
            "Level39.json",
            "Level4.json",
            "Level40.json",
            "Level41.json",
            "Level42.json",
            "Level43.json",
            "Level44.json",
            "Level45.json",
            "Level46.json",
            "Level47.json",
            "Level48.json",
            "Level49.json",
            "Level5.json",
            "Level50.json",
            "Level51.json",
            "Level52.json",
            "Level53.json",
            "Level54.json",
            "Level6.json",
            "Level7.json",
            "Level8.json",
            "Level9.json",
            "Mission.json",
            "Monster.json",
            "target.json",
            "Tower.json",
    };
    /**
     * DATA_ values are positions in DATA_NAME, 0 to 63, one per entry and in the same order.
     */
    public static final int DATA_ACHIEVE = 0;
    public static final int DATA_BEAR = 1;
    public static final int DATA_BIGMAPPLACE = 2;
    public static final int DATA_BUILDING = 3;
    public static final int DATA_GET = 4;
    public static final int DATA_JIDI = 5;
    /**
     * Level constants start at 6 but do not run in level order. DATA_LEVEL2 is 17, not 7, because
     * Level10 to Level19 sort between Level1 and Level2; computing 5 + n for level n is right only
     * for n = 1.
     */
    public static final int DATA_LEVEL1 = 6;
    /**
     * Level10 to Level19 take 7 to 16, directly after Level1 at 6.
     */
    public static final int DATA_LEVEL10 = 7;
    public static final int DATA_LEVEL11 = 8;
    public static final int DATA_LEVEL12 = 9;
    public static final int DATA_LEVEL13 = 10;
    public static final int DATA_LEVEL14 = 11;
    public static final int DATA_LEVEL15 = 12;
    public static final int DATA_LEVEL16 = 13;
    public static final int DATA_LEVEL17 = 14;
    public static final int DATA_LEVEL18 = 15;
    public static final int DATA_LEVEL19 = 16;
    /**
     * Level2 comes only after the ten entries Level10 to Level19, which gives it 17; Level20 to
     * Level29 follow at 18 to 27.
     */
    public static final int DATA_LEVEL2 = 17;
    public static final int DATA_LEVEL20 = 18;
    public static final int DATA_LEVEL21 = 19;
    public static final int DATA_LEVEL22 = 20;
    public static final int DATA_LEVEL23 = 21;
    public static final int DATA_LEVEL24 = 22;
    public static final int DATA_LEVEL25 = 23;
    public static final int DATA_LEVEL26 = 24;
    public static final int DATA_LEVEL27 = 25;
    public static final int DATA_LEVEL28 = 26;
    public static final int DATA_LEVEL29 = 27;
    public static final int DATA_LEVEL3 = 28;
    public static final int DATA_LEVEL30 = 29;
    public static final int DATA_LEVEL31 = 30;
    public static final int DATA_LEVEL32 = 31;
    public static final int DATA_LEVEL33 = 32;
    public static final int DATA_LEVEL34 = 33;
    public static final int DATA_LEVEL35 = 34;
    public static final int DATA_LEVEL36 = 35;
    public static final int DATA_LEVEL37 = 36;
    public static final int DATA_LEVEL38 = 37;
    public static final int DATA_LEVEL39 = 38;
    public static final int DATA_LEVEL4 = 39;
    public static final int DATA_LEVEL40 = 40;
    public static final int DATA_LEVEL41 = 41;
    public static final int DATA_LEVEL42 = 42;
    public static final int DATA_LEVEL43 = 43;
    public static final int DATA_LEVEL44 = 44;
    public static final int DATA_LEVEL45 = 45;
    public static final int DATA_LEVEL46 = 46;
    public static final int DATA_LEVEL47 = 47;
    public static final int DATA_LEVEL48 = 48;
    public static final int DATA_LEVEL49 = 49;
    public static final int DATA_LEVEL5 = 50;
    public static final int DATA_LEVEL50 = 51;
    public static final int DATA_LEVEL51 = 52;
    public static final int DATA_LEVEL52 = 53;
    public static final int DATA_LEVEL53 = 54;
    public static final int DATA_LEVEL54 = 55;
    /**
     * Single-digit levels 6 to 9 come last among the levels, at 56 to 59, after Level54 at 55,
     * because a leading 6 sorts after 5 whatever follows it.
     */
    public static final int DATA_LEVEL6 = 56;
    public static final int DATA_LEVEL7 = 57;
    public static final int DATA_LEVEL8 = 58;
    public static final int DATA_LEVEL9 = 59;
    /**
     * Mission, Monster, target and Tower follow the level files at 60 to 63. target.json sorts
     * before Tower.json because the sort ignores case.
     */
    public static final int DATA_MISSION = 60;
    public static final int DATA_MONSTER = 61;
    public static final int DATA_TARGET = 62;
    public static final int DATA_TOWER = 63;


    /**
     * PACK_ values are row numbers in packNameStr, 0 to 32, one per row and in the same order. For
     * example, packNameStr[PACK_SHOP] is {"695","741","shop"}, which covers the 46 images from
     * IMG_SHOP001 through IMG_SHOP047.
     */
    public static final int PACK_ACHIEVEMENT = 0;
    public static final int PACK_BUCHONG = 1;
    public static final int PACK_BUILDING = 2;
    public static final int PACK_CHUJI = 3;
    public static final int PACK_COVER = 4;
    public static final int PACK_DAOJUXUANZE = 5;
    public static final int PACK_EVERYDAYMISSION = 6;
    public static final int PACK_GICON = 7;
    public static final int PACK_GIFT = 8;
    public static final int PACK_GUANYU = 9;
    public static final int PACK_ICON = 10;
    /**
     * Row 11 spans 253 to 356 and row 12 spans 357 to 419; the second pack name extends the first,
     * yet the two ranges do not overlap.
     */
    public static final int PACK_IMAGEPARTICAL = 11;
    public static final int PACK_IMAGEPARTICALDIEJIA = 12;
    public static final int PACK_JIDI = 13;
    public static final int PACK_JIESUAN = 14;
    public static final int PACK_JIESUO = 15;
    /**
     * Row 16 holds one image, 455, the smallest pack by count.
     */
    public static final int PACK_LOAD = 16;
    public static final int PACK_LOGIN = 17;
    public static final int PACK_LUCKYROLLER = 18;
    public static final int PACK_MAP = 19;
    public static final int PACK_MORE = 20;
    public static final int PACK_ONLINE = 21;
    public static final int PACK_PAO = 22;
    public static final int PACK_PUBLIC = 23;
    /**
     * Row 24 is the largest pack, 138 images from 547 to 684.
     */
    public static final int PACK_RANKUI = 24;
    public static final int PACK_RESOURCECOUNT = 25;
    public static final int PACK_SETTING = 26;
    public static final int PACK_SHOP = 27;
    public static final int PACK_TEACH = 28;
    public static final int PACK_TIP = 29;
    public static final int PACK_UP = 30;
    /**
     * Row 31 holds the chongzhi images, 794 to 801; the constant follows the row's name string,
     * not the file prefix.
     */
    public static final int PACK_ZHONGZHI = 31;
    /**
     * Last row. Its end value, 838, equals IMG_LEN, so the 33 packs together cover every image
     * index.
     */
    public static final int PACK_ZHU = 32;

    /**
     * Empty array: its length is 0, a loop over it does nothing and any index into it throws
     * ArrayIndexOutOfBoundsException; no constants are declared for it.
     */
    public static final String[] DATABASE_NAME = new String[]{

    };

    /**
     * Also empty, with the same behaviour: length 0 and no valid index.
     */
    public static final String[] DATABIN_NAME = new String[]{

    };

    /**
     * 91 particle file names ending in .px, sorted without regard to case, which is why every
     * game_ entry comes before the UI_ ones although capital U precedes small g in ASCII.
     * DATAPARTICAL_ constants 0 to 90 index it in this order, and DATAPARTICAL_PATH is the folder
     * prefix.
     */
    public static final String[] DATAPARTICAL_NAME = {
            "game_bingkuai_saoguang.px",
            "game_bisha_KJkaweili01.px",
            "game_bisha_KJkaweili02.px",
            "game_bisha_KJleiguman01.px",
            "game_bisha_KJleiguman02.px",
            "game_bisha_KJsuoli01.px",
            "game_bisha_KJsuoli02.px",
            "game_bisha_leiguman01.px",
            "game_bisha_leiguman02.px",
            "game_bisha_tips.px",
            "game_buff_chaichu.px",
            "game_buff_chibang.px",
            "game_buff_daiji.px",
            "game_buff_fanwei.px",
            "game_buff_gongji.px",
            "game_buff_gongsu.px",
            "game_buff_jinbi.px",
            "game_buff_sudu.px",
            "game_debuff_bing.px",
            "game_debuff_penhuo.px",
            "game_debuff_suoli.px",
            "game_debuff_xuanyun.px",
            "game_diren_death.px",
            "game_diren_shuaguai.px",
            "game_hit_huixuanbiao.px",
            "game_hit_huochai.px",
            "game_hit_huoguo.px",
            "game_hit_kaweili.px",
            "game_hit_LYyanhuo.px",
            "game_hit_muchui.px",
            "game_hit_penhuo.px",
            "game_hit_pingguo.px",
            "game_hit_shuiqiang.px",
            "game_hit_yusan.px",
            "game_readygo.px",
            "game_tips_BarrierClean.px",
            "game_tips_FoodClean.px",
            "game_tips_Gate.px",
            "game_tips_Gate01.px",
            "game_tips_LastAttack.px",
            "game_turret_HJyanhua.px",
            "game_turret_huoguo.px",
            "game_turret_jianzao.px",
            "game_turret_jinzhu.px",
            "game_turret_kaweili.px",
            "game_turret_penhuoLV01.px",
            "game_turret_penhuoLV02.px",
            "game_turret_penhuoLV03.px",
            "game_turret_shengji.px",
            "game_turret_shuiqiang.px",
            "game_turret_shuiqiang01.px",
            "game_turret_shuiqiang02.px",
            "game_turret_yusan.px",
            "game_user_shuaguai.px",
            "game_zhangai_boom.px",
            "game_zhangai_boombig.px",
            "game_zhangai_ppsg.px",
            "game_zhangai_ppsg01.px",
            "UI_bg_FaGuang.px",
            "UI_buchong_flash.px",
            "UI_button_begin.px",
            "UI_button_begin01.px",
            "UI_button_flash.px",
            "UI_button_fuhuo.px",
            "UI_button_shengji.px",
            "UI_button_shengjiDJ.px",
            "UI_button_shengjiMAX.px",
            "UI_button_tipsB.px",
            "UI_daojuxuanze_begin.px",
            "UI_daojuxuanze_flash.px",
            "UI_dazhuanpan.px",
            "UI_dazhuanpan01.px",
            "UI_dazhuanpan_button.px",
            "UI_dexing.px",
            "UI_dexing01.px",
            "UI_JBZSTL.px",
            "UI_jiangli_star.px",
            "UI_jiesuan_xinjilu.px",
            "UI_map_pointtips.px",
            "UI_online_button.px",
            "UI_qiandao_button.px",
            "UI_qiandao_caidai.px",
            "UI_shengji_jindutiao.px",
            "UI_Shengji_Number.px",
            "UI_shengji_tips01.px",
            "UI_shengji_tips02.px",
            "UI_shengli.px",
            "UI_shibai.px",
            "UI_shop_flash.px",
            "UI_teachTips.px",
            "UI_zhaohuan.px",
    };

    /**
     * Constant names are the file names upper-cased with .px dropped; game_hit_LYyanhuo.px, for
     * example, becomes DATAPARTICAL_GAME_HIT_LYYANHUO at 28.
     */
    public static final int DATAPARTICAL_GAME_BINGKUAI_SAOGUANG = 0;
    public static final int DATAPARTICAL_GAME_BISHA_KJKAWEILI01 = 1;
    public static final int DATAPARTICAL_GAME_BISHA_KJKAWEILI02 = 2;
    public static final int DATAPARTICAL_GAME_BISHA_KJLEIGUMAN01 = 3;
    public static final int DATAPARTICAL_GAME_BISHA_KJLEIGUMAN02 = 4;
    public static final int DATAPARTICAL_GAME_BISHA_KJSUOLI01 = 5;
    public static final int DATAPARTICAL_GAME_BISHA_KJSUOLI02 = 6;
    public static final int DATAPARTICAL_GAME_BISHA_LEIGUMAN01 = 7;
    public static final int DATAPARTICAL_GAME_BISHA_LEIGUMAN02 = 8;
    public static final int DATAPARTICAL_GAME_BISHA_TIPS = 9;
    public static final int DATAPARTICAL_GAME_BUFF_CHAICHU = 10;
    public static final int DATAPARTICAL_GAME_BUFF_CHIBANG = 11;
    public static final int DATAPARTICAL_GAME_BUFF_DAIJI = 12;
    public static final int DATAPARTICAL_GAME_BUFF_FANWEI = 13;
    public static final int DATAPARTICAL_GAME_BUFF_GONGJI = 14;
    public static final int DATAPARTICAL_GAME_BUFF_GONGSU = 15;
    public static final int DATAPARTICAL_GAME_BUFF_JINBI = 16;
    public static final int DATAPARTICAL_GAME_BUFF_SUDU = 17;
    public static final int DATAPARTICAL_GAME_DEBUFF_BING = 18;
    public static final int DATAPARTICAL_GAME_DEBUFF_PENHUO = 19;
    public static final int DATAPARTICAL_GAME_DEBUFF_SUOLI = 20;
    public static final int DATAPARTICAL_GAME_DEBUFF_XUANYUN = 21;
    public static final int DATAPARTICAL_GAME_DIREN_DEATH = 22;
    public static final int DATAPARTICAL_GAME_DIREN_SHUAGUAI = 23;
    public static final int DATAPARTICAL_GAME_HIT_HUIXUANBIAO = 24;
    public static final int DATAPARTICAL_GAME_HIT_HUOCHAI = 25;
    public static final int DATAPARTICAL_GAME_HIT_HUOGUO = 26;
    public static final int DATAPARTICAL_GAME_HIT_KAWEILI = 27;
    public static final int DATAPARTICAL_GAME_HIT_LYYANHUO = 28;
    public static final int DATAPARTICAL_GAME_HIT_MUCHUI = 29;
    public static final int DATAPARTICAL_GAME_HIT_PENHUO = 30;
    public static final int DATAPARTICAL_GAME_HIT_PINGGUO = 31;
    public static final int DATAPARTICAL_GAME_HIT_SHUIQIANG = 32;
    public static final int DATAPARTICAL_GAME_HIT_YUSAN = 33;
    public static final int DATAPARTICAL_GAME_READYGO = 34;
    public static final int DATAPARTICAL_GAME_TIPS_BARRIERCLEAN = 35;
    public static final int DATAPARTICAL_GAME_TIPS_FOODCLEAN = 36;
    public static final int DATAPARTICAL_GAME_TIPS_GATE = 37;
    public static final int DATAPARTICAL_GAME_TIPS_GATE01 = 38;
    public static final int DATAPARTICAL_GAME_TIPS_LASTATTACK = 39;
    public static final int DATAPARTICAL_GAME_TURRET_HJYANHUA = 40;
    public static final int DATAPARTICAL_GAME_TURRET_HUOGUO = 41;
    public static final int DATAPARTICAL_GAME_TURRET_JIANZAO = 42;
    public static final int DATAPARTICAL_GAME_TURRET_JINZHU = 43;
    public static final int DATAPARTICAL_GAME_TURRET_KAWEILI = 44;
    public static final int DATAPARTICAL_GAME_TURRET_PENHUOLV01 = 45;
    public static final int DATAPARTICAL_GAME_TURRET_PENHUOLV02 = 46;
    public static final int DATAPARTICAL_GAME_TURRET_PENHUOLV03 = 47;
    public static final int DATAPARTICAL_GAME_TURRET_SHENGJI = 48;
    public static final int DATAPARTICAL_GAME_TURRET_SHUIQIANG = 49;
    public static final int DATAPARTICAL_GAME_TURRET_SHUIQIANG01 = 50;
    public static final int DATAPARTICAL_GAME_TURRET_SHUIQIANG02 = 51;
    public static final int DATAPARTICAL_GAME_TURRET_YUSAN = 52;
    public static final int DATAPARTICAL_GAME_USER_SHUAGUAI = 53;
    public static final int DATAPARTICAL_GAME_ZHANGAI_BOOM = 54;
    public static final int DATAPARTICAL_GAME_ZHANGAI_BOOMBIG = 55;
    public static final int DATAPARTICAL_GAME_ZHANGAI_PPSG = 56;
    public static final int DATAPARTICAL_GAME_ZHANGAI_PPSG01 = 57;
    /**
     * The UI_ entries start at 58 and run to 90, the last index; a game_ file added to the array
     * moves all of them up by one.
     */
    public static final int DATAPARTICAL_UI_BG_FAGUANG = 58;
    public static final int DATAPARTICAL_UI_BUCHONG_FLASH = 59;
    public static final int DATAPARTICAL_UI_BUTTON_BEGIN = 60;
    public static final int DATAPARTICAL_UI_BUTTON_BEGIN01 = 61;
    public static final int DATAPARTICAL_UI_BUTTON_FLASH = 62;
    public static final int DATAPARTICAL_UI_BUTTON_FUHUO = 63;
    public static final int DATAPARTICAL_UI_BUTTON_SHENGJI = 64;
    public static final int DATAPARTICAL_UI_BUTTON_SHENGJIDJ = 65;
    public static final int DATAPARTICAL_UI_BUTTON_SHENGJIMAX = 66;
    public static final int DATAPARTICAL_UI_BUTTON_TIPSB = 67;
    public static final int DATAPARTICAL_UI_DAOJUXUANZE_BEGIN = 68;
    public static final int DATAPARTICAL_UI_DAOJUXUANZE_FLASH = 69;
    public static final int DATAPARTICAL_UI_DAZHUANPAN = 70;
    public static final int DATAPARTICAL_UI_DAZHUANPAN01 = 71;
    public static final int DATAPARTICAL_UI_DAZHUANPAN_BUTTON = 72;
    public static final int DATAPARTICAL_UI_DEXING = 73;
    public static final int DATAPARTICAL_UI_DEXING01 = 74;
    public static final int DATAPARTICAL_UI_JBZSTL = 75;
    public static final int DATAPARTICAL_UI_JIANGLI_STAR = 76;
    public static final int DATAPARTICAL_UI_JIESUAN_XINJILU = 77;
    public static final int DATAPARTICAL_UI_MAP_POINTTIPS = 78;
    public static final int DATAPARTICAL_UI_ONLINE_BUTTON = 79;
    public static final int DATAPARTICAL_UI_QIANDAO_BUTTON = 80;
    public static final int DATAPARTICAL_UI_QIANDAO_CAIDAI = 81;
    public static final int DATAPARTICAL_UI_SHENGJI_JINDUTIAO = 82;
    public static final int DATAPARTICAL_UI_SHENGJI_NUMBER = 83;
    public static final int DATAPARTICAL_UI_SHENGJI_TIPS01 = 84;
    public static final int DATAPARTICAL_UI_SHENGJI_TIPS02 = 85;
    public static final int DATAPARTICAL_UI_SHENGLI = 86;
    public static final int DATAPARTICAL_UI_SHIBAI = 87;
    public static final int DATAPARTICAL_UI_SHOP_FLASH = 88;
    public static final int DATAPARTICAL_UI_TEACHTIPS = 89;
    public static final int DATAPARTICAL_UI_ZHAOHUAN = 90;

    /**
     * Three names under DATATXT_PATH, two .bin files and one .txt file; the DATATXT_ constants 0
     * to 2 below index them in listed order.
     */
    public static final String[] DATATXT_NAME = {
            "duihuanma2yuan.bin",
            "duihuanma4yuan.bin",
            "notice.txt",
    };
    public static final int DATATXT_DUIHUANMA2YUAN = 0;
    public static final int DATATXT_DUIHUANMA4YUAN = 1;
    public static final int DATATXT_NOTICE = 2;
    /**
     * Empty, length 0, paired with DATAUI_PATH; any index into it throws.
     */
    public static final String[] DATAUI_NAME = new String[]{

    };

    /**
     * FONT_FONT2 picks font2.fnt at 0 and FONT_FONT2_0 picks font2_0.png at 1; both constants are
     * declared ahead of the array they index.
     */
    public static final int FONT_FONT2 = 0;
    public static final int FONT_FONT2_0 = 1;
    /**
     * Two entries, a .fnt file and a .png whose base name adds _0; FONT_PATH +
     * FONT_NAME[FONT_FONT2] gives font/font2.fnt.
     */
    public static final String[] FONT_NAME = {
            "font2.fnt",
            "font2_0.png",
    };
    /**
     * Four tile images, Cloud_1.png, Land_1.png, phy.png and road_1.png at 0 to 3; the MAPTILES_
     * constants below follow the same order.
     */
    public static final String[] MAPTILES_NAME = {
            "Cloud_1.png",
            "Land_1.png",
            "phy.png",
            "road_1.png",
    };
    public static final int MAPTILES_CLOUD_1 = 0;
    public static final int MAPTILES_LAND_1 = 1;
    public static final int MAPTILES_PHY = 2;
    public static final int MAPTILES_ROAD_1 = 3;
    /**
     * Five .mp3 names under MUSIC_PATH in alphabetical order, indexed 0 to 4 by the MUSIC_
     * constants.
     */
    public static final String[] MUSIC_NAME = {
            "bossgamebg.mp3",
            "daditubg.mp3",
            "kaijibg.mp3",
            "ptgamebg.mp3",
            "win.mp3",
    };
    public static final int MUSIC_BOSSGAMEBG = 0;
    public static final int MUSIC_DADITUBG = 1;
    public static final int MUSIC_KAIJIBG = 2;
    public static final int MUSIC_PTGAMEBG = 3;
    public static final int MUSIC_WIN = 4;
    /**
     * 86 sound names, each .mp3, in alphabetical order. SOUND_ constants 0 to 85 follow the same
     * order, so SOUND_PATH + SOUND_NAME[SOUND_BUTTON] is sound/button.mp3.
     */
    public static final String[] SOUND_NAME = {
            "bigmonsterborn.mp3",
            "bigmonsterdie.mp3",
            "bomb.mp3",
            "boom.mp3",
            "boomdrop.mp3",
            "button.mp3",
            "buttonclose.mp3",
            "buydiamond.mp3",
            "buyitem.mp3",
            "buymoney.mp3",
            "gamestart.mp3",
            "huixuanbiaohui.mp3",
            "huixuanbiaoqu.mp3",
            "huoguo.mp3",
            "huojianyanhua.mp3",
            "icebroken.mp3",
            "itemget.mp3",
            "jian.mp3",
            "jiaoxuebaobeilong.mp3",
            "jiaoxuedianyixia.mp3",
            "jiaoxuehuadong.mp3",
            "jiaoxueqianfan.mp3",
            "jiaoxueshiqu.mp3",
            "jiaoxueshiyong.mp3",
            "jiaoxuezheli.mp3",
            "jiesuo.mp3",
            "jinzhi.mp3",
            "kaweiligongji.mp3",
            "kjkaweilidazhao.mp3",
            "kjkaweiligetitem.mp3",
            "kjkaweililastwaave.mp3",
            "kjkaweilishengji.mp3",
            "kjkaweilishengli.mp3",
            "kjkaweilishibai.mp3",
            "kjkaweilishow.mp3",
            "kjleigumandazhao.mp3",
            "kjsuolidazhao.mp3",
            "kjsuoligetitem.mp3",
            "kjsuolilastwave.mp3",
            "kjsuolishengji.mp3",
            "kjsuolishengli.mp3",
            "kjsuolishibai.mp3",
            "kjsuolishow.mp3",
            "leigumandazhao.mp3",
            "leigumangetitem.mp3",
            "leigumangongji.mp3",
            "leigumanlastwave.mp3",
            "leigumanshengji.mp3",
            "leigumanshengli.mp3",
            "leigumanshibai.mp3",
            "leigumanshow.mp3",
            "linghongbao.mp3",
            "liuxingchui.mp3",
            "lose.mp3",
            "meirijiangli.mp3",
            "muxiangzi.mp3",
            "new.mp3",
            "paopao.mp3",
            "paotabuild.mp3",
            "penhuoqi.mp3",
            "pinggguozhadan_1.mp3",
            "pinggguozhadan_2.mp3",
            "qianfanfly.mp3",
            "qianfanjineng.mp3",
            "qianfankaishi.mp3",
            "qianfanshengli.mp3",
            "qianfanxiao.mp3",
            "readygo.mp3",
            "relife.mp3",
            "selecttower.mp3",
            "selltower.mp3",
            "shengjichenggong.mp3",
            "shuiqiang.mp3",
            "smallborn.mp3",
            "smalldie.mp3",
            "star1.mp3",
            "star2.mp3",
            "star3.mp3",
            "suijita.mp3",
            "suoligongji.mp3",
            "towerleverup.mp3",
            "xinpaota.mp3",
            "yanhuo.mp3",
            "yusan.mp3",
            "zhuanpan.mp3",
            "zuqiu.mp3",
    };
    /**
     * Each SOUND_ value is its entry's position. The constant names copy the file names letter for
     * letter in capitals, so SOUND_KJKAWEILILASTWAAVE matches kjkaweililastwaave.mp3 exactly;
     * search by the exact text.
     */
    public static final int SOUND_BIGMONSTERBORN = 0;
    public static final int SOUND_BIGMONSTERDIE = 1;
    public static final int SOUND_BOMB = 2;
    public static final int SOUND_BOOM = 3;
    public static final int SOUND_BOOMDROP = 4;
    public static final int SOUND_BUTTON = 5;
    public static final int SOUND_BUTTONCLOSE = 6;
    public static final int SOUND_BUYDIAMOND = 7;
    public static final int SOUND_BUYITEM = 8;
    public static final int SOUND_BUYMONEY = 9;
    public static final int SOUND_GAMESTART = 10;
    public static final int SOUND_HUIXUANBIAOHUI = 11;
    public static final int SOUND_HUIXUANBIAOQU = 12;
    public static final int SOUND_HUOGUO = 13;
    public static final int SOUND_HUOJIANYANHUA = 14;
    public static final int SOUND_ICEBROKEN = 15;
    public static final int SOUND_ITEMGET = 16;
    public static final int SOUND_JIAN = 17;
    public static final int SOUND_JIAOXUEBAOBEILONG = 18;
    public static final int SOUND_JIAOXUEDIANYIXIA = 19;
    public static final int SOUND_JIAOXUEHUADONG = 20;
    public static final int SOUND_JIAOXUEQIANFAN = 21;
    public static final int SOUND_JIAOXUESHIQU = 22;
    public static final int SOUND_JIAOXUESHIYONG = 23;
    public static final int SOUND_JIAOXUEZHELI = 24;
    public static final int SOUND_JIESUO = 25;
    public static final int SOUND_JINZHI = 26;
    public static final int SOUND_KAWEILIGONGJI = 27;
    public static final int SOUND_KJKAWEILIDAZHAO = 28;
    public static final int SOUND_KJKAWEILIGETITEM = 29;
    public static final int SOUND_KJKAWEILILASTWAAVE = 30;
    public static final int SOUND_KJKAWEILISHENGJI = 31;
    public static final int SOUND_KJKAWEILISHENGLI = 32;
    public static final int SOUND_KJKAWEILISHIBAI = 33;
    public static final int SOUND_KJKAWEILISHOW = 34;
    public static final int SOUND_KJLEIGUMANDAZHAO = 35;
    public static final int SOUND_KJSUOLIDAZHAO = 36;
    public static final int SOUND_KJSUOLIGETITEM = 37;
    public static final int SOUND_KJSUOLILASTWAVE = 38;
    public static final int SOUND_KJSUOLISHENGJI = 39;
    public static final int SOUND_KJSUOLISHENGLI = 40;
    public static final int SOUND_KJSUOLISHIBAI = 41;
    public static final int SOUND_KJSUOLISHOW = 42;
    public static final int SOUND_LEIGUMANDAZHAO = 43;
    public static final int SOUND_LEIGUMANGETITEM = 44;
    public static final int SOUND_LEIGUMANGONGJI = 45;
    public static final int SOUND_LEIGUMANLASTWAVE = 46;
    public static final int SOUND_LEIGUMANSHENGJI = 47;
    public static final int SOUND_LEIGUMANSHENGLI = 48;
    public static final int SOUND_LEIGUMANSHIBAI = 49;
    public static final int SOUND_LEIGUMANSHOW = 50;
    public static final int SOUND_LINGHONGBAO = 51;
    public static final int SOUND_LIUXINGCHUI = 52;
    public static final int SOUND_LOSE = 53;
    public static final int SOUND_MEIRIJIANGLI = 54;
    public static final int SOUND_MUXIANGZI = 55;
    public static final int SOUND_NEW = 56;
    public static final int SOUND_PAOPAO = 57;
    public static final int SOUND_PAOTABUILD = 58;
    public static final int SOUND_PENHUOQI = 59;
    /**
     * The _1 and _2 files take 60 and 61; the digit is part of the file name, not an index offset.
     */
    public static final int SOUND_PINGGGUOZHADAN_1 = 60;
    public static final int SOUND_PINGGGUOZHADAN_2 = 61;
    public static final int SOUND_QIANFANFLY = 62;
    public static final int SOUND_QIANFANJINENG = 63;
    public static final int SOUND_QIANFANKAISHI = 64;
    public static final int SOUND_QIANFANSHENGLI = 65;
    public static final int SOUND_QIANFANXIAO = 66;
    public static final int SOUND_READYGO = 67;
    public static final int SOUND_RELIFE = 68;
    public static final int SOUND_SELECTTOWER = 69;
    public static final int SOUND_SELLTOWER = 70;
    public static final int SOUND_SHENGJICHENGGONG = 71;
    public static final int SOUND_SHUIQIANG = 72;
    public static final int SOUND_SMALLBORN = 73;
    public static final int SOUND_SMALLDIE = 74;
    /**
     * star1.mp3 to star3.mp3 are 75 to 77 in a row, so SOUND_STAR1 + k selects them for k from 0
     * to 2; k = 3 would reach suijita.mp3 at 78.
     */
    public static final int SOUND_STAR1 = 75;
    public static final int SOUND_STAR2 = 76;
    public static final int SOUND_STAR3 = 77;
    public static final int SOUND_SUIJITA = 78;
    public static final int SOUND_SUOLIGONGJI = 79;
    public static final int SOUND_TOWERLEVERUP = 80;
    public static final int SOUND_XINPAOTA = 81;
    public static final int SOUND_YANHUO = 82;
    public static final int SOUND_YUSAN = 83;
    public static final int SOUND_ZHUANPAN = 84;
    public static final int SOUND_ZUQIU = 85;
    /**
     * 23 base names without extensions, sorted without regard to case; BiShasuoli comes before
     * BSBX because i precedes s once case is ignored. SPINE_PATH + SPINE_NAME[SPINE_LOGO] gives
     * spine/logo.
     */
    public static final String[] SPINE_NAME = {
            "BiShakaweili",
            "BiShaleiguman",
            "BiShaleigumanKJ",
            "BiShasuoli",
            "BSBX",
            "cover",
            "CZLB",
            "layer1",
            "layer2",
            "liaojijiguang1HB",
            "lock",
            "logo",
            "RWkaweili",
            "RWleiguman",
            "RWleigumanKJ",
            "RWsuoli",
            "unlock",
            "XSHB",
            "ZDbossqianfan",
            "ZDguleiman_kaijia",
            "ZDkaweili",
            "ZDleiguman",
            "ZDsuoli",
    };
    /**
     * SPINE_ values 0 to 22 track SPINE_NAME positions one for one.
     */
    public static final int SPINE_BISHAKAWEILI = 0;
    public static final int SPINE_BISHALEIGUMAN = 1;
    public static final int SPINE_BISHALEIGUMANKJ = 2;
    public static final int SPINE_BISHASUOLI = 3;
    public static final int SPINE_BSBX = 4;
    public static final int SPINE_COVER = 5;
    public static final int SPINE_CZLB = 6;
    public static final int SPINE_LAYER1 = 7;
    public static final int SPINE_LAYER2 = 8;
    public static final int SPINE_LIAOJIJIGUANG1HB = 9;
    public static final int SPINE_LOCK = 10;
    public static final int SPINE_LOGO = 11;
    public static final int SPINE_RWKAWEILI = 12;
    public static final int SPINE_RWLEIGUMAN = 13;
    public static final int SPINE_RWLEIGUMANKJ = 14;
    public static final int SPINE_RWSUOLI = 15;
    public static final int SPINE_UNLOCK = 16;
    public static final int SPINE_XSHB = 17;
    public static final int SPINE_ZDBOSSQIANFAN = 18;
    public static final int SPINE_ZDGULEIMAN_KAIJIA = 19;
    public static final int SPINE_ZDKAWEILI = 20;
    public static final int SPINE_ZDLEIGUMAN = 21;
    public static final int SPINE_ZDSUOLI = 22;
    /**
     * Empty: length 0 and no constants, so SPX2011_PATH has no listed file.
     */
    public static final String[] SPX2011_NAME = new String[]{

    };
    /**
     * 54 tile map files, Level1.tmx to Level54.tmx, under TMX_PATH and in the same string order as
     * the level entries of DATA_NAME.
     */
    public static final String[] TMX_NAME = {
            "Level1.tmx",
            "Level10.tmx",
            "Level11.tmx",
            "Level12.tmx",
            "Level13.tmx",
            "Level14.tmx",
            "Level15.tmx",
            "Level16.tmx",
            "Level17.tmx",
            "Level18.tmx",
            "Level19.tmx",
            "Level2.tmx",
            "Level20.tmx",
            "Level21.tmx",
            "Level22.tmx",
            "Level23.tmx",
            "Level24.tmx",
            "Level25.tmx",
            "Level26.tmx",
            "Level27.tmx",
            "Level28.tmx",
            "Level29.tmx",
            "Level3.tmx",
            "Level30.tmx",
            "Level31.tmx",
            "Level32.tmx",
            "Level33.tmx",
            "Level34.tmx",
            "Level35.tmx",
            "Level36.tmx",
            "Level37.tmx",
            "Level38.tmx",
            "Level39.tmx",
            "Level4.tmx",
            "Level40.tmx",
            "Level41.tmx",
            "Level42.tmx",
            "Level43.tmx",
            "Level44.tmx",
            "Level45.tmx",
            "Level46.tmx",
            "Level47.tmx",
            "Level48.tmx",
            "Level49.tmx",
            "Level5.tmx",
            "Level50.tmx",
            "Level51.tmx",
            "Level52.tmx",
            "Level53.tmx",
            "Level54.tmx",
            "Level6.tmx",
            "Level7.tmx",
            "Level8.tmx",
            "Level9.tmx",
    };
    /**
     * This list holds only levels, so it starts at 0 where DATA_LEVEL1 is 6. Because both lists
     * share one order, TMX_LEVELn equals DATA_LEVELn − 6 for every n; for example, DATA_LEVEL2 is
     * 17 and TMX_LEVEL2 is 11.
     */
    public static final int TMX_LEVEL1 = 0;
    public static final int TMX_LEVEL10 = 1;
    public static final int TMX_LEVEL11 = 2;
    public static final int TMX_LEVEL12 = 3;
    public static final int TMX_LEVEL13 = 4;
    public static final int TMX_LEVEL14 = 5;
    public static final int TMX_LEVEL15 = 6;
    public static final int TMX_LEVEL16 = 7;
    public static final int TMX_LEVEL17 = 8;
    public static final int TMX_LEVEL18 = 9;
    public static final int TMX_LEVEL19 = 10;
    /**
     * Level2 follows Level10 to Level19, which occupy 1 to 10, so its index is 11.
     */
    public static final int TMX_LEVEL2 = 11;
    public static final int TMX_LEVEL20 = 12;
    public static final int TMX_LEVEL21 = 13;
    public static final int TMX_LEVEL22 = 14;
    public static final int TMX_LEVEL23 = 15;
    public static final int TMX_LEVEL24 = 16;
    public static final int TMX_LEVEL25 = 17;
    public static final int TMX_LEVEL26 = 18;
    public static final int TMX_LEVEL27 = 19;
    public static final int TMX_LEVEL28 = 20;
    public static final int TMX_LEVEL29 = 21;
    public static final int TMX_LEVEL3 = 22;
    public static final int TMX_LEVEL30 = 23;
    public static final int TMX_LEVEL31 = 24;
    public static final int TMX_LEVEL32 = 25;
    public static final int TMX_LEVEL33 = 26;
    public static final int TMX_LEVEL34 = 27;
    public static final int TMX_LEVEL35 = 28;
    public static final int TMX_LEVEL36 = 29;
    public static final int TMX_LEVEL37 = 30;
    public static final int TMX_LEVEL38 = 31;
    public static final int TMX_LEVEL39 = 32;
    public static final int TMX_LEVEL4 = 33;
    public static final int TMX_LEVEL40 = 34;
    public static final int TMX_LEVEL41 = 35;
    public static final int TMX_LEVEL42 = 36;
    public static final int TMX_LEVEL43 = 37;
    public static final int TMX_LEVEL44 = 38;
    public static final int TMX_LEVEL45 = 39;
    public static final int TMX_LEVEL46 = 40;
    public static final int TMX_LEVEL47 = 41;
    public static final int TMX_LEVEL48 = 42;
    public static final int TMX_LEVEL49 = 43;
    public static final int TMX_LEVEL5 = 44;
    public static final int TMX_LEVEL50 = 45;
    public static final int TMX_LEVEL51 = 46;
    public static final int TMX_LEVEL52 = 47;
    public static final int TMX_LEVEL53 = 48;
    public static final int TMX_LEVEL54 = 49;
    public static final int TMX_LEVEL6 = 50;
    public static final int TMX_LEVEL7 = 51;
    public static final int TMX_LEVEL8 = 52;
    /**
     * Level9 is last at 53, the highest index, because a leading 9 sorts after every other leading
     * digit; the array therefore has 54 entries.
     */
    public static final int TMX_LEVEL9 = 53;


}

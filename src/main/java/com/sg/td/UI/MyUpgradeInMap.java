/*
 * Builds the in-map upgrade panel for one of four bears and handles its buttons. The constructor
 * reads the role's level from RankData. A locked role (level 0) or a full-level role goes to
 * MyUpgradeNoOPen. Otherwise it builds, in order, the background, the role sprite, the stat data,
 * the buttons and the touch listener. initData reads stats, prices and the full-level flag from
 * the Bear record, and getStateone charges cake or diamonds against them. After a successful
 * upgrade, datagroup is thrown away and rebuilt from the new level. The selected role index is
 * static, so the left and right buttons carry it into the next panel.
 */
package com.sg.td.UI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmenix.Actors.ActorButton;
import com.ralmenix.Actors.ActorClipImage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorSprite;
import com.ralmenix.Actors.ActorText;
import com.ralmenix.Actors.SimpleButton;
import com.ralmenix.Particle.GameParticle;
import com.sg.GameEntry.GameMain;
import com.sg.fennonix.PAK_ASSETS;
import com.sg.td.Rank;
import com.sg.td.RankData;
import com.sg.td.Sound;
import com.sg.td.actor.Effect;
import com.sg.td.actor.Mask;
import com.sg.td.message.GameUITools;
import com.sg.td.message.MySwitch;
import com.sg.td.record.Bear;
import com.sg.td.record.LoadBear;
import com.sg.td.spine.RWkaweili;
import com.sg.renmeto.GNumSprite;
import com.sg.renmeto.MyGroup;
import com.sg.util.GameStage;

/**
 * 角色界面（地图里）
 */
public class MyUpgradeInMap  extends  MyGroup{
    /**
     * Root of the whole panel, created by init on stage layer 4. Every builder adds to it, so it
     * must exist before the constructor's builders run, and exit removes it.
     */
    Group upGroup;
    Group datagroup;//角色数值的group;
    /**
     * Selected role, shared by all instances. getSelectIndexInMap keeps it in 0..3, and it indexes
     * roleplay and RankData.roleLevel.
     */
    static int roleId=0;
    /**
     * Current and next-level attack and skill damage. Each initData call overwrites them from the
     * Bear record.
     */
    static int atkNum;
    static int skillNum;
    static int atkNumNext;
    static int skillNumNext;

    String rolename="";
    static int[] role = {PAK_ASSETS.IMG_ZHU025,PAK_ASSETS.IMG_ZHU027,PAK_ASSETS.IMG_ZHU028,PAK_ASSETS.IMG_ZHU026};
    /**
     * Spine asset for each role id, picked by roleId in initSelectRolegruop. The order must match
     * ids 0..3 in getbear.
     */
    static int[] roleplay = {PAK_ASSETS.SPINE_RWLEIGUMAN,PAK_ASSETS.SPINE_RWKAWEILI,PAK_ASSETS.SPINE_RWSUOLI,PAK_ASSETS.SPINE_RWLEIGUMANKJ};

    ActorClipImage bar;
    int levelNum;
    /**
     * consume1Num is the one-level price shown on screen: the cake price, or the diamond price
     * when the cake price is 0. consume3Num keeps the raw cake price so getStateone can tell which
     * currency to charge.
     */
    int consume1Num,consume3Num;
    /**
     * Price that getStateone charges for one level (mode 0).
     */
    int moneyone;
    /**
     * Diamond price that getStateone charges to go straight to full level (mode 1).
     */
    int moneyall;
    /**
     * Result of the last getStateone call: 1 means not enough currency, 2 means already full, 3
     * means paid.
     */
    int state;
    /**
     * Recomputed by every initData call from the current level. While true, getStateone charges
     * nothing and returns 2.
     */
    boolean isfull;
    ActorSprite consume1;
    ActorImage attack;

    Group effectgroup;
    Actor effect1, effect2, effect3, effect4, effect5, effect6, effect7;

    Effect anniu;

    float curretatk = 0;//当前经验条经验值
    private float timeparLength = 120;//经验条进度值
    private float timeparLength1;//经验条最长进度值
    float speed = 0.1F;//经验条速度

    GameParticle libaop;//礼包的特效

    @Override
    public void run(float delta) {
        super.run(delta);
    }

    @Override
    public void init() {
        // Calling init again frees the previous panel before a new root group is made.
        if(upGroup!=null){
            free();
        }
        upGroup=new Group(){
        };
        upGroup.setPosition(0,0);
        GameStage.addActor(upGroup,4);
        // The mask is added first, so every later child of upGroup draws above it.
        Mask mask = new Mask();
        upGroup.addActor(mask);
    }


    /**
     *熊孩子的升级界面
     * @param id 角色的id
     * @param jiemian 从哪个界面进来
     */
    public MyUpgradeInMap(int id,int jiemian){
        Mymainmenu2.isZhuToUp=false;
        // Level 0 means the role is not unlocked, so the locked view (false) is shown instead of
        // this panel.
        int level=RankData.roleLevel[id];
        if(level==0){
            free();
            new MyUpgradeNoOPen(id,false,jiemian,level);
        }else {
            Bear bearid=getbear(id);
            int judgelevelNum = RankData.roleLevel[id];
            // A full-level role also skips this panel and opens MyUpgradeNoOPen with true.
            boolean isjudgefull = bearid.isFullLevel(judgelevelNum);
            System.out.println("isjudgefull是否满级:"+isjudgefull);
            if (isjudgefull) {
                free();
                new MyUpgradeNoOPen(id,true,jiemian,level);
            }else {
                // Set before the builders, because initSelectRolegruop and the listener read the
                // static roleId.
                roleId=id;
                // 加载背景
                initbj(bearid);
                // 加载小熊各种图片
                initSelectRolegruop();
                // initData runs before initbutton, so datagroup sits below the buttons in
                // upGroup's draw order.
                initData(bearid, roleId);
                initbutton();
                initlistener(jiemian);
            }
        }
    }
    /**
     * 程序获得哪一个bear
     */
    public Bear getbear(int id){
        // Maps ids 0..3 to keys Bear1..Bear4 in LoadBear.bearData. Any other id leaves rolename as
        // it was, so the lookup reuses the previous key.
        switch (id){
            case 0:
                rolename="Bear1";
                break;
            case 1:
                rolename="Bear2";
                break;
            case 2:
                rolename="Bear3";
                break;
            case 3:
                rolename="Bear4";
                break;
        }
        return LoadBear.bearData.get(rolename);
    }

    void initbj(Bear bear){
        String name=bear.getName();
        System.out.println("name:"+name);
        int bgX=320;
        int bgY=168;
        GameUITools.GetbackgroundImage(bgX,bgY,10,upGroup,false,false);
        new ActorImage(PAK_ASSETS.IMG_PUBLIC008,bgX,138,1,upGroup);
        // The bear's name string is passed to ActorImage as the image to draw.
        new ActorImage(name,bgX,108,1,upGroup);
    }
    void initSelectRolegruop() {

        // Role 0 is drawn at 0.5 scale and every other role at 0.4.
        float Scale = 0.4f;
        if(roleId==0){
            Scale=0.5f;
        }
        RWkaweili roleSprite = new RWkaweili(140, 298, roleplay[roleId], Scale);

        upGroup.addActor(roleSprite);

        //底板
        new ActorImage(PAK_ASSETS.IMG_UP003, 310, 318, 1, upGroup);
        //黄色
        new ActorImage(PAK_ASSETS.IMG_UP004, 180, 688, 1, upGroup);
        new ActorImage(PAK_ASSETS.IMG_UP008, 120, 618, 1, upGroup);
        new ActorImage(PAK_ASSETS.IMG_UP004, 460, 688, 1, upGroup);
        new ActorImage(PAK_ASSETS.IMG_UP008, 400, 618, 1, upGroup);
    // The switch arrows exist only outside ranking mode, so a ranking run cannot change the role
    // here.
    if(!Rank.isRanking()){
        // The second argument, "1" for left and "2" for right, matches the listener's left and
        // right cases.
        ActorButton left = new ActorButton(PAK_ASSETS.IMG_ZHU008, "1", -5, 300, 12, upGroup);
        ActorButton right = new ActorButton(PAK_ASSETS.IMG_ZHU009, "2", 583, 300, 12, upGroup);
        left.setScale(0.6f,0.6f);
        right.setScale(0.6f,0.6f);
    }
    }

    void initData(Bear bear,int id){

        // A fresh group on every call, because UpOne and UpAll remove the old one and call
        // initData again after an upgrade.
        datagroup = new Group();
        //消耗类型图标
        consume1 = new ActorSprite(70, 727, 4, new int[]{PAK_ASSETS.IMG_UP011, PAK_ASSETS.IMG_UP010});
        datagroup.addActor(consume1);

        //获取数值
        levelNum = RankData.roleLevel[id];
        int bulletNum = bear.getBullet();
        String rangeNum = bear.getRange();
        String abilityNum = bear.getBuff();
        String stuntNum = bear.getSkill();
        atkNum = bear.getCurAttack(levelNum);
        skillNum = bear.getCurDamage(levelNum);
        atkNumNext = bear.getNextAttack(levelNum);
        skillNumNext = bear.getNextDamage(levelNum);
        consume1Num = bear.getMoney(levelNum);
        consume3Num = bear.getMoney(levelNum);

        // A cake price of 0 means this level costs diamonds. The shown price switches to the
        // diamond price, and the icon to texture index 1 (IMG_UP010).
        if (consume1Num == 0){
            consume1Num = bear.getDiamond(levelNum);
            consume1.setTexture(1);
        }
        int atkNumfull = bear.getFullAttack();
        int skillNumfull = bear.getFullDamage();
        // Called without a level, so this is the diamond price for going straight to full level.
        // It becomes moneyall.
        int consume2Num = bear.getDiamond();
        moneyone = consume1Num;
        moneyall = consume2Num;

        isfull = bear.isFullLevel(levelNum);

        //攻击力，技能上
       new ActorImage(PAK_ASSETS.IMG_UP023, 340, 193, 12, datagroup);
        GNumSprite level = new GNumSprite(PAK_ASSETS.IMG_UP024, "" + levelNum, "", -2,4);
        level.setPosition(400,208);
        datagroup.addActor(level);

        ActorImage attack = new ActorImage(PAK_ASSETS.IMG_UP005, 330, 230, 12, datagroup);

        //进度条
        bar = new ActorClipImage(PAK_ASSETS.IMG_UP006,330,230,12,datagroup);
        bar.setVisible(false);
        // Fraction of full-level attack already reached, computed in float division. For example,
        // 60 of 120 gives 0.5.
        curretatk=(float)atkNum/ atkNumfull;

        // The empty bar image's width is the full bar length. With width 200 and ratio 0.5,
        // timeparAction clips the fill to 100.
        timeparLength1=attack.getWidth();
        timeparAction();
        // Reset after drawing; the clip already applied to bar is not changed.
        timeparLength = 0;

        //文字
        new ActorText(atkNum + "/" + atkNumfull, 400, 240, 12, datagroup);
        new ActorText(bulletNum + "", 340, 290, 12, datagroup);
        new ActorText(rangeNum, 340, 334, 12, datagroup);
        new ActorText(abilityNum, 390, 375, 12, datagroup);
        new ActorText(stuntNum, 340, 415, 12, datagroup);


        // Left pair of columns: current values at x 115 and next-level values at x 247. Right
        // pair: values at x 392 and full-level values at x 525.
        new ActorText(atkNum + "", 115, 579, 1, datagroup);
        new ActorText(skillNum + "%", 115, 662, 1, datagroup);

        new ActorText(atkNum+"",392, 579, 1, datagroup);
        new ActorText(skillNum + "%", 392, 662, 1, datagroup);


        new ActorImage(PAK_ASSETS.IMG_UP009, 160, 565, 12, datagroup);
        new ActorImage(PAK_ASSETS.IMG_UP009, 160, 650, 12, datagroup);

        new ActorImage(PAK_ASSETS.IMG_UP009, 439, 565, 12, datagroup);
        new ActorImage(PAK_ASSETS.IMG_UP009, 439, 650, 12, datagroup);

        new ActorText(atkNumNext+ "", 247, 579, 1, datagroup);
        new ActorText(skillNumNext + "%", 247, 662, 1, datagroup);

        new ActorText(atkNumfull+"",525, 579, 1, datagroup);
        new ActorText(skillNumfull + "%", 525, 662, 1, datagroup);


        //钱
        new ActorImage(PAK_ASSETS.IMG_UP010, 355, 727, 12, datagroup);

        GNumSprite nextmoney = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, ""+consume1Num, "X", -2, 0);
        nextmoney.setPosition(150, 747);
        datagroup.addActor(nextmoney);
        GNumSprite fullmoney = new GNumSprite(PAK_ASSETS.IMG_PUBLIC013, consume2Num+"", "X", -2, 0);
        fullmoney.setPosition(435, 747);
        datagroup.addActor(fullmoney);

        int starNum = bear.getStar();
        // Stars start at 1, so x = i*40+40 places star 1 at 80 and star 3 at 160.
        for (int i = 1; i <= starNum; i++) {
            new ActorImage(PAK_ASSETS.IMG_ZHU014, i * 40 + 40, 468, 1, datagroup);
        }
        // Added last, after all its children exist, so a rebuilt datagroup goes to the top of
        // upGroup's children.
        upGroup.addActor(datagroup);
    }
    private void initbutton() {
        // Close button named "0". The listener dispatches on these numeric names: 3 is one level,
        // 4 is full level, 5 is confirm.
        new ActorButton(PAK_ASSETS.IMG_PUBLIC005, "0", 590, 120, 12, upGroup);
        SimpleButton upone = new SimpleButton(75, 790, 1, new int[]{PAK_ASSETS.IMG_UP014, PAK_ASSETS.IMG_UP015,PAK_ASSETS.IMG_UP014});
        SimpleButton upall = new SimpleButton(354, 790, 1, new int[]{PAK_ASSETS.IMG_UP012, PAK_ASSETS.IMG_UP013,PAK_ASSETS.IMG_UP012});

        // Particle effects drawn over the two upgrade buttons. They are added after the buttons,
        // so they draw above them.
        effect6 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BUTTON_SHENGJIDJ, 176, 838);
        effect7 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BUTTON_SHENGJIDJ, 456, 838);
        upone.setName("3");
        upall.setName("4");


        SimpleButton sure = new SimpleButton(206, 875, 1, new int[]{PAK_ASSETS.IMG_UP021, PAK_ASSETS.IMG_UP022});
        sure.setName("5");
        upGroup.addActor(upone);
        upGroup.addActor(upall);
        upGroup.addActor(sure);
        upGroup.addActor(effect6);
        upGroup.addActor(effect7);

    }

    void UpOne(int id) {
        // Mode 0 charges moneyone in cake or diamonds. The return value decides whether anything
        // below runs.
        int stateone = getStateone(0);
        effectgroup=new Group();
        effectgroup.setPosition(0,0);
        effectgroup.setSize(0,400);
        // Only a paid result (3) changes data or shows effects. On failure the new effectgroup is
        // never attached.
        if (stateone == 3) {
            Sound.playSound(PAK_ASSETS.SOUND_SHENGJICHENGGONG);
            switch (id){
                case 0:
                    Sound.playSound(PAK_ASSETS.SOUND_LEIGUMANSHENGJI);
                    break;
                case 1:
                    Sound.playSound(PAK_ASSETS.SOUND_KJKAWEILISHENGJI);
                    break;
                case 2:
                    Sound.playSound(PAK_ASSETS.SOUND_KJSUOLISHENGJI);
                    break;
                case 3:
                    Sound.playSound(PAK_ASSETS.SOUND_LEIGUMANSHENGJI);
                    break;
            }
            // bearUpdate raises the level in RankData before initData rereads it, so the rebuilt
            // panel shows the new level, prices and isfull.
            RankData.bearUpdate(id);
            // The old data layer is removed first, or its texts would stay under the new ones.
            if(datagroup!=null){
                datagroup.remove();
                datagroup.clear();
            }
            initData(getbear(id),id);
            effect1 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BUTTON_SHENGJI, 140, 268);
            effect2 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_JINDUTIAO, 470, 253);
            effect3 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 155, 584);
            effect4 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 155, 659);


            Effect effect = new Effect();
            effect.addEffect(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_TIPS01, 315, 468, effectgroup);

            effectgroup.addActor(effect1);
            effectgroup.addActor(effect2);
            effectgroup.addActor(effect3);
            effectgroup.addActor(effect4);

            upGroup.addActor(effectgroup);
        }
    }

    void UpAll(final int id) {

        // Mode 1 always charges moneyall in diamonds.
        int stateAll = getStateone(1);

        effectgroup=new Group();
        effectgroup.setPosition(0,0);
        effectgroup.setSize(0,400);

        if (stateAll == 3) {
            switch (id){
                case 0:
                    Sound.playSound(PAK_ASSETS.SOUND_LEIGUMANSHENGJI);
                    break;
                case 1:
                    Sound.playSound(PAK_ASSETS.SOUND_KJKAWEILISHENGJI);
                    break;
                case 2:
                    Sound.playSound(PAK_ASSETS.SOUND_KJSUOLISHENGJI);
                    break;
                case 3:
                    Sound.playSound(PAK_ASSETS.SOUND_LEIGUMANSHENGJI);
                    break;
            }
            // Sets the role to full level in RankData before the data is rebuilt.
            RankData.oneKeyFullLevel(id);
            if(datagroup!=null){
                datagroup.remove();
                datagroup.clear();
            }
            initData(getbear(id),id);


            effect1 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_BUTTON_SHENGJIMAX, 160, 268);
            effect2 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_JINDUTIAO, 470, 253);
            effect3 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 445, 584);
            effect4 = new Effect().getEffect_Diejia(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_NUMBER, 445, 659);

            Effect effect = new Effect();
            effect.addEffect(PAK_ASSETS.DATAPARTICAL_UI_SHENGJI_TIPS02, 315, 468, effectgroup);

            effectgroup.addActor(effect1);
            effectgroup.addActor(effect2);
            effectgroup.addActor(effect3);
            effectgroup.addActor(effect4);

            upGroup.addActor(effectgroup);
            // After a 0.5 s delay the panel frees itself and opens the full-level view. jiemian is
            // 0 there, whatever screen this panel came from.
            effectgroup.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                @Override
                public void run() {
                    free();
                    new MyUpgradeNoOPen(id,true,0,RankData.roleLevel[id]);
                }
            })));
        }
    }
    /**
     *
     * @param mode  0:升一级
     *              1：直接满级
     */
    int getStateone(int mode) {
        // A full role is never charged, whatever the mode.
        if (isfull) {
            state = 2;
        } else {
            if(mode==0){
                // A cake price of 0 means initData put the diamond price in moneyone, so diamonds
                // are spent. Otherwise moneyone is the cake price.
                if(consume3Num==0){
                    if (RankData.spendDiamond(moneyone)) {
                        state = 3;
                    } else {
                        state = 1;
                        // MySwitch.isCaseA picks the failure response: 0 shows a not-enough tip,
                        // and any other value opens a gift panel (7 for diamonds, 10 for cake).
                        if(MySwitch.isCaseA==0){
                            MyTip.Notenought(false);
                        }else{
                            new MyGift(7);
                        }
                    }
                }else{
                    if (RankData.spendCake(moneyone)) {
                        state = 3;
                    } else {
                        state = 1;
                        if(MySwitch.isCaseA==0){
                            MyTip.Notenought(true);
                        }else{
                            new MyGift(10);
                        }
                    }
                }
            }else{
                if (RankData.spendDiamond(moneyall)) {
                    state = 3;
                } else {
                    state = 1;
                    if(MySwitch.isCaseA==0){
                        MyTip.Notenought(false);
                    }else{
                        new MyGift(7);
                    }
                }
            }
        }
        return state;
    }



    void initlistener(final int jiemian) {
        upGroup.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so this listener also receives the matching
                // touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                //屏蔽多点触摸；
                if (event.getPointer() == 0) {
                    // The target is the deepest actor hit, so its name identifies the pressed
                    // button.
                    Actor actor = event.getTarget();
                    String buttonName = actor.getName();
                    System.out.println("buttonName:"+buttonName);
                    int codeName;
                    // Actors without a name map to 9, which no case handles. A non-numeric name
                    // would make parseInt throw.
                    if(buttonName != null) {
                        codeName=Integer.parseInt(buttonName);
                        System.out.println("codeName:"+codeName);
                    }else{
                        codeName=9;
                    }
                    switch (codeName) {
                        //返回
                        case 0:
                            Sound.playButtonClosed();
                            // jiemian 0 only closes the panel. Any other value also reopens
                            // MyEquipment.
                            if(jiemian==0){
                                free();
                            }else{
                                free();
                                new MyEquipment();
                            }
                            break;
                        //向左边切换
                        case 1:
                            free();
                            Sound.playSound(PAK_ASSETS.SOUND_JIAN);
                            // getSelectIndexInMap updates the static roleId and returns it. The
                            // new instance then builds for that role, or falls back to the locked
                            // or full views.
                            roleId = getSelectIndexInMap(true);
                            new MyUpgradeInMap(roleId,jiemian);
                            break;
                        //向右边切换
                        case 2:
                            free();
                            Sound.playSound(PAK_ASSETS.SOUND_JIAN);
                            roleId = getSelectIndexInMap(false);
                            new MyUpgradeInMap(roleId,jiemian);
                            break;
                        //升一级
                        case 3:
                            UpOne(roleId);
                            break;
                        //全部升级
                        case 4:
                            UpAll(roleId);
                            break;
                        //确定
                        case 5:
                            // From entry 0, confirm stores the chosen role, clears every stage
                            // layer and switches to the game map screen. From any other entry, it
                            // returns to MyEquipment with the choice stored.
                            if(jiemian==0){
                                Mymainmenu2.userChoseIndex=roleId;
                                GameStage.clearAllLayers();
                                GameMain.toScreen(new MyGameMap());
                            }else{
                                free();
                                Mymainmenu2.userChoseIndex=roleId;
                                new MyEquipment();
                            }
                            break;

                    }
                }
            }
        });
    }

    /**
     * 地图里的左右切换
     *
     * @param isLeft 是否向左移动
     */
    public static int getSelectIndexInMap(boolean isLeft) {

        System.out.println("00--selectIndex:" + roleId);
        // Wraps around 0..3. For example, left from 0 gives -1, which becomes 3, and right from 3
        // gives 4, which becomes 0.
        if (isLeft) {
            roleId--;
            if (roleId == -1) {
                roleId= 3;
            }
        } else {
            roleId++;
            if (roleId == 4) {
                roleId = 0;
            }
        }
        // Plays the show sound of the newly selected role. Roles 0 and 3 share one sound.
        switch (roleId) {
            case 0:
                Sound.playSound(PAK_ASSETS.SOUND_LEIGUMANSHOW);
                break;
            case 1:
                Sound.playSound(PAK_ASSETS.SOUND_KJKAWEILISHOW);
                break;
            case 2:
                Sound.playSound(PAK_ASSETS.SOUND_KJSUOLISHOW);
                break;
            case 3:
                Sound.playSound(PAK_ASSETS.SOUND_LEIGUMANSHOW);
                break;
        }
        System.out.println("11--selectIndex:" + roleId);
        return roleId;
    }

        /**
         * 经验条进度显示
         */
        private void timeparAction() {
            // Fill length is the attack ratio times the full bar width, found in initData.
            // curretatk and timeparLength1 must be set first.
            timeparLength = curretatk * timeparLength1;
            System.out.println("dd:"+timeparLength);
            // Clips the fill image to the first timeparLength pixels at full height, then makes it
            // visible.
            bar.setClip( 0,0,  timeparLength, bar.getHeight());
            bar.setVisible(true);
        }

    @Override
    public void exit() {
        // Clears the flag that the constructor also clears, then detaches and empties the whole
        // panel.
        Mymainmenu2.isZhuToUp = false;
        upGroup.remove();
        upGroup.clear();
    }
}

/*
 * Boots the game, saves progress and handles the Android back key. main() opens the shared
 * "xingkong" store into date and starts the purchase service with an IAPListener, and order()
 * reuses that listener for each paid request. onLoading is driven by a step number: the earlier
 * steps load image folders and audio, and step 11 registers every scene, copies saved values from
 * date into the tt, tp and scene-class fields, and then shows the menu. On every back key press
 * KeyUp writes many of those same values back to date under the same key names, then uses the tt
 * scene flags to pick a scene to leave or a pause layer to toggle. date stays null until main()
 * runs, so both the save and the restore need that call to come first.
 */
package com.miterix.xingyu;

import android.graphics.Color;
import android.view.KeyEvent;

import com.cymevo.template.IAPHandler;
import com.cymevo.template.IAPListener;
import com.t3.Store.SimpleStore;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.cymevo.template.Scene.BuJi_Fire;
import com.cymevo.template.Scene.BuJi_Protect;
import com.cymevo.template.Scene.Fail;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.Revive;
import com.cymevo.template.Scene.Win;
import com.cymevo.template.Scene.message_sell;
import com.cymevo.template.xinZengLei.CaiDan;
import com.cymevo.template.xinZengLei.buyLJScene;
import com.cymevo.template.xinZengLei.buyPlayer2;
import com.cymevo.template.xinZengLei.buyPlayer3;
import com.cymevo.template.xinZengLei.buyPlayer4;
import com.cymevo.template.xinZengLei.buyPlayerAll;
import com.cymevo.template.xinZengLei.chooseGuan;
import com.cymevo.template.xinZengLei.getMoreCoin;
import com.cymevo.template.xinZengLei.guanYu;
import com.cymevo.template.xinZengLei.liBao_zhuLi4;
import com.cymevo.template.xinZengLei.shangDian;
import com.cymevo.template.xinZengLei.shuXing;
import com.cymevo.template.xinZengLei.xinShouLiBao;
import com.cymevo.template.xinZengLei.xinShouZhiYin;
import com.cymevo.template.xinZengLei.zhiYin.tongGuan;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_game1;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_game2;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_game3;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_shangDian;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_shuXing;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_shuXing2;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_win;
import com.cymevo.template.xinZengLei.zhiYin.zhiYin_xuanGuan;

import java.util.Random;

import mm.purchasesdk.Purchase;

public class Main extends MainGame {
	/**
	 * The one store shared by the save in KeyUp and the restore in onLoading step 11. It is null
	 * until main() assigns it, and because it is public static, other classes can reach it without
	 * a Main instance.
	 */
	public static SimpleStore date = null;
	/**
	 * Built once in main(), passed to Purchase.init, and then passed again on every order() call,
	 * so all purchase results go to the same IAPListener. Calling order() before main() would hand
	 * Purchase a null listener.
	 */
	private IAPListener listener;
	
	public void init() {
		setSize(480, 800);
	}

	public void main() {
		MainGame.setBackgroundColour(Color.BLACK);
		MainGame.d_activity.isShowFps(false);
		// Every key written in KeyUp and read in onLoading lives in this single named store, so
		// changing the name moves both the save and the restore to a different store.
		date = SimpleStore.get("xingkong");
		// The listener is built before Purchase.init because init takes it as its second argument.
		// This same instance is kept in the field for later orders.
		listener = new IAPListener(this, new IAPHandler());
		Purchase.getInstance().init(this, listener);
	}

	/** Orders the paid item of this code; listener handles the answer. */
	@Override
	public void order(int code) {
		super.order(code);
		// The numeric code becomes its decimal string, so code 5 is sent as "5", together with
		// this activity and the shared listener.
		Purchase.getInstance().order(this, String.valueOf(code), listener);
	}
	
    /**
     * Acts only on the back key. It first saves, then follows the first scene flag that matches in
     * the chain below. Any other key is left alone and false is returned.
     */
    public boolean KeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
             // The save runs on every back press before any navigation, whatever scene is showing.
             // It still runs when the branches below end up doing nothing, for example while a
             // beginner guide blocks the key.
             date.fastPutInt("coinNum", tt.coinNum);
        	 
        	 date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
        	 date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
        	 
        	 date.fastPutInt("onLineTime",tt.onLineTime);
        	 date.fastPutFloat("jingYan", tt.jingYan);
        	 date.fastPutInt("lv", tt.Lv);
        	 date.fastPutInt("firePowerLv", tt.firePowerLv);
        	 date.fastPutInt("hpNumLv", tt.hpNumLv);
        	 date.fastPutInt("numOfKilledNpc", tt.numOfKilledNpc);
        	 date.fastPutInt("numOfKilledBoss", tt.numOfKilledBoss);
        	 date.fastPutBoolean("killBossFirst", tt.killBossFirst);
        	 
        	 date.fastPutInt("jieSuoNum",tt.jieSuoNum);
        	 
        	 date.fastPutBoolean("hadBuyTongGuan",tt.hadBuyTongGuan);
        	 
        	 date.fastPutInt("guankaXiao1Num", tt.guankaXiao1Num);
        	 date.fastPutInt("guankaXiao2Num", tt.guankaXiao2Num);
        	 date.fastPutInt("guankaXiao3Num", tt.guankaXiao3Num);
        	 date.fastPutInt("guankaXiao4Num", tt.guankaXiao4Num);
        	 date.fastPutInt("guankaXiao5Num", tt.guankaXiao5Num);
        	 
        	 // After playerType come three numbered sets of motor, handpiece, wing and tail
        	 // values, one set for each suffix from 1 to 3.
        	 date.fastPutInt("playerType",tt.playerType);
        	 
             date.fastPutInt("motor1", tt.motor1);
             date.fastPutInt("handpiece1", tt.handpiece1);
             date.fastPutInt("wing1", tt.wing1);
             date.fastPutInt("tail1", tt.tail1);
             date.fastPutInt("motor2", tt.motor2);
             date.fastPutInt("handpiece2", tt.handpiece2);
             date.fastPutInt("wing2", tt.wing2);
             date.fastPutInt("tail2", tt.tail2);
             date.fastPutInt("motor3", tt.motor3);
             date.fastPutInt("handpiece3", tt.handpiece3);
             date.fastPutInt("wing3", tt.wing3);
             date.fastPutInt("tail3", tt.tail3);
             
             date.fastPutBoolean("firstTimeToShip", tt.firstTimeToShip);
             date.fastPutBoolean("firstTimeToJiKu", tt.firstTimeToJiKu);
             date.fastPutBoolean("secondTimeToShip", tt.secondTimeToShip);
             
             date.fastPutBoolean("firstTimeToMap", tt.firstTimeToMap);
             date.fastPutBoolean("firstTimeToGame", tt.firstTimeToGame);
             date.fastPutBoolean("firstTimeToUseDaZhaoLeft", tt.firstTimeToUseDaZhaoLeft);
             date.fastPutBoolean("firstTimeToUseDaZhaoRight", tt.firstTimeToUseDaZhaoRight);
             date.fastPutBoolean("firstTimeToWin", tt.firstTimeToWin);
            
             date.fastPutBoolean("firstTimeToMessage", tt.firstTimeToMessage);
        	
             
             date.fastPutBoolean("firstWin",tt.firstWin);
             date.fastPutBoolean("killBossFirst", tt.killBossFirst);
             date.fastPutBoolean("passJueJingFirst", tt.passJueJingFirst);
             date.fastPutBoolean("passAllStar", tt.passAllStar);
             date.fastPutBoolean("buyEngineFirst",tt.buyEngineFirst);
             date.fastPutBoolean("gothroughAllStar", tt.gothroughAllStar);
             
             date.fastPutBoolean("jieSuoFH",tt.jieSuoFH);
             date.fastPutBoolean("jieSuoLX",tt.jieSuoLX);
             date.fastPutBoolean("jieSuoMY",tt.jieSuoMY);
             
             date.fastPutBoolean("hadBuyLJ",tt.hadBuyLJ);
             date.fastPutBoolean("hadShiWan",tt.hadShiWan);
             date.fastPutBoolean("hadBuyXinShouLiBao",tt.hadBuyXinShouLiBao);
             
             date.fastPutInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
             
             date.fastPutBoolean("hadPlayedGuan1",tt.hadPlayedGuan1);
             date.fastPutBoolean("hadPlayedGuan2",tt.hadPlayedGuan2);
             date.fastPutBoolean("hadPlayedGuan3",tt.hadPlayedGuan3);
             date.fastPutBoolean("hadPlayedGuan4",tt.hadPlayedGuan4);
             date.fastPutBoolean("hadPlayedGuan5",tt.hadPlayedGuan5);
             date.fastPutBoolean("hadPlayedGuan6",tt.hadPlayedGuan6);
             date.fastPutBoolean("hadPlayedGuan7",tt.hadPlayedGuan7);
             date.fastPutBoolean("hadPlayedGuan8",tt.hadPlayedGuan8);
             date.fastPutBoolean("hadPlayedGuan9",tt.hadPlayedGuan9);
             date.fastPutBoolean("hadPlayedGuan10",tt.hadPlayedGuan10);
             date.fastPutBoolean("hadPlayedGuan11",tt.hadPlayedGuan11);
             date.fastPutBoolean("hadPlayedGuan12",tt.hadPlayedGuan12);
             date.fastPutBoolean("hadPlayedGuan13",tt.hadPlayedGuan13);
             date.fastPutBoolean("hadPlayedGuan14",tt.hadPlayedGuan14);
             date.fastPutBoolean("hadPlayedGuan15",tt.hadPlayedGuan15);
        	 
             // lvOfLiaoJi and addDropProbability are written under their plain names. In step 11
             // the plain-name reads are the last ones for these fields, so those are the values
             // that remain after a restore.
             date.fastPutInt("lvOfLiaoJi", tt.lvOfLiaoJi);
             date.fastPutFloat("playerBtHurt_littleBullet", tt.playerBtHurt_littleBullet);
             date.fastPutInt("addDropProbability", tt.addDropProbability);
             
 	             // 现在是不是在主菜单
 		        if (tt.inCaiDanScene) {
 		        	// In the main menu the back key only sends message "886"; no scene change is
 		        	// made here.
 		        	t3.message("886");
 		        }
 		        // 是不是在关卡选择界面
 		        else if (tt.inChooseScene) {
 		        	// While the beginner guide flag is set, back has no effect in this scene. The
 		        	// attribute, shop and game branches below have the same guard.
 		        	if(xinShouZhiYin.inXinShouZhiYinScene)
 		        	{
 		        		
 		        	}else if(tt.inXinShouLiBaoScene)
 		        	{
 		        	  // The gift-pack overlay is closed back to chooseguan first. Only when that
 		        	  // overlay is not open does back leave chooseguan for caidan.
 		        	  if(tt.inXinShouLiBaoScene)
 		        		 t3.sceneMgr.getScene("xinshoulibao").back2Scene("chooseguan");
 		        	}else
 		        	 t3.sceneMgr.getScene("chooseguan").gotoScene("caidan", true);
 		        }
 		        // 是不是在属性界面
 		        else if (tt.inShuXingScene) {
 		        	if(xinShouZhiYin.inXinShouZhiYinScene)
 		        	{
 		        		
 		        	}else if(tt.inBuyLJScene||tt.inGetMoreCoinScene)
 		        	{
 		        		// Overlays are handled before leaving the attribute scene. If both flags
 		        		// are set, getmorecoin is closed. If only inBuyLJScene is set, buyljscene
 		        		// is closed. If only inGetMoreCoinScene is set, getmorecoin is closed. In
 		        		// each case control returns to shuxing.
 		        		if(tt.inBuyLJScene)
 		        		{
 		        			if(tt.inGetMoreCoinScene)
 		        			{
 		        				t3.sceneMgr.getScene("getmorecoin").back2Scene("shuxing");
 		        			}else
 		        			t3.sceneMgr.getScene("buyljscene").back2Scene("shuxing");
 		        		}else if(tt.inGetMoreCoinScene)
 		        		 t3.sceneMgr.getScene("getmorecoin").back2Scene("shuxing");
 		        	}else {
 		        		// sceneOfShuXingQian picks the exit: 0 goes to shangdian, and 1 goes back
 		        		// to game and resumes play. Any other value makes the key do nothing here.
 		        		if(tt.sceneOfShuXingQian==0)
 		        			 t3.sceneMgr.getScene("shuxing").gotoScene("shangdian", true);
 		        		else if(tt.sceneOfShuXingQian==1)
 		        		{
 		        			// After returning to game, pause is cleared so play continues from
 		        			// where it stopped.
 		        			t3.sceneMgr.getScene("shuxing").back2Scene("game");
 		        			tt.pause = 0;                    // 游戏继续
 		        			// Each guankaDa from 1 to 5 plays the same "gameMusic5" track. A
 		        			// guankaDa outside 1 to 5 returns to the game with no sound call.
 		        			if(tt.guankaDa==1)
 		        			{
 		        				t3.gameAudio.playSound("gameMusic5");
 		        			}else if(tt.guankaDa==2)
 		        			{
 		        				t3.gameAudio.playSound("gameMusic5");
 		        			}else if(tt.guankaDa==3)
 		        			{
 		        				t3.gameAudio.playSound("gameMusic5");
 		        			}else if(tt.guankaDa==4)
 		        			{
 		        				t3.gameAudio.playSound("gameMusic5");
 		        			}else if(tt.guankaDa==5)
 		        			{
 		        				t3.gameAudio.playSound("gameMusic5");
 		        			}
 		        			
 		        		}
 		        	}
 		        }  
 		       // 是不是在商店
 		        else if (tt.inShangDianScene) {
 		        	// The buy-player gift pack is checked before the guide guard, so it is closed
 		        	// back to shangdian even while the guide flag is set.
 		        	if(buyPlayerAll.onLiBao_buyPlayer)
 		        	{
 		        		if(buyPlayerAll.onLiBao_buyPlayer)
 		        		t3.sceneMgr.getScene("libao_buyplayer").back2Scene("shangdian");
 		        	}else if(xinShouZhiYin.inXinShouZhiYinScene)
 		        	{
 		        		
 		        	}else if(tt.inBuyLJScene||tt.inGetMoreCoinScene)
 		        	{
 		        		// Same overlay order as in the attribute branch, except that the overlays
 		        		// return to shangdian. With no overlay open, back leaves shangdian for
 		        		// chooseguan.
 		        		if(tt.inBuyLJScene)
 		        		{
 		        			if(tt.inGetMoreCoinScene)
 		        			{
 		        				t3.sceneMgr.getScene("getmorecoin").back2Scene("shangdian");
 		        			}else
 		        			t3.sceneMgr.getScene("buyljscene").back2Scene("shangdian");
 		        		}else if(tt.inGetMoreCoinScene)
 		        		 t3.sceneMgr.getScene("getmorecoin").back2Scene("shangdian");
 		        	}else
 		        	   t3.sceneMgr.getScene("shangdian").gotoScene("chooseguan", true);
 		        }
 		        // 是不是在游戏界面
 		        else if (tt.inGameScene && !Fail.onFail && !Win.onWinScene
 		        		&& tt.playerHp>0&&!xinShouZhiYin.inXinShouZhiYinScene) {
 		        	// Reached only during play with no fail or win screen, playerHp above 0 and no
 		        	// guide; with playerHp at 0 back does nothing. Each press flips inPauseLayer:
 		        	// the first press shows pause2 and sets pause to 1, and the next press hides
 		        	// it and sets pause to 0.
 		        	if(!tt.inPauseLayer)
 		        	{
 		        		Game.pause2.show(false);
 		        		tt.pause = 1;                    // 游戏停止
 		        		tt.inPauseLayer = true;
 		        	}else
 		        	{
 		        		Game.pause2.hide(false);
 		        		tt.pause = 0;                    // 游戏继续
 		        		tt.inPauseLayer = false;
 		        		// Only the resume path clears ShowPauseScene; the pause path leaves it as
 		        		// it was.
 		        		Game.ShowPauseScene = false;
 		        	}
 		        }
        	
        	
        	
        	// Returned for every back press, even when no branch matched, so the back key is
        	// always reported as handled.
        	return  true;
        }

        return false;
    }

	/**
	 * Runs one loading step per state value. A state without a case, such as 1, falls to default
	 * and loads nothing. Step 11 reads from date, so it needs main() to have run.
	 */
	public static void onLoading(int state) {
		switch (state) {
		case 0:
			// 子弹效果图加载
			t3.imgMgr.loadImageForDir("image/effect");
			
			// 图片加载
			t3.imgMgr.loadImageForDir("image");

			// 背景图加载
			t3.imgMgr.loadImageForDir("image/bg");

			break;
			
		case 2:
			// npc加载
			t3.imgMgr.loadImageForDir("image/npc");
			// Each subfolder gets its own call, both here and in the player step below, instead of
			// relying on the parent folder call.
			t3.imgMgr.loadImageForDir("image/npc/boss");
			t3.imgMgr.loadImageForDir("image/npcBt");
			break;

			
		case 3:
			// 角色加载
			t3.imgMgr.loadImageForDir("image/player");
			t3.imgMgr.loadImageForDir("image/player/player1");
			t3.imgMgr.loadImageForDir("image/player/player2");
			t3.imgMgr.loadImageForDir("image/player/player3");
			t3.imgMgr.loadImageForDir("image/player/player4");
			t3.imgMgr.loadImageForDir("image/player/LJ");
			t3.imgMgr.loadImageForDir("image/playerBt");
			t3.imgMgr.loadImageForDir("image/playerBt/dazhao");
			
			
			break;
		case 4:
			     
			       t3.imgMgr.loadImageForDir("image/effect/playerBtLianSuoEffect");
			       t3.imgMgr.loadImageForDir("image/effect/playerBtHuiXuanBiao");
			       t3.imgMgr.loadImageForDir("image/effect/jiGuang");
			       t3.imgMgr.loadImageForDir("image/effect/chongJiDan");
			       t3.imgMgr.loadImageForDir("image/effect/zhongJiHuoLi");
			       
			       
	        	   t3.imgMgr.loadImageForDir("image/effect/daJiTeXiao");
	        	   
	        		t3.imgMgr.loadImageForDir("image/effect/chooseGuan_fire");
			 
				
				
	               // 场景加载
	        	   t3.imgMgr.loadImageForDir("image/scene/gameUI");
	        	   t3.imgMgr.loadImageForDir("image/scene/jiku");
	        	   
	        	   
				   break;  
		case 5:
			   // 商店界面
			   t3.imgMgr.loadImageForDir("image/scene/xinZeng/shangdian");
             
       
			   
			   break;
		case 6:
			   t3.imgMgr.loadImageForDir("image/scene/xinZeng/shangDian2");
			   
			   // 属性界面
			   t3.imgMgr.loadImageForDir("image/scene/xinZeng/shuXing");
			   
			   
			   break;
		case 7:
			   
			   // 菜单与胜利失败界面
                t3.imgMgr.loadImageForDir("image/scene/xinZeng/caidan");
	        	t3.imgMgr.loadImageForDir("image/scene/xinZeng/shengliANDshiBai");
			   break;
		case 8:
		
	           // 选关界面与礼包界面加载
	        	t3.imgMgr.loadImageForDir("image/scene/xinZeng/chooseGuan");
	        	t3.imgMgr.loadImageForDir("image/scene/xinZeng/libao");
	    		
				break;
		
	    // Loads the guide folder and the second set of scene folders, then calls createImage on
	    // five imagesets by name. These calls come after the folder loads within this step. Their
	    // numeric arguments differ per imageset, for example 2 and 4 for bombSmall and 1 and 12
	    // for playerBeHit.
	    case 9:
	    	
	    	// 指引界面
	    	t3.imgMgr.loadImageForDir("image/zhiyin"); 
	    	
	    	// 新增界面2
	    	t3.imgMgr.loadImageForDir("image/scene/xinZeng2");
	    	
	    	// 菜单
	    	t3.imgMgr.loadImageForDir("image/scene/xinZeng2/caiDan2");
	    	
	    	// 选关
	    	t3.imgMgr.loadImageForDir("image/scene/xinZeng2/chooseGuan2");
	    	
	    	// 礼包
	    	t3.imgMgr.loadImageForDir("image/scene/xinZeng2/libao2");
	    	
	    	// 商店
	    	t3.imgMgr.loadImageForDir("image/scene/xinZeng2/shangdian2");
	    	
	    	// 胜利失败
	    	t3.imgMgr.loadImageForDir("image/scene/xinZeng2/shengliANDshiBai2");
	    	
	    	// 属性
	    	t3.imgMgr.loadImageForDir("image/scene/xinZeng2/shuXing2");
	    	
	    	// 补充
	    	t3.imgMgr.loadImageForDir("image/scene/xinZeng2/buChong2");
	    	
	    	// 爆炸
	    	t3.imgMgr.getImageset("bombSmall").createImage("", 2, 4);
	    	
	    	// 大爆炸
	    	t3.imgMgr.getImageset("bombBig").createImage("", 4, 4);
	    	
	    	// 受击爆炸
	    	t3.imgMgr.getImageset("beHitted").createImage("", 1, 5);
	    	
	    	// boss闪烁
	    	t3.imgMgr.getImageset("boss2blink").createImage("", 1, 2);
	    	
	    	// 玩家受击
	    	t3.imgMgr.getImageset("playerBeHit").createImage("",1,12);
	    	
	    	break; 
			
		case 10:
			// Audio加载
			t3.gameAudio.initialize("audio");
			// The get calls come after initialize("audio") in this same step. gameMusic5, one of
			// the three looped tracks, is the one KeyUp plays when resuming from the attribute
			// scene.
			t3.gameAudio.get("gameMusic5").setLooping(true);
			t3.gameAudio.get("boss").setLooping(true);
			t3.gameAudio.get("menuMusic").setLooping(true);
			
			break;

		case 11:
			     // These four values are set before any scene below is constructed. The rest of
			     // the save is restored only after every scene has been added.
			     tt.numOfLJ=date.getInt("numOfLJ", tt.numOfLJ);
			     tt.numOfLJ2=date.getInt("numOfLJ2", tt.numOfLJ2);
			     tt.numOfLJ3=date.getInt("numOfLJ3", tt.numOfLJ3);
			     tt.numOfLJ4=date.getInt("numOfLJ4", tt.numOfLJ4);
			
	

				// game场景注册
				t3.sceneMgr.addScene(new Game("game"), true);
				
				// 火力补给场景注册
				t3.sceneMgr.addScene(new BuJi_Fire("buji_fire"), true);
				
				// 护盾补给场景注册
				t3.sceneMgr.addScene(new BuJi_Protect("buji_protect"), true);
				
				// 出售场景注册
				t3.sceneMgr.addScene(new message_sell("message_Sell"), true);
				
				// 获胜场景注册
				t3.sceneMgr.addScene(new Win("win"), true);

				// 失败场景注册
				t3.sceneMgr.addScene(new Fail("fail"), true);
				
				 // 复活场景注册
				t3.sceneMgr.addScene(new Revive("revive"), true);
				
				 // 关卡选择场景
				t3.sceneMgr.addScene(new chooseGuan("chooseguan"), true);
				
				// 商店
				t3.sceneMgr.addScene(new shangDian("shangdian"), true);
				
				// 属性
				t3.sceneMgr.addScene(new shuXing("shuxing"), true);
				
				// 菜单
				t3.sceneMgr.addScene(new CaiDan("caidan"), true);
				
				// 购买角色界面
				t3.sceneMgr.addScene(new buyPlayerAll("libao_buyplayer"), true);
				
				 // 购买僚机
				t3.sceneMgr.addScene(new buyLJScene("buyljscene"), true);
				
				// 购买金币场景
				t3.sceneMgr.addScene(new getMoreCoin("getmorecoin"), true);
				
				// 新手礼包
				t3.sceneMgr.addScene(new xinShouLiBao("xinshoulibao"), true);
				
				// 礼包
				t3.sceneMgr.addScene(new liBao_zhuLi4("liBao_zhuLi4"), true);
				
				
				// 新手指引场景
				t3.sceneMgr.addScene(new  zhiYin_xuanGuan("zhiYin_xuanGuan"), true);
				

				
				// 指引商店
				t3.sceneMgr.addScene(new zhiYin_shangDian("zhiYin_shangDian"), true);
				
				// 指引属性
				t3.sceneMgr.addScene(new zhiYin_shuXing("zhiYin_shuXing"), true);
				
				// 指引game1
				t3.sceneMgr.addScene(new zhiYin_game1("zhiYin_game1"), true);
				
				// 指引game2
				t3.sceneMgr.addScene(new zhiYin_game2("zhiYin_game2"), true);
				
				// 指引game3
				t3.sceneMgr.addScene(new zhiYin_game3("zhiYin_game3"), true);
				
				// 指引win
				t3.sceneMgr.addScene(new zhiYin_win("zhiYin_win"), true);
				
				// 指引属性2
				t3.sceneMgr.addScene(new zhiYin_shuXing2("zhiYin_shuXing2"), true);
				
				// 通关场景
				t3.sceneMgr.addScene(new tongGuan("tongGuan"), true);
				
				// 购买角色2
				t3.sceneMgr.addScene(new buyPlayer2("buyPlayer2"), true);
				
				// 购买角色3
				t3.sceneMgr.addScene(new buyPlayer3("buyPlayer3"), true);
				
				// 购买角色4
				t3.sceneMgr.addScene(new buyPlayer4("buyPlayer4"), true);
				
				// 关于
				t3.sceneMgr.addScene(new guanYu("guanyu"), true);
			
			
		////存档读取////////////////
				
		        tt.coinNum=date.getInt("coinNum",tt.coinNum);
				
                // Each read passes the field's current value as the second argument, the usual
                // fallback slot. So with no saved key, a field keeps whatever it held before this
                // step.
                tt.playerLifes2=date.getInt("playerLifes2",tt.playerLifes2);
 			    tt.playerLifes3=date.getInt("playerLifes3",tt.playerLifes3);
 			    tt.playerLifes4=date.getInt("playerLifes4",tt.playerLifes4);
 			    
 			    
         	    tt.numOfDaZhaoLeft=date.getInt("numOfDaZhaoLeft",tt.numOfDaZhaoLeft);
         		tt.numOfDaZhaoRight=date.getInt("numOfDaZhaoRight",tt.numOfDaZhaoRight);
         		
         		tt.onLineTime=date.getInt("onLineTime", tt.onLineTime);
         		tt.jingYan=date.getFloat("jingYan", tt.jingYan);
         		tt.Lv=date.getInt("lv", tt.Lv);
         		tt.firePowerLv=date.getInt("firePowerLv", tt.firePowerLv);
         		tt.hpNumLv=date.getInt("hpNumLv", tt.hpNumLv);
         		tt.daZhaoTime=date.getInt("daZhaoTime", tt.daZhaoTime);
         		tt.numOfKilledNpc=date.getInt("numOfKilledNpc", tt.numOfKilledNpc);
         		tt.numOfKilledBoss=date.getInt("numOfKilledBoss", tt.numOfKilledBoss);
         		tt.killBossFirst=date.getBoolean("killBossFirst", tt.killBossFirst);
                tt.numOfKilledNpc=date.getInt("numOfKilledNpc", tt.numOfKilledNpc);
                tt.hadBuyTongGuan=date.getBoolean("hadBuyTongGuan",tt.hadBuyTongGuan);
                 
                tt.jieSuoNum=date.getInt("jieSuoNum", tt.jieSuoNum);
                
                tt.guankaXiao1Num=date.getInt("guankaXiao1Num", tt.guankaXiao1Num);
                tt.guankaXiao2Num=date.getInt("guankaXiao2Num", tt.guankaXiao2Num);
                tt.guankaXiao3Num=date.getInt("guankaXiao3Num", tt.guankaXiao3Num);
                tt.guankaXiao4Num=date.getInt("guankaXiao4Num", tt.guankaXiao4Num);
                tt.guankaXiao5Num=date.getInt("guankaXiao5Num", tt.guankaXiao5Num);
                
                tt.playerType=date.getInt("playerType", tt.playerType);
                
                tt.firstTimeToShip=date.getBoolean("firstTimeToShip",tt.firstTimeToShip);
                tt.firstTimeToJiKu=date.getBoolean("firstTimeToJiKu",tt.firstTimeToJiKu);
                tt.secondTimeToShip=date.getBoolean("secondTimeToShip",tt.secondTimeToShip);
                 
                tt.firstTimeToMap=date.getBoolean("firstTimeToMap",tt.firstTimeToMap);
                tt.firstTimeToGame=date.getBoolean("firstTimeToGame",tt.firstTimeToGame);
                tt.firstTimeToUseDaZhaoLeft=date.getBoolean("firstTimeToUseDaZhaoLeft",tt.firstTimeToUseDaZhaoLeft);
                tt.firstTimeToUseDaZhaoRight=date.getBoolean("firstTimeToUseDaZhaoRight",tt.firstTimeToUseDaZhaoRight);
                tt.firstTimeToWin=date.getBoolean("firstTimeToWin",tt.firstTimeToWin);
               
                tt.firstTimeToMessage=date.getBoolean("firstTimeToMessage",tt.firstTimeToMessage);
                
                tt.firstWin=date.getBoolean("firstWin",tt.firstWin);
                tt.killBossFirst=date.getBoolean("killBossFirst",tt.killBossFirst);
                tt.passJueJingFirst=date.getBoolean("passJueJingFirst",tt.passJueJingFirst);
                tt.passAllStar=date.getBoolean("passAllStar",tt.passAllStar);
                tt.buyEngineFirst=date.getBoolean("buyEngineFirst",tt.buyEngineFirst);
                tt.gothroughAllStar=date.getBoolean("gothroughAllStar",tt.gothroughAllStar);
                
                
                // The tp flags use their own upper-case key names, separate from the camel-case tt
                // keys above; for example "FIRSTWIN" is read apart from "firstWin".
                tp.FIRSTWIN=date.getBoolean("FIRSTWIN", tp.FIRSTWIN);
    			tp.KILLBOSSFIRST=date.getBoolean("KILLBOSSFIRST", tp.KILLBOSSFIRST);
    			tp.PASSJUEJINGFIRST=date.getBoolean("PASSJUEJINGFIRST", tp.PASSJUEJINGFIRST);
    			tp.PASSALLSTAR=date.getBoolean("PASSALLSTAR", tp.PASSALLSTAR);
    			tp.LVFIVE=date.getBoolean("LVFIVE", tp.LVFIVE);
    			tp.LVMAX=date.getBoolean("LVMAX", tp.LVMAX);
    			tp.NUMOFKILLNPC100=date.getBoolean("NUMOFKILLNPC100", tp.NUMOFKILLNPC100);
    			tp.NUMOFKILLNPC500=date.getBoolean("NUMOFKILLNPC500", tp.NUMOFKILLNPC500);
    			tp.NUMOFKILLNPC1000=date.getBoolean("NUMOFKILLNPC1000", tp.NUMOFKILLNPC1000);
    			tp.BUYENGINFIRST=date.getBoolean("BUYENGINFIRST", tp.BUYENGINFIRST);
    			tp.ONLINETIME60=date.getBoolean("ONLINETIME60", tp.ONLINETIME60);
    			tp.ONLINETIME180=date.getBoolean("ONLINETIME180", tp.ONLINETIME180);
    			tp.GOTHROUGHALLSTAR=date.getBoolean("GOTHROUGHALLSTAR", tp.GOTHROUGHALLSTAR);
                
                 tt.jieSuoFH=date.getBoolean("jieSuoFH",tt.jieSuoFH);
                 tt.jieSuoLX=date.getBoolean("jieSuoLX",tt.jieSuoLX);
                 tt.jieSuoMY=date.getBoolean("jieSuoMY",tt.jieSuoMY);
                 
                 tt.hadBuyTongGuan=date.getBoolean("hadBuyTongGuan",tt.hadBuyTongGuan);
                 tt.hadBuyLJ=date.getBoolean("hadBuyLJ",tt.hadBuyLJ);
                 tt.hadShiWan=date.getBoolean("hadShiWan",tt.hadShiWan);
                 tt.hadBuyXinShouLiBao=date.getBoolean("hadBuyXinShouLiBao",tt.hadBuyXinShouLiBao);
                 
                 // lvOfLiaoJi and addDropProbability are each read twice: first under a
                 // "tt."-prefixed key, and later under the plain name. The plain-name reads near
                 // the end assign last, so their values are the ones kept.
                 tt.lvOfLiaoJi=date.getInt("tt.lvOfLiaoJi", tt.lvOfLiaoJi);
                 
                 tt.guanKaJieSuoNum=date.getInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
                 chooseGuan.numOfHadPassGuan=date.getInt("numOfHadPassGuan", chooseGuan.numOfHadPassGuan);
                 
                 tt.addDropProbability=date.getInt("tt.addDropProbability", tt.addDropProbability);
                 
                 tt.hadPlayedGuan1=date.getBoolean("hadPlayedGuan1",tt.hadPlayedGuan1);
                 tt.hadPlayedGuan2=date.getBoolean("hadPlayedGuan2",tt.hadPlayedGuan2);
                 tt.hadPlayedGuan3=date.getBoolean("hadPlayedGuan3",tt.hadPlayedGuan3);
                 tt.hadPlayedGuan4=date.getBoolean("hadPlayedGuan4",tt.hadPlayedGuan4);
                 tt.hadPlayedGuan5=date.getBoolean("hadPlayedGuan5",tt.hadPlayedGuan5);
                 tt.hadPlayedGuan6=date.getBoolean("hadPlayedGuan6",tt.hadPlayedGuan6);
                 tt.hadPlayedGuan7=date.getBoolean("hadPlayedGuan7",tt.hadPlayedGuan7);
                 tt.hadPlayedGuan8=date.getBoolean("hadPlayedGuan8",tt.hadPlayedGuan8);
                 tt.hadPlayedGuan9=date.getBoolean("hadPlayedGuan9",tt.hadPlayedGuan9);
                 tt.hadPlayedGuan10=date.getBoolean("hadPlayedGuan10",tt.hadPlayedGuan10);
                 tt.hadPlayedGuan11=date.getBoolean("hadPlayedGuan11",tt.hadPlayedGuan11);
                 tt.hadPlayedGuan12=date.getBoolean("hadPlayedGuan12",tt.hadPlayedGuan12);
                 tt.hadPlayedGuan13=date.getBoolean("hadPlayedGuan13",tt.hadPlayedGuan13);
                 tt.hadPlayedGuan14=date.getBoolean("hadPlayedGuan14",tt.hadPlayedGuan14);
                 tt.hadPlayedGuan15=date.getBoolean("hadPlayedGuan15",tt.hadPlayedGuan15);
                 
                 
                 tt.lvOfLiaoJi=date.getInt("lvOfLiaoJi", tt.lvOfLiaoJi);
                 tt.playerBtHurt_littleBullet=date.getFloat("playerBtHurt_littleBullet", tt.playerBtHurt_littleBullet);
                 tt.addDropProbability=date.getInt("addDropProbability", tt.addDropProbability);
         		
         		
         		 // Scene-class flags are restored after those scenes were constructed above. A
         		 // constructor that read one of them would see the class's starting value, not the
         		 // saved one.
         		 shangDian.hadChoosePlayer=date.getBoolean("hadChoosePlayer",shangDian.hadChoosePlayer);
                 shangDian.hadChoosePlayer2=date.getBoolean("hadChoosePlayer2",shangDian.hadChoosePlayer2);
                 shangDian.hadChoosePlayer3=date.getBoolean("hadChoosePlayer3",shangDian.hadChoosePlayer3);
                 
                
				 chooseGuan.firstToChooseScene=date.getBoolean("firstToChooseScene", chooseGuan.firstToChooseScene);
				
				 shangDian.firstToShangDianScene=date.getBoolean("firstToShangDianScene", shangDian.firstToShangDianScene);
				
				 shuXing.firstToshuXingScene=date.getBoolean("firstToshuXingScene", shuXing.firstToshuXingScene);
				
				 shuXing.secondToshuXingScene=date.getBoolean("secondToshuXingScene", shuXing.secondToshuXingScene);
				
				 Game.firstToGameScene=date.getBoolean("firstToGameScene", Game.firstToGameScene);
				
				 Game.secondToGameScene=date.getBoolean("secondToGameScene", Game.secondToGameScene);
				
				 Game.thirdToGameScene=date.getBoolean("thirdToGameScene", Game.thirdToGameScene);
				
				 Win.firstToWinScene=date.getBoolean("firstToWinScene", Win.firstToWinScene);
			
				 tt.tongGuan=date.getBoolean("tongGuan", tt.tongGuan);
				
				 tt.dayOfJiLU=date.getInt("dayOfJiLU", tt.dayOfJiLU);
				 
				 tt.zhiYin=date.getInt("zhiYin", tt.zhiYin);
				 
				 tt.firstPlayGame=date.getBoolean("firstPlayGame", tt.firstPlayGame);
				
			
			
			// 初始场景设置
			t3.sceneMgr.getScene("caidan").show(false);

			// The shared Random is created last, after caidan has been told to show. It has no
			// fixed seed, so sequences differ from run to run.
			tt.r=new Random();
			
			break;

		default:
			break;

		}
	}
	
}

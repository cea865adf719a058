/*
 * Receives the result callbacks of the mm.purchasesdk billing SDK and turns them into game
 * rewards, scene changes and log text. When an order succeeds, onBillingFinish reads the static
 * MainGame.codeID to pick which pack to grant. It raises the pack's counters, stores each changed
 * counter by key through Main.date, and returns from the pack's scene to the scene that opened it.
 * The init result goes to the IAPHandler as message 10000. Billing, query and unsubscribe results
 * are printed, and each of those three callbacks then dismisses the MainGame progress dialog.
 */
package com.cymevo.template;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.Revive;
import com.cymevo.template.game.player.player3;
import com.cymevo.template.xinZengLei.buyPlayer2;
import com.cymevo.template.xinZengLei.buyPlayer3;
import com.cymevo.template.xinZengLei.buyPlayer4;
import com.cymevo.template.xinZengLei.buyPlayerAll;
import com.cymevo.template.xinZengLei.liBao_zhuLi4;
import com.cymevo.template.xinZengLei.shangDian;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 计费支付回调通知监听器
 * */
public class IAPListener implements OnPurchaseListener {

	/**
	 * Receives the init result as a message; the other callbacks only print their text.
	 */
	private IAPHandler iapHandler;
	private MainGame context;
	private final String TAG = "IAPListener";

	/**
	 * The context is cast to MainGame so that dismissProgressDialog can be called later; passing
	 * any other Context type throws ClassCastException here.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (MainGame) context;
		this.iapHandler = iapHandler;
	}

	/** 初始化结果 */
	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// The message carries what = 10000 and, as obj, the SDK's reason text for the code, and
		// sendToTarget delivers it to iapHandler.
		Message msg = iapHandler.obtainMessage(10000);

		String result = "初始化结果：" + Purchase.getReason(code);
		msg.obj = result;
		msg.sendToTarget();
	}

	/** 支付结果 */
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);

		// All three codes take the same path, so the pack's rewards are added each time one of
		// them arrives; any other code goes to the else branch below.
		if (code == 102 || code == 104 || code == 1001) {// 102:订购成功;
			// 104:订购已存在;
			// 1001:超过上限

			if (MainGame.codeID == MainGame.codeOne) {//购买礼包一
				
				tt.hadBuyXinShouLiBao = true;
				Main.date.fastPutBoolean("hadBuyXinShouLiBao", tt.hadBuyXinShouLiBao);
				// Leaves the pack-one scene and returns to chooseguan after the purchase flag is
				// stored.
				t3.sceneMgr.getScene("xinshoulibao")
				.back2Scene("chooseguan");
				tt.playerLifes++;
				tt.numOfDaZhaoLeft ++;
				tt.numOfDaZhaoRight ++;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				
				Main.date.fastPutInt("playerLifes", tt.playerLifes);
				
			} else if (MainGame.codeID == MainGame.codeTwo) {//购买礼包二

				// typeOfCome selects the scene to return to; for a value outside 1 to 4 no scene
				// changes, but the coins and ultimates below are still granted.
				if (liBao_zhuLi4.typeOfCome == 1) {//胜利打开

					t3.sceneMgr.getScene("liBao_zhuLi4")
							.back2Scene("win");
				}
				if (liBao_zhuLi4.typeOfCome == 2) {//失败打开

					t3.sceneMgr.getScene("liBao_zhuLi4")
							.back2Scene("fail");
				}
				if (liBao_zhuLi4.typeOfCome == 3) {//选关打开

					t3.sceneMgr.getScene("liBao_zhuLi4")
							.back2Scene("chooseguan");
					tt.inChooseScene = true;
				}
				if (liBao_zhuLi4.typeOfCome == 4) {//商店打开

					t3.sceneMgr.getScene("liBao_zhuLi4")
							.back2Scene("shangdian");
					tt.inShangDianScene = true;
				}
				//获得金币+20000，大招+2
				tt.coinNum += 20000;
				// For example, coinNum 5000 becomes 25000, and each ultimate counter rises by 2,
				// all written back under their own keys.
				tt.numOfDaZhaoLeft += 2;
				tt.numOfDaZhaoRight += 2;
				
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				Main.date.fastPutInt("coinNum", tt.coinNum);
			}else if (MainGame.codeID == MainGame.codeThree) {//打开购买礼包三
				
				//获得金币+40000
				tt.coinNum += 40000;
				Main.date.fastPutInt("coinNum", tt.coinNum);
				// Sets the attribute-scene flag before returning there, so the flag is already set
				// when shuxing is shown.
				tt.inShuXingScene = true;
				
				t3.sceneMgr.getScene("getmorecoin")
				.back2Scene("shuxing");
			}else if (MainGame.codeID == MainGame.codeFour) {
				//获得大招+3，继续游戏
				tt.numOfDaZhaoRight += 3;
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				// Returns to the running game and clears the pause state so play resumes at once.
				t3.sceneMgr.getScene("buji_protect").back2Scene("game");
				tt.pause = 0;
				tt.inPauseLayer = false;
				Game.ShowPauseScene =false;//如果在暂停，则暂停层消失
			}else if (MainGame.codeID == MainGame.codeFive) {
				//获得大招+3，继续游戏
				tt.numOfDaZhaoLeft += 3;
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				t3.sceneMgr.getScene("buji_fire").back2Scene("game");
				tt.pause = 0;
				Game.ShowPauseScene =false;//如果在暂停，则暂停层消失
			}else if (MainGame.codeID == MainGame.codeSix) {//如果是复活界面点进来的

				//主人公恢复，无敌平缓，大招+1,继续游戏
				Revive.shuShu = true;
				// Removes the current player and creates a new one of the same playerType at 0,0,
				// then sets its hp and invincibility timers.
				tt.clearPlayer();
				tt.playermng.create(tt.playerType, 0, 0);
				tt.playerHp = (float) 0.00001;
								
				// Player type 3 gets its two beam flags reset and an extra object 107 created, so
				// those beams can be built again for the new player.
				if (tt.playerType == 3) {
					player3.hadCreateJiGuangZhu = false;
					player3.hadCreateJiGuangGenZong = false;
					tt.playerbtmng.create(107, 0,0,0);
				}
				gameUI.hpXianShi = 1;
				//无敌计时
				tt.timeOfWuDiForDZ1 = 100;//大招的时候无敌
				tt.timeOfWuDi = 250;	
				tt.numOfDaZhaoRight ++;
				
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);

				
				t3.sceneMgr.getScene("revive").back2Scene("game");	    		
				tt.pause = 0;
					
				// Each level from 1 to 5 plays the same sound, gameMusic5; any other guankaDa
				// value plays nothing.
				if (tt.guankaDa == 1){
					t3.gameAudio.playSound("gameMusic"+5);
				}
 				else if (tt.guankaDa == 2){
 					t3.gameAudio.playSound("gameMusic"+5);
 				}
				
				else if (tt.guankaDa == 3){
					t3.gameAudio.playSound("gameMusic"+5);
				}
				else if (tt.guankaDa == 4){
					t3.gameAudio.playSound("gameMusic"+5);
				}
				else if (tt.guankaDa == 5){
					t3.gameAudio.playSound("gameMusic"+5);
				}	
			}else if (MainGame.codeID == MainGame.codeSenen) {
				//购买礼包六，+2小生命
				buyPlayerAll.resetPlayerNum = 2;
				// resetPlayerNum 2 and playerLifes2 match this pack; the next two packs follow the
				// same pattern with 3 and 4.
				tt.playerLifes2 += 2;
				
				Main.date.fastPutInt("playerLifes2", tt.playerLifes2);
				tt.numOfDaZhaoLeft += 2;
				tt.numOfDaZhaoRight += 2;
				
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				
				if(shangDian.hadChoosePlayer == false){
					shangDian.hadChoosePlayer = true;
					Main.date.fastPutBoolean("hadChoosePlayer", shangDian.hadChoosePlayer);
				}
				
				if(shangDian.hadChoosePlayer == false){
					shangDian.hadChoosePlayer = true;
					Main.date.fastPutBoolean("hadChoosePlayer", shangDian.hadChoosePlayer);
				}
				
				//如果只是想购买妖精，且在妖精界面
				if (buyPlayer2.onBuyPlayer2) {
					
					t3.sceneMgr.getScene("buyPlayer2")
					.back2Scene("shangdian");
					
				}else if(buyPlayerAll.onLiBao_buyPlayer){
					
					// From the combined pack screen no scene is changed here; only buyPlayers is
					// set. If neither flag is set, the rewards are granted and the current scene
					// stays.
					buyPlayerAll.buyPlayers = true;
				}

			}else if (MainGame.codeID == MainGame.codeEnight) {
				//购买礼包七，+2小生命
				buyPlayerAll.resetPlayerNum = 3;
				tt.playerLifes3 += 2;
				
				Main.date.fastPutInt("playerLifes3", tt.playerLifes3);
				// This pack adds 2 lives but 3 to each ultimate counter; the next pack adds 4.
				tt.numOfDaZhaoLeft += 3;
				tt.numOfDaZhaoRight += 3;
				
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				if(shangDian.hadChoosePlayer2 == false){
					shangDian.hadChoosePlayer2 = true;
					Main.date.fastPutBoolean("hadChoosePlayer2", shangDian.hadChoosePlayer2);

				}
				//如果只是想购买妖精3，且在妖精3界面
				if (buyPlayer3.onBuyPlayer3) {
					
					t3.sceneMgr.getScene("buyPlayer3")
					.back2Scene("shangdian");
					
				}else if(buyPlayerAll.onLiBao_buyPlayer){
					
					buyPlayerAll.buyPlayers = true;
				}

			}else if (MainGame.codeID == MainGame.codeNine) {
				 //购买礼包八，+2小生命
				buyPlayerAll.resetPlayerNum = 4;
				tt.playerLifes4 += 2;
				
				Main.date.fastPutInt("playerLifes4", tt.playerLifes4);
				tt.numOfDaZhaoLeft += 4;
				tt.numOfDaZhaoRight += 4;
				
				Main.date.fastPutInt("numOfDaZhaoLeft", tt.numOfDaZhaoLeft);
				Main.date.fastPutInt("numOfDaZhaoRight", tt.numOfDaZhaoRight);
				if(shangDian.hadChoosePlayer3 == false){
					shangDian.hadChoosePlayer3 = true;
					Main.date.fastPutBoolean("hadChoosePlayer3", shangDian.hadChoosePlayer3);
				}
				//如果只是想购买妖精4，且在妖精4界面
				if (buyPlayer4.onBuyPlayer4) {
					
					t3.sceneMgr.getScene("buyPlayer4")
					.back2Scene("shangdian");
					
				}else if(buyPlayerAll.onLiBao_buyPlayer){
					
					buyPlayerAll.buyPlayers = true;
				}
			}
			// Appends each non-blank entry of the SDK result map to the log text, for example
			// ",Paycode:X". A null map leaves only the success text.
			if (arg1 != null) {
				String LeftDay = (String) arg1.get("LeftDay");
				if (LeftDay != null && LeftDay.trim().length() != 0)
					result = result + "," + "剩余时间 ： " + LeftDay;
				String OrderID = (String) arg1.get("OrderId");
				if (OrderID != null && OrderID.trim().length() != 0)
					result = result + "," + "OrderID ： " + OrderID;
				String Paycode = (String) arg1.get("Paycode");
				if (Paycode != null && Paycode.trim().length() != 0)
					result = result + "," + "Paycode:" + Paycode;
				String TradeID = (String) arg1.get("TradeID");
				if (TradeID != null && TradeID.trim().length() != 0)
					result = result + "," + "tradeID:" + TradeID;
				String OrderType = (String) arg1.get("OrderType");
				if (OrderType != null && OrderType.trim().length() != 0)
					result = result + "," + "ORDERTYPE:" + OrderType;
			}

		} else {
			// On failure only the revive pack reacts, setting the same Revive.shuShu flag as its
			// success path; no rewards are granted.
			result = "订购结果：" + Purchase.getReason(code);
			
			if (MainGame.codeID == MainGame.codeSix) {//如果是复活界面点进来的
				
				Revive.shuShu = true;
				
			}
		}
		// Runs after either branch, so the dialog closes whether the order succeeded or failed.
		context.dismissProgressDialog();
		System.out.println(result);
	}

	/** 查询结果 */
	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);

		String result = "查询成功,该商品已购买";
		// Any code other than 101 replaces the text with the SDK reason. On 101, non-blank
		// LeftDay, OrderId and Paycode entries are appended.
		if (code != 101) {// 101:查询成功
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			String LeftDay = (String) arg1.get("LeftDay");
			if (LeftDay != null && LeftDay.trim().length() != 0)
				result = result + "," + "剩余时间 ： " + LeftDay;
			String OrderID = (String) arg1.get("OrderId");
			if (OrderID != null && OrderID.trim().length() != 0)
				result = result + "," + "OrderID ： " + OrderID;
			String Paycode = (String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0)
				result = result + "," + "Paycode:" + Paycode;

		}
		System.out.println(result);
		context.dismissProgressDialog();
	}

	/** 退订结果 */
	@Override
	public void onUnsubscribeFinish(int code) {
		// Only the reason text is printed; no game state changes on unsubscribe.
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
		context.dismissProgressDialog();
	}

	/**
	 * These four download and apply hooks have empty bodies and are present because
	 * OnPurchaseListener declares them.
	 */
	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}
}

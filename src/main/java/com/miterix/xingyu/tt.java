/*
 * Holds everything as static fields, so every scene, layer and manager shares one copy with no
 * setup call. The managers are built when tt is first used, and playermng and effectmng look up
 * images through t3.image as they are constructed. Field initializers run top to bottom, and the
 * derived starting values rely on that order.
 */
package com.miterix.xingyu;

import com.cymevo.template.game.bkg.bkgMng;
import com.cymevo.template.game.effect.effectMng;
import com.cymevo.template.game.npc.npcBtMng;
import com.cymevo.template.game.npc.npcMng;
import com.cymevo.template.game.player.playerMng;
import com.cymevo.template.game.playerBt.playerBtMng;
import com.cymevo.template.game.prop.propMng;

import java.util.Random;

/**
 * The game's shared state: progress, the scene flags, the run state and the object managers. The
 * initial values are those of a new player; loading stage 11 replaces the saved ones.
 */
public class tt {
	// 管理器
	public static playerMng playermng = new playerMng(1);
	/**
	 * Pool sizes are fixed, and each manager's create drops a new object when all slots are taken,
	 * so at most 500 player bullets, 20 props and 200 effects exist at once.
	 */
	public static playerBtMng playerbtmng = new playerBtMng(500);
	public static npcMng npcmng = new npcMng(100);
	public static npcBtMng npcbtmng = new npcBtMng(300);
	public static propMng propmng = new propMng(20);
	public static effectMng effectmng = new effectMng(200);
	public static bkgMng bkg = new bkgMng(10);
	public static bkgMng bkg_fanxiang = new bkgMng(10);
	public static Random r = new Random();

	// 场景标记
	public static boolean inCaiDanScene, inChooseScene, inShangDianScene, inShuXingScene, inGameScene;
	public static boolean inBuyLJScene, inGetMoreCoinScene, inXinShouLiBaoScene, inPauseLayer;
	public static int codeOfScene;
	/**
	 * Records where the attributes were opened from: the shop sets 0 and the battle's pause layer
	 * sets 1.
	 */
	public static int sceneOfShuXingQian;
	public static int zhiYin;

	// 关卡
	public static int guankaNumNow = 1;
	public static int guankaDa = 1;
	public static int guanKaJieSuoNum = 1;
	public static int guankaXiao1Num, guankaXiao2Num, guankaXiao3Num, guankaXiao4Num, guankaXiao5Num;
	public static boolean hadPlayedGuan1, hadPlayedGuan2, hadPlayedGuan3, hadPlayedGuan4, hadPlayedGuan5,
			hadPlayedGuan6, hadPlayedGuan7, hadPlayedGuan8, hadPlayedGuan9, hadPlayedGuan10, hadPlayedGuan11,
			hadPlayedGuan12, hadPlayedGuan13, hadPlayedGuan14, hadPlayedGuan15;
	public static float jinQianJiaBei;
	public static int jieSuoNum;
	public static boolean tongGuan;

	// 玩家
	public static int playerType = 1;
	/**
	 * Game.enter puts the craft back at this same spot, 240 by 650, on every entry.
	 */
	public static float playerX = 240, playerY = 650;
	public static float hpZong = 100;
	/**
	 * Runs after hpZong is set, so it starts at 100; Game.enter refills it from hpZong each
	 * battle.
	 */
	public static float playerHp = hpZong;
	public static int playerLifes, playerLifes2, playerLifes3, playerLifes4;
	/**
	 * Uses left of each special; gameUI spends one per press and offers supply at 0.
	 */
	public static int numOfDaZhaoLeft = 1, numOfDaZhaoRight = 1;
	public static int coinNum;
	public static int Lv, firePowerLv, hpNumLv, lvOfLiaoJi;
	public static float jingYan;
	public static int numOfLJ, numOfLJ2, numOfLJ3, numOfLJ4;
	public static int motor1, handpiece1, wing1, tail1, motor2, handpiece2, wing2, tail2, motor3, handpiece3, wing3, tail3;
	public static float playerBtHurt_littleBullet = 1;
	public static int addDropProbability;

	// 战斗
	public static int pause;
	public static boolean couldCreateBt = true;
	public static boolean baoZou;
	/**
	 * Evaluated once when tt loads, while hpNumLv is still 0, which gives 2000.
	 */
	public static int timeOfBaoZouNow = hpNumLv * 1000 + 2000;
	public static boolean zhuFire = true;
	public static boolean winGame;
	public static boolean bossSoundIsPlaying;
	public static boolean daZhaoPeiJianXianShi, daZhaoPeiJianXianShiRight;
	public static int daZhaoPeiJianXianShiTime;
	public static int daZhaoTime;
	public static int timeOfWuDi, timeOfWuDiForDZ1;

	// 统计与成就
	public static int onLineTime, numOfKilledNpc, numOfKilledBoss, dayOfJiLU;
	public static boolean killBossFirst, firstWin, passJueJingFirst, passAllStar, buyEngineFirst, gothroughAllStar;
	public static boolean jieSuoFH, jieSuoLX, jieSuoMY;
	public static boolean hadBuyTongGuan, hadBuyLJ, hadShiWan, hadBuyXinShouLiBao;

	// 首次进入
	public static boolean firstTimeToShip = true, firstTimeToJiKu = true, secondTimeToShip = true, firstTimeToMap = true,
			firstTimeToGame = true, firstTimeToUseDaZhaoLeft = true, firstTimeToUseDaZhaoRight = true,
			firstTimeToWin = true, firstTimeToMessage = true, firstPlayGame = true;

	/** Removes the player craft. */
	public static void clearPlayer() {
		// Nulls every slot, so the next playermng.create fills slot 0.
		for (int i = 0; i < playermng.length; i++)
			playermng.player[i] = null;
	}

	/** Removes every wingman and prop. */
	public static void clearProp() {
		for (int i = 0; i < propmng.length; i++)
			propmng.prop[i] = null;
	}
}

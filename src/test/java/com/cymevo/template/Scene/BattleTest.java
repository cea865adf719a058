/*
 * Tests the battle scene "game" with craft type 2, level 1 and no specials. It covers entry state
 * and guides, pausing with back, the fail page, the fire and shield specials and their supply
 * offers, the revive countdown, and attributes opened from the battle. Setup launches and goes
 * straight to the game, so each test begins in a running battle with pause at 0 and gameMusic5
 * playing.
 */
package com.cymevo.template.Scene;

import static com.miterix.xingyu.Play.back;
import static com.miterix.xingyu.Play.frames;
import static com.miterix.xingyu.Play.go;
import static com.miterix.xingyu.Play.launch;
import static com.miterix.xingyu.Play.shown;
import static com.miterix.xingyu.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.xinZengLei.liBao_zhuLi4;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.Play;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class BattleTest {
	@Before
	public void newPlayer() {
		Play.skipGuides();
		tt.playerType = 2;
		tt.numOfDaZhaoLeft = 0;
		tt.numOfDaZhaoRight = 0;
		tt.guankaDa = 1;
		tt.bossSoundIsPlaying = false;
		tt.inPauseLayer = false;
		launch();
		go("game");
	}

	@Test
	public void enteringMakesTheCraftPlaysTheMusicAndGuidesTheFirstThreeEntries() {
		assertTrue(tt.inGameScene);
		assertEquals(0, tt.pause);
		assertEquals(tt.hpZong, tt.playerHp, 0);
		assertEquals(2, tt.playermng.player[0].type);
		assertTrue(t3.gameAudio.get("gameMusic5").isPlaying());
		// With the three entry flags set, entries one to three show zhiYin_game1 to zhiYin_game3,
		// each closed by a tap, and thirdToGameScene is saved as false. The fourth entry shows no
		// guide.
		Game.firstToGameScene = Game.secondToGameScene = Game.thirdToGameScene = true;
		for (int n = 1; n <= 3; n++) {
			go("game");
			assertEquals(List.of("game", "zhiYin_game" + n), shown());
			tap(240, 400);
		}
		assertFalse(Main.date.getBoolean("thirdToGameScene", true));
		go("game");
		assertEquals(List.of("game"), shown());
	}

	@Test
	public void backPausesTheBattleAndBackAgainResumesIt() {
		frames(160);
		assertTrue(gameUI.time > 0);
		back();
		assertTrue(tt.inPauseLayer);
		assertEquals(1, tt.pause);
		// gameUI.time advanced while running, but it must not move during 160 ms of pause.
		int time = gameUI.time;
		frames(160);
		assertEquals(time, gameUI.time);
		back();
		assertFalse(tt.inPauseLayer);
		assertEquals(0, tt.pause);
	}

	@Test
	public void failIgnoresBackAndOffersLevelSelectOrTheGift() {
		// The fail page is shown directly, and back leaves it open without pausing. (330, 500)
		// opens the gift with typeOfCome 2, whose close returns to fail. (150, 500) goes to level
		// select and clears Fail.onFail.
		t3.sceneMgr.getScene("fail").show(false);
		back();
		assertEquals(List.of("game", "fail"), shown());
		assertFalse(tt.inPauseLayer);
		tap(330, 500);
		assertEquals(List.of("game", "fail", "liBao_zhuLi4"), shown());
		assertEquals(2, liBao_zhuLi4.typeOfCome);
		tap(444, 290);
		assertEquals(List.of("game", "fail"), shown());
		tap(150, 500);
		assertEquals(List.of("chooseguan"), shown());
		assertFalse(Fail.onFail);
	}

	@Test
	public void theFireSpecialWithNoneLeftOffersSupplyElseUsesOne() {
		// With no left specials the button opens buji_fire, pausing and stopping gameMusic5, and
		// closing it undoes both. With 2 left a tap spends one and sets daZhaoPeiJianXianShi,
		// which is cleared within 1500 ms.
		tap(55, 740);
		assertEquals(List.of("game", "buji_fire"), shown());
		assertEquals(1, tt.pause);
		assertFalse(t3.gameAudio.get("gameMusic5").isPlaying());
		tap(444, 290);
		assertEquals(List.of("game"), shown());
		assertEquals(0, tt.pause);
		assertTrue(t3.gameAudio.get("gameMusic5").isPlaying());
		tt.numOfDaZhaoLeft = 2;
		tap(55, 740);
		assertEquals(1, tt.numOfDaZhaoLeft);
		assertTrue(tt.daZhaoPeiJianXianShi);
		frames(1500);
		assertFalse(tt.daZhaoPeiJianXianShi);
	}

	@Test
	public void theShieldSpecialWithNoneLeftOffersSupplyAndItsCloseEndsThePause() {
		// The battle is paused by back first, so closing buji_protect at (444, 283) must also
		// clear inPauseLayer as well as the pause.
		back();
		tap(425, 740);
		assertEquals(List.of("game", "buji_protect"), shown());
		tap(444, 283);
		assertEquals(List.of("game"), shown());
		assertFalse(tt.inPauseLayer);
		assertEquals(0, tt.pause);
		tt.numOfDaZhaoRight = 1;
		tap(425, 740);
		assertEquals(0, tt.numOfDaZhaoRight);
		assertTrue(tt.daZhaoPeiJianXianShiRight);
	}

	@Test
	public void noHpShowsReviveOnceAndItsCountdownEndsInFailWithTheRunReset() {
		// One bullet is created so that slot 0 can be checked after the reset. The revive
		// countdown shows 5 down to 1, one step per 1104 ms. The sixth step brings fail and
		// restores hp to hpZong, empties the craft, bullet and wingman slot 0 and plays failMusic.
		tt.playerbtmng.create(2, 100, 400, 0);
		tt.playerHp = 0;
		frames(16);
		assertEquals(List.of("game", "revive"), shown());
		assertEquals(1, tt.pause);
		Revive revive = (Revive) t3.sceneMgr.getScene("revive");
		for (int second = 5; second >= 1; second--) {
			frames(1104);
			assertEquals(second, revive.secondTime);
			assertEquals(List.of("game", "revive"), shown());
		}
		frames(1104);
		assertEquals(List.of("game", "fail"), shown());
		assertEquals(1, tt.pause);
		assertEquals(tt.hpZong, tt.playerHp, 0);
		assertNull(tt.playermng.player[0]);
		assertNull(tt.playerbtmng.playerbt[0]);
		assertNull(tt.propmng.prop[0]);
		assertTrue(t3.gameAudio.get("failMusic").isPlaying());
	}

	@Test
	public void backOnAttributesOpenedFromTheBattleResumesIt() {
		back();
		// The tap on the pause layer opens attributes over the game with sceneOfShuXingQian 1;
		// back from there removes it, unpauses and restarts gameMusic5.
		tap(240, 480);
		assertEquals(List.of("game", "shuxing"), shown());
		assertEquals(1, tt.sceneOfShuXingQian);
		back();
		assertEquals(List.of("game"), shown());
		assertEquals(0, tt.pause);
		assertTrue(t3.gameAudio.get("gameMusic5").isPlaying());
	}
}

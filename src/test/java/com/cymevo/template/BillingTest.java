/*
 * Drives the game's paid offers through the Play helpers and checks what each order grants, which
 * scenes show afterwards and what ends up in Main.date, the saved store. newPlayer clears the
 * static player state in tt and shangDian and then launches, so each test starts at the menu with
 * no coins, lives, specials or bought craft. A test arms an answer with paid() just before the tap
 * that confirms an offer, then asserts on tt's fields. Several tests then clear those fields and
 * launch again, and expect the saved values to come back.
 */
package com.cymevo.template;

import static com.miterix.xingyu.Play.frames;
import static com.miterix.xingyu.Play.go;
import static com.miterix.xingyu.Play.launch;
import static com.miterix.xingyu.Play.shown;
import static com.miterix.xingyu.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.Scene.Revive;
import com.cymevo.template.xinZengLei.liBao_zhuLi4;
import com.cymevo.template.xinZengLei.shangDian;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.Play;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import mm.purchasesdk.Purchase;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class BillingTest {
	@Before
	public void newPlayer() {
		Play.skipGuides();
		tt.playerType = 1;
		tt.hadBuyXinShouLiBao = false;
		shangDian.hadChoosePlayer = shangDian.hadChoosePlayer2 = shangDian.hadChoosePlayer3 = false;
		tt.numOfDaZhaoLeft = tt.numOfDaZhaoRight = tt.coinNum = 0;
		tt.playerLifes = tt.playerLifes2 = tt.playerLifes3 = tt.playerLifes4 = 0;
		tt.pause = 1;
		launch();
	}

	/**
	 * Sets the answer the purchase library gives to the next order the game places; each
	 * confirming tap in these tests follows it, and without it the order ends unpaid, as the first
	 * test shows.
	 */
	private static void paid() {
		Purchase.getInstance().answerNextOrder(102);
	}

	/**
	 * Enters a battle and zeroes the craft's hp; one 16 ms frame is enough for the revive page to
	 * show over the game.
	 */
	private static void reviveShows() {
		go("game");
		tt.playerHp = 0;
		frames(16);
		assertEquals(List.of("game", "revive"), shown());
	}

	@Test
	public void anUnpaidClaimGrantsNothingAndTheCountdownGoesOn() {
		reviveShows();
		// The order result is read from what the game prints, so System.out is swapped for a
		// buffer around the tap; the finally restores the real stream even if the tap throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			tap(248, 510);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("订购结果：" + Purchase.getReason(Purchase.UNPAID)));
		// With no paid() the revive page stays open and grants no right special.
		assertTrue(Revive.shuShu);
		assertEquals(0, tt.numOfDaZhaoRight);
		// 7000 ms outlasts the revive countdown, which BattleTest shows reaches fail after six
		// steps of 1104 ms.
		frames(7000);
		assertEquals(List.of("game", "fail"), shown());
	}

	@Test
	public void theStarterGiftGivesLivesAndSpecialsAndIsKeptAfterANewLaunch() {
		go("chooseguan");
		tap(110, 625);
		paid();
		tap(241, 545);
		assertEquals(List.of("chooseguan"), shown());
		assertTrue(tt.hadBuyXinShouLiBao);
		assertEquals(1, tt.playerLifes);
		assertEquals(1, tt.numOfDaZhaoLeft);
		// Both values are cleared before relaunching, so their return can only come from saved
		// data; numOfDaZhaoRight comes back as 1 though the purchase was checked only on the left
		// count.
		tt.hadBuyXinShouLiBao = false;
		tt.numOfDaZhaoRight = 0;
		launch();
		assertTrue(tt.hadBuyXinShouLiBao);
		assertEquals(1, tt.numOfDaZhaoRight);
	}

	@Test
	public void theGiftGivesCoinsAndSpecialsAndReturnsWhereItWasOpened() {
		String[] from = { "win", "fail", "chooseguan", "shangdian" };
		// The index runs 1 to 4 so it can serve both as typeOfCome and, less one, as the index
		// into from; grants add up, e.g. after pass 2 there are 40000 coins and 4 specials, and
		// after pass 4 there are 80000 coins, which are also saved.
		for (int come = 1; come <= 4; come++) {
			go(from[come - 1]);
			liBao_zhuLi4.typeOfCome = come;
			t3.sceneMgr.getScene(from[come - 1]).showScene("liBao_zhuLi4", false);
			paid();
			tap(241, 555);
			assertEquals(List.of(from[come - 1]), shown());
			assertEquals(20000 * come, tt.coinNum);
			assertEquals(2 * come, tt.numOfDaZhaoLeft);
		}
		assertEquals(80000, Main.date.getInt("coinNum", 0));
	}

	@Test
	public void coinsAreAddedAndSavedBackInAttributes() {
		go("shuxing");
		tap(120, 740);
		paid();
		tap(241, 555);
		assertEquals(List.of("shuxing"), shown());
		// Setup starts at 0 coins, so one purchase from attributes adds 40000.
		assertEquals(40000, tt.coinNum);
		assertEquals(40000, Main.date.getInt("coinNum", 0));
	}

	@Test
	public void bothSuppliesGiveSpecialsAndResumeTheBattle() {
		go("game");
		tap(55, 740);
		paid();
		tap(241, 555);
		assertEquals(List.of("game"), shown());
		// Each supply raises its saved count from 0 to 3, and pause returns to 0 so the battle
		// goes on.
		assertEquals(3, Main.date.getInt("numOfDaZhaoLeft", 0));
		assertEquals(0, tt.pause);
		tap(425, 740);
		paid();
		tap(241, 554);
		assertEquals(List.of("game"), shown());
		assertEquals(3, Main.date.getInt("numOfDaZhaoRight", 0));
		assertEquals(0, tt.pause);
	}

	@Test
	public void aPaidReviveMakesTheCraftAgainInvincibleAndStopsTheCountdown() {
		reviveShows();
		paid();
		tap(248, 510);
		assertEquals(List.of("game"), shown());
		assertNotNull(tt.playermng.player[0]);
		// After a paid revive the craft exists again with 250 of invincibility time and one right
		// special, and the countdown no longer leads to fail.
		assertEquals(250, tt.timeOfWuDi);
		assertEquals(1, tt.numOfDaZhaoRight);
		assertEquals(0, tt.pause);
		frames(7000);
		assertEquals(List.of("game"), shown());
	}

	@Test
	public void craftOffersUnlockTheCraftGiveLivesAndAreKeptAfterANewLaunch() {
		go("shangdian");
		for (int craft = 2; craft <= 4; craft++) {
			// Each tap on the right arrow selects the next craft; none is bought, so the offers
			// buyPlayer2 to buyPlayer4 open in turn.
			tap(446, 160);
			assertEquals(List.of("shangdian", "buyPlayer" + craft), shown());
			paid();
			tap(240, 480);
			assertEquals(List.of("shangdian"), shown());
		}
		assertTrue(shangDian.hadChoosePlayer && shangDian.hadChoosePlayer2 && shangDian.hadChoosePlayer3);
		go("libao_buyplayer");
		paid();
		// The bundle on libao_buyplayer gives craft 2, 3 and 4 the lives 2, 2 and 4 and lands on
		// the shop after one frame.
		tap(240, 765);
		frames(16);
		assertEquals(List.of("shangdian"), shown());
		assertEquals(List.of(2, 2, 4), List.of(tt.playerLifes2, tt.playerLifes3, tt.playerLifes4));
		tt.playerLifes2 = tt.playerLifes3 = tt.playerLifes4 = 0;
		shangDian.hadChoosePlayer = shangDian.hadChoosePlayer2 = shangDian.hadChoosePlayer3 = false;
		launch();
		assertEquals(List.of(2, 2, 4), List.of(tt.playerLifes2, tt.playerLifes3, tt.playerLifes4));
		assertTrue(shangDian.hadChoosePlayer && shangDian.hadChoosePlayer2 && shangDian.hadChoosePlayer3);
	}
}

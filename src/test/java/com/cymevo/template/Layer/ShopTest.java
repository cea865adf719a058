/*
 * Tests the shop ("shangdian") and attributes ("shuxing") scenes: the preview layer
 * New_shangDian_playerLayer and its firing level and rage rounds, the craft arrows, wingmen,
 * back-key handling, guides and bullet movement. Setup marks every craft as bought, unlocks only
 * level 1, turns rage off with a rage time of 2000 and zeroes fire power, so tests can reach the
 * shop directly with go. The helpers scan the game's fixed-size managers: bullets counts bullet
 * slots of one type, clearBullets empties them, and wingmen lists the wingman types in slot order.
 */
package com.cymevo.template.Layer;

import static com.miterix.xingyu.Play.back;
import static com.miterix.xingyu.Play.frames;
import static com.miterix.xingyu.Play.go;
import static com.miterix.xingyu.Play.launch;
import static com.miterix.xingyu.Play.shown;
import static com.miterix.xingyu.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.playerBt.playerBtMng.playerBt;
import com.cymevo.template.xinZengLei.shangDian;
import com.cymevo.template.xinZengLei.shuXing;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.Play;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ShopTest {
	@Before
	public void newPlayer() {
		Play.skipGuides();
		tt.playerType = 1;
		tt.guanKaJieSuoNum = 1;
		shangDian.hadChoosePlayer = shangDian.hadChoosePlayer2 = shangDian.hadChoosePlayer3 = true;
		tt.baoZou = false;
		tt.couldCreateBt = true;
		tt.hpNumLv = 0;
		tt.timeOfBaoZouNow = 2000;
		tt.firePowerLv = 0;
		launch();
	}

	private static New_shangDian_playerLayer preview(String scene) {
		// The preview layer is child 1 in the shop but child 0 in the other scenes, and the cast
		// fails if another kind of child sits there.
		return (New_shangDian_playerLayer) t3.sceneMgr.getScene(scene).getIndexChild(scene.equals("shangdian") ? 1 : 0);
	}

	private static int bullets(int type) {
		// Null slots are skipped, so a bullet that has been freed stops being counted.
		int n = 0;
		for (int i = 0; i < tt.playerbtmng.length; i++)
			if (tt.playerbtmng.playerbt[i] != null && tt.playerbtmng.playerbt[i].type == type)
				n++;
		return n;
	}

	private static void clearBullets() {
		for (int i = 0; i < tt.playerbtmng.length; i++)
			tt.playerbtmng.playerbt[i] = null;
	}

	private static List<Integer> wingmen() {
		// The list is in slot order, so expectations such as [7, 8] also fix the order in which
		// the game fills the slots.
		List<Integer> types = new ArrayList<>();
		for (int i = 0; i < tt.propmng.length; i++)
			if (tt.propmng.prop[i] != null)
				types.add(tt.propmng.prop[i].type);
		return types;
	}

	@Test
	public void aTapOnTheCentredCraftFliesItUpAndStartsTheBattle() {
		tap(240, 400);
		frames(1100);
		tap(240, 750);
		frames(1100);
		tap(440, 65);
		assertEquals(List.of("shangdian"), shown());
		assertTrue(tt.inShangDianScene);
		// The taps above lead from the menu to the shop; this tap starts the battle, which shows
		// once 700 ms have passed and clears inShangDianScene.
		tap(230, 250);
		frames(700);
		assertEquals(List.of("game"), shown());
		assertFalse(tt.inShangDianScene);
	}

	@Test
	public void thePreviewFiresAtLevel7InTheShopAndAtTheFirePowerInAttributes() {
		go("shangdian");
		// In the shop the preview fires at level 7 even with firePowerLv 0; in attributes it
		// follows fire power, with 0 giving 1 and 6 giving 7.
		assertEquals(7, New_shangDian_playerLayer.LV);
		go("shuxing");
		clearBullets();
		// Bullets are cleared before each 480 ms run, so both counts cover the same span and the
		// higher level must produce more type-2 bullets.
		frames(30 * 16);
		assertEquals(1, New_shangDian_playerLayer.LV);
		int low = bullets(2);
		tt.firePowerLv = 6;
		clearBullets();
		frames(30 * 16);
		assertEquals(7, New_shangDian_playerLayer.LV);
		assertTrue(low + " < " + bullets(2), bullets(2) > low);
	}

	@Test
	public void aRageRoundStartsAtTime100WaitsForItsAnimationAndEndsAfterItsTime() {
		go("shangdian");
		New_shangDian_playerLayer layer = preview("shangdian");
		// The loop stops at time 99, so the next 16 ms frame takes the layer to 100, where rage
		// starts. No type-2 bullets appear for the first 200 ms while couldCreateBt is false, and
		// firing resumes by 350 ms. Rage ends 2000 ms after it started, with timeOfBaoZouNow reset
		// to 2000 and another 350 ms without firing.
		while (layer.time < 99)
			frames(16);
		assertFalse(tt.baoZou);
		frames(16);
		assertTrue(tt.baoZou);
		assertFalse(tt.couldCreateBt);
		clearBullets();
		frames(200);
		assertEquals(0, bullets(2));
		frames(150);
		assertTrue(tt.couldCreateBt);
		assertTrue(bullets(2) > 0);
		frames(2000 - 350);
		assertFalse(tt.baoZou);
		assertFalse(tt.couldCreateBt);
		assertEquals(2000, tt.timeOfBaoZouNow);
		frames(350);
		assertTrue(tt.couldCreateBt);
	}

	@Test
	public void theArrowsSelectThePreviousAndNextCraftWithWrap() {
		go("shangdian");
		// The left arrow wraps from craft 1 to 4, and the page tag is the type less one. The right
		// arrow then wraps from 4 to 1 and goes on to 2, whose preview x is 320.
		tap(27, 160);
		assertEquals(4, tt.playerType);
		assertEquals(3, jiKu_playerChoose.TS.getTag(0));
		tap(446, 160);
		assertEquals(1, tt.playerType);
		tap(446, 160);
		assertEquals(2, tt.playerType);
		assertEquals(320, New_shangDian_playerLayer.x[1], 0.01);
	}

	@Test
	public void aCraftNotBoughtOpensItsOfferAndEachOfferClosesBackToTheShop() {
		// Only craft 1 is bought, so each right tap opens that craft's offer and the close at
		// (440, 265) returns to the shop. The selection still moves, so after the loop it is on 4.
		// With craft 2 bought, two taps give 1 and then 2 with no offer.
		shangDian.hadChoosePlayer = shangDian.hadChoosePlayer2 = shangDian.hadChoosePlayer3 = false;
		go("shangdian");
		for (int craft = 2; craft <= 4; craft++) {
			tap(446, 160);
			assertEquals(List.of("shangdian", "buyPlayer" + craft), shown());
			tap(440, 265);
			assertEquals(List.of("shangdian"), shown());
		}
		shangDian.hadChoosePlayer = true;
		tap(446, 160);
		tap(446, 160);
		assertEquals(2, tt.playerType);
		assertEquals(List.of("shangdian"), shown());
	}

	@Test
	public void eachCraftHasOnlyItsOwnWingmenBesideIt() {
		go("shangdian");
		// 48 ms lets the wingmen spawn. Craft 1 has types 7 and 8, the first 60 left of the craft.
		// Two taps reach craft 3 with six wingmen and sound_shoot3, and one more reaches 4, which
		// again has 7 and 8.
		frames(48);
		assertEquals(List.of(7, 8), wingmen());
		assertEquals(tt.playerX - 60, tt.propmng.prop[0].x, 0.01);
		tap(446, 160);
		tap(446, 160);
		assertEquals(List.of(9, 10, 13, 14, 15, 16), wingmen());
		assertTrue(t3.gameAudio.get("sound_shoot3").isPlaying());
		tap(446, 160);
		assertEquals(List.of(7, 8), wingmen());
	}

	@Test
	public void backOnTheShopClosesTheWingmanOrCoinPageFirstThenGoesToLevelSelect() {
		go("shangdian");
		// Back first closes the wingman page buyljscene, which also has its own close at (420,
		// 270). A coin page is closed the same way, and only a back with nothing over the shop
		// goes to level select.
		tap(240, 740);
		assertEquals(List.of("shangdian", "buyljscene"), shown());
		back();
		assertEquals(List.of("shangdian"), shown());
		tap(240, 740);
		tap(420, 270);
		assertEquals(List.of("shangdian"), shown());
		t3.sceneMgr.getScene("shangdian").showScene("getmorecoin", false);
		back();
		assertEquals(List.of("shangdian"), shown());
		back();
		assertEquals(List.of("chooseguan"), shown());
	}

	@Test
	public void theShopAndAttributesGuidesShowOnTheirFirstVisitsOnly() {
		// Every first-visit flag is set again. The shop guide survives back and closes on a tap.
		// Three visits to attributes show two different guides and then none, and the second-visit
		// flag is saved as false.
		shangDian.firstToShangDianScene = true;
		shuXing.firstToshuXingScene = shuXing.secondToshuXingScene = true;
		go("shangdian");
		assertEquals(List.of("shangdian", "zhiYin_shangDian"), shown());
		back();
		assertEquals(List.of("shangdian", "zhiYin_shangDian"), shown());
		tap(240, 400);
		for (String guide : new String[] { "zhiYin_shuXing", "zhiYin_shuXing2", null }) {
			tap(90, 740);
			assertEquals(guide == null ? List.of("shuxing") : List.of("shuxing", guide), shown());
			tap(240, 400);
			back();
		}
		assertFalse(Main.date.getBoolean("secondToshuXingScene", true));
	}

	@Test
	public void backOnAttributesClosesOnlyTheCoinPageThenReturnsToTheShop() {
		go("shangdian");
		tap(90, 740);
		assertEquals(List.of("shuxing"), shown());
		// Opened from the shop, attributes records 0 as where it came from; BattleTest sees 1 when
		// it is opened from the battle.
		assertEquals(0, tt.sceneOfShuXingQian);
		tap(120, 740);
		assertEquals(List.of("shuxing", "getmorecoin"), shown());
		back();
		assertEquals(List.of("shuxing"), shown());
		back();
		assertEquals(List.of("shangdian"), shown());
	}

	@Test
	public void bulletsFlyAsTheirSpawnAngleSaysAndLeaveOffScreen() {
		clearBullets();
		// After clearBullets these six fill slots 0 to 5 in order from (100, 400). After one
		// update the first three keep x at 100 and rise. Angles 70 and 110 move sideways by equal
		// and opposite amounts, and type 501 at 30 moves right and up. Sixty more updates free
		// every slot.
		tt.playerbtmng.create(2, 100, 400, 0);
		tt.playerbtmng.create(1000, 100, 400, 90);
		tt.playerbtmng.create(1001, 100, 400, 180);
		tt.playerbtmng.create(1000, 100, 400, 70);
		tt.playerbtmng.create(1000, 100, 400, 110);
		tt.playerbtmng.create(501, 100, 400, 30);
		tt.playerbtmng.upDate();
		playerBt[] b = tt.playerbtmng.playerbt;
		for (int i = 0; i < 3; i++) {
			assertEquals(100, b[i].x, 0.01);
			assertTrue(b[i].y < 400);
		}
		assertEquals(100 - b[3].x, b[4].x - 100, 0.01);
		assertTrue(b[3].x != 100 && b[5].x > 100 && b[5].y < 400);
		for (int i = 0; i < 60; i++)
			tt.playerbtmng.upDate();
		assertEquals(0, bullets(2) + bullets(1000) + bullets(1001) + bullets(501));
	}
}

/*
 * Tests the menu "caidan" and level select "chooseguan": the touch that leaves the menu, drag
 * sparkles, level arrows and paging, fight, the chest, the guide, the about page and the back key.
 * Setup unlocks only level 1 and clears the starter-gift and level-1-played flags. toLevelSelect
 * taps the menu and waits 1100 ms for the change of scene, and sparkles counts the filled effect
 * slots.
 */
package com.cymevo.template.xinZengLei;

import static com.miterix.xingyu.Play.back;
import static com.miterix.xingyu.Play.frames;
import static com.miterix.xingyu.Play.launch;
import static com.miterix.xingyu.Play.shown;
import static com.miterix.xingyu.Play.tap;
import static com.miterix.xingyu.Play.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.cymevo.template.Layer.New_xuanGuan;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.Play;
import com.miterix.xingyu.tt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MenuTest {
	@Before
	public void newPlayer() {
		Play.skipGuides();
		tt.guanKaJieSuoNum = 1;
		tt.hadBuyXinShouLiBao = false;
		tt.hadPlayedGuan1 = false;
		launch();
	}

	private void toLevelSelect() {
		tap(240, 400);
		frames(1100);
	}

	private static int sparkles() {
		int n = 0;
		for (int i = 0; i < tt.effectmng.length; i++)
			if (tt.effectmng.effect[i] != null)
				n++;
		return n;
	}

	@Test
	public void aTouchOnTheMenuGoesToLevelSelect() {
		toLevelSelect();
		assertEquals(List.of("chooseguan"), shown());
		assertTrue(tt.inChooseScene);
		assertFalse(tt.inCaiDanScene);
	}

	@Test
	public void aDragLeavesSparklesThatAreDrawnAndFade() {
		// The pixel at (301, 503), where the drag ends, is dark before and bright red after. The
		// drag sends ten touch events and leaves 16 effects, all gone after 320 ms, and the menu
		// stays on top.
		assertTrue(Color.red(Play.screenPixel(301, 503)) < 100);
		Play.drag(100, 300, 300, 500);
		assertEquals("caidan", top());
		assertEquals(16, sparkles());
		assertTrue(Color.red(Play.screenPixel(301, 503)) > 150);
		frames(320);
		assertEquals(0, sparkles());
	}

	@Test
	public void arrowsStepTheLevelWithWrapAndThePageFollows() {
		toLevelSelect();
		// The left arrow wraps from level 1 to 12, and the page tag is the level less one; the
		// right arrow wraps to 1 and then to 2. One frame later xOfBoss is 240 + 480 * 4 = 2160.
		tap(55, 390);
		assertEquals(12, tt.guankaNumNow);
		assertEquals(11, New_xuanGuan.ts.getTag(0));
		tap(420, 390);
		assertEquals(1, tt.guankaNumNow);
		assertEquals(0, New_xuanGuan.ts.getTag(0));
		tap(420, 390);
		assertEquals(2, tt.guankaNumNow);
		assertEquals(1, New_xuanGuan.ts.getTag(0));
		frames(16);
		assertEquals(240 + 480 * 4, chooseGuan.xOfBoss, 0.01);
	}

	@Test
	public void enteringPreselectsTheHighestUnlockedLevelForNameAndFight() {
		// With 5 levels unlocked, entry selects level 5, page tag 4.
		tt.guanKaJieSuoNum = 5;
		toLevelSelect();
		assertEquals(4, New_xuanGuan.ts.getTag(0));
		assertEquals(5, tt.guankaNumNow);
	}

	@Test
	public void fightStartsOnlyAnUnlockedLevelAndPaysMoreTheFirstTime() {
		toLevelSelect();
		// Level 2 is locked, so fight only shows a toast and stays. Back on level 1, a first fight
		// sets jinQianJiaBei to 0.3 and leads to libao_buyplayer; once hadPlayedGuan1 is set it is
		// 0.
		tap(420, 390);
		tap(240, 750);
		frames(1100);
		assertEquals("管卡尚未开启", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("chooseguan"), shown());

		tap(55, 390);
		tap(240, 750);
		assertEquals(0.3f, tt.jinQianJiaBei, 0);
		frames(1100);
		assertEquals(List.of("libao_buyplayer"), shown());

		tt.hadPlayedGuan1 = true;
		Play.go("chooseguan");
		tap(240, 750);
		assertEquals(0, tt.jinQianJiaBei, 0);
	}

	@Test
	public void theChestOffersTheStarterGiftUntilBoughtThenTheGift() {
		toLevelSelect();
		// Before the starter gift is bought the chest opens xinshoulibao, which back closes. After
		// that it opens liBao_zhuLi4 with typeOfCome 3.
		tap(110, 625);
		assertEquals(List.of("chooseguan", "xinshoulibao"), shown());
		back();
		assertEquals(List.of("chooseguan"), shown());
		tt.hadBuyXinShouLiBao = true;
		tap(110, 625);
		assertEquals(List.of("chooseguan", "liBao_zhuLi4"), shown());
		assertEquals(3, liBao_zhuLi4.typeOfCome);
		tap(444, 290);
		assertEquals(List.of("chooseguan"), shown());
	}

	@Test
	public void theGuideShowsOnTheFirstVisitOnlySwallowsBackAndCloses() {
		// The guide shows on the first entry and its flag is saved as false at once. Back and 1100
		// ms leave it open, and a tap closes it. Entering again shows no guide.
		chooseGuan.firstToChooseScene = true;
		toLevelSelect();
		assertEquals(List.of("chooseguan", "zhiYin_xuanGuan"), shown());
		assertFalse(Main.date.getBoolean("firstToChooseScene", true));
		back();
		frames(1100);
		assertEquals(List.of("chooseguan", "zhiYin_xuanGuan"), shown());
		tap(240, 400);
		assertEquals(List.of("chooseguan"), shown());
		assertFalse(xinShouZhiYin.inXinShouZhiYinScene);
		tap(58, 750);
		toLevelSelect();
		assertEquals(List.of("chooseguan"), shown());
	}

	@Test
	public void aboutShowsOverLevelSelectAndATouchCloses() {
		toLevelSelect();
		tap(417, 751);
		assertEquals(List.of("chooseguan", "guanyu"), shown());
		tap(100, 600);
		assertEquals(List.of("chooseguan"), shown());
	}

	@Test
	public void backOnLevelSelectGoesToTheMenuWhereItOnlySaysGoodbye() {
		// Back on level select returns to the menu after 1100 ms; back on the menu keeps it and
		// shows the toast "886".
		toLevelSelect();
		back();
		frames(1100);
		assertEquals(List.of("caidan"), shown());
		back();
		frames(1100);
		assertEquals(List.of("caidan"), shown());
		assertEquals("886", ShadowToast.getTextOfLatestToast());
	}
}

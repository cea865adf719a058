/*
 * Checks launch and saving: a launch shows only the menu with menuMusic, has loaded images and
 * scenes such as tongGuan, and toasts the purchase library's init result. Coins and fire power set
 * before the back key come back at the next launch, even after being zeroed in between.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.t3.t3opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StartTest {
	@Test
	public void launchLoadsEveryStageAndShowsTheMenuWithItsMusic() {
		Play.launch();
		assertEquals(List.of("caidan"), Play.shown());
		assertTrue(tt.inCaiDanScene);
		assertTrue(t3.gameAudio.get("menuMusic").isPlaying());
		assertTrue(t3.image("bombSmall8").getWidth() > 0);
		assertEquals("tongGuan", t3.sceneMgr.getScene("tongGuan").getName());
		assertEquals("初始化结果：" + mm.purchasesdk.Purchase.getReason(mm.purchasesdk.Purchase.INIT_DONE),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void progressSavedByTheBackKeyComesBackAtTheNextLaunch() {
		Play.launch();
		tt.coinNum = 1234;
		tt.firePowerLv = 3;
		Play.back();
		tt.coinNum = 0;
		tt.firePowerLv = 0;
		Play.launch();
		assertEquals(1234, tt.coinNum);
		assertEquals(3, tt.firePowerLv);
	}
}

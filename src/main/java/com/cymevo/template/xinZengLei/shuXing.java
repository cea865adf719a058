/*
 * Shows the craft preview at the same -90 offset as the shop, with buttons that open the coin and
 * wingman pages over it. On entry it sets tt.inShuXingScene, which exit clears. The first two
 * entries each show one guide, saving the flag so each shows once.
 */
package com.cymevo.template.xinZengLei;

import com.cymevo.template.Layer.New_shangDian_playerLayer;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

/**
 * The attributes: the craft preview firing at the player's fire power, coins and wingmen.
 */
public class shuXing extends Scene {
	public static boolean firstToshuXingScene = true;
	public static boolean secondToshuXingScene = true;

	public shuXing(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new New_shangDian_playerLayer(-90, 0, 480, 800, 0, 0));
		addChild(new StateButton(120, 740, t3.image("New_shuXing_coinBtn")) {
			@Override
			public void state_change(int id) {
				showScene("getmorecoin", false);
			}
		});
		addChild(new StateButton(360, 740, t3.image("New_shuXing_liaoJiBtn")) {
			@Override
			public void state_change(int id) {
				showScene("buyljscene", false);
			}
		});
	}

	@Override
	public void enter() {
		tt.inShuXingScene = true;
		// Because of the else-if, the second guide waits for the entry after the first. Each flag
		// is saved before its guide is shown.
		if (firstToshuXingScene) {
			firstToshuXingScene = false;
			Main.date.fastPutBoolean("firstToshuXingScene", firstToshuXingScene);
			showScene("zhiYin_shuXing", false);
		} else if (secondToshuXingScene) {
			secondToshuXingScene = false;
			Main.date.fastPutBoolean("secondToshuXingScene", secondToshuXingScene);
			showScene("zhiYin_shuXing2", false);
		}
	}

	@Override
	public void exit() {
		tt.inShuXingScene = false;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_shuXing_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

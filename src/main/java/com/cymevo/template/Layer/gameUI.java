/*
 * Each frame upDate turns shared tt state into what paint draws: the hp fraction, a timer that
 * runs only while tt.pause is 0, the countdown for the special banners, and the one-time revive.
 * The two buttons spend tt's special counts directly. Every supply offer and the revive set
 * tt.pause to 1 before showing their scene over the game.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * The battle HUD: the hp bar, the time, and the two specials with their counts. A special with none
 * left pauses the battle and shows its supply offer. At no hp the revive scene shows, once.
 */
public class gameUI extends Layer {
	/** The part of the hp bar shown, 0 to 1. */
	public static float hpXianShi = 1;
	public static boolean hadToRevive;
	public static int time;

	public gameUI(float x, float y, float screenWidth, float screenHeight, float refWidth, float refHeight) {
		super(x, y, screenWidth, screenHeight, refWidth, refHeight);
		addChild(new Button(55, 740, t3.image("New_gameUI_daZhaoLeft")) {
			@Override
			public void down(int id) {
				// Zero or below counts as none: the battle stops, then the fire supply is shown
				// over the game scene instead of a special being used.
				if (tt.numOfDaZhaoLeft <= 0) {
					tt.pause = 1;
					t3.sceneMgr.getScene("game").showScene("buji_fire", false);
				} else {
					tt.numOfDaZhaoLeft--;
					tt.daZhaoPeiJianXianShi = true;
					tt.daZhaoPeiJianXianShiTime = 1500;
				}
			}
		});
		addChild(new Button(425, 740, t3.image("New_gameUI_daZhaoRight")) {
			@Override
			public void down(int id) {
				if (tt.numOfDaZhaoRight <= 0) {
					tt.pause = 1;
					t3.sceneMgr.getScene("game").showScene("buji_protect", false);
				} else {
					tt.numOfDaZhaoRight--;
					tt.daZhaoPeiJianXianShiRight = true;
					tt.daZhaoPeiJianXianShiTime = 1500;
				}
			}
		});
	}

	@Override
	public void upDate() {
		// Hp 25 of 100 gives 0.25. Negative hp clamps to 0, so the bar never gets a negative
		// width.
		hpXianShi = Math.max(0, tt.playerHp / tt.hpZong);
		if (tt.pause == 0)
			time += MainGame.lastTime();
		if (tt.daZhaoPeiJianXianShiTime > 0) {
			tt.daZhaoPeiJianXianShiTime -= MainGame.lastTime();
			// One countdown serves both banners, so they hide together once 1500 ms of frame time
			// has passed.
			if (tt.daZhaoPeiJianXianShiTime <= 0) {
				tt.daZhaoPeiJianXianShi = false;
				tt.daZhaoPeiJianXianShiRight = false;
			}
		}
		if (tt.playerHp <= 0 && !hadToRevive) {
			hadToRevive = true;
			tt.pause = 1;
			t3.sceneMgr.getScene("game").showScene("revive", false);
		}
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_gameUI_hpBg"), 20, 30, 0, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.image("New_gameUI_hp"), 20, 30, 0, 0.5f, hpXianShi, 1, 0, -1);
		// Time is in milliseconds: 83500 shows as 01:23.
		g.drawString(String.format("%02d:%02d", time / 60000, time / 1000 % 60), 420, 30, -1);
		g.drawString("" + tt.numOfDaZhaoLeft, 105, 760, -1);
		g.drawString("" + tt.numOfDaZhaoRight, 375, 760, -1);
		if (tt.daZhaoPeiJianXianShi)
			g.drawImagef(t3.image("New_gameUI_daZhaoPeiJian"), 240, 300, 0.5f, 0.5f, 1, 1, 0, -1);
		if (tt.daZhaoPeiJianXianShiRight)
			g.drawImagef(t3.image("New_gameUI_daZhaoPeiJianRight"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

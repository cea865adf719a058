package com.cymevo.template.xinZengLei;

import com.cymevo.template.Layer.New_shangDian_playerLayer;
import com.cymevo.template.Layer.jiKu_playerChoose;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

/**
 * The shop: choose a craft with the arrows, tap it to start the battle. The craft preview is
 * placed 90 to the left so that its craft area and both arrows fit the screen.
 */
public class shangDian extends Scene {
	public static boolean hadChoosePlayer = false;
	public static boolean hadChoosePlayer2 = false;
	public static boolean hadChoosePlayer3 = false;
	public static boolean firstToShangDianScene = true;
	/** Set by jiKu_playerChoose; the preview draws craft i at page i. */
	public static float XOfPlayer;
	/** Set when the tapped craft has flown up; the next update starts the battle. */
	public static boolean beginGame;

	public shangDian(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new jiKu_playerChoose(0, 0, 480, 800, 0, 0));
		addChild(new New_shangDian_playerLayer(-90, 0, 480, 800, 0, 0));
		addChild(new StateButton(90, 740, t3.image("New_shangDian_shuXingBtn")) {
			@Override
			public void state_change(int id) {
				tt.sceneOfShuXingQian = 0;
				gotoScene("shuxing", false);
			}
		});
		addChild(new StateButton(240, 740, t3.image("New_shangDian_liaoJiBtn")) {
			@Override
			public void state_change(int id) {
				showScene("buyljscene", false);
			}
		});
		addChild(new StateButton(390, 740, t3.image("New_shangDian_liBaoBtn")) {
			@Override
			public void state_change(int id) {
				liBao_zhuLi4.typeOfCome = 4;
				showScene("liBao_zhuLi4", false);
			}
		});
	}

	@Override
	public void enter() {
		tt.inShangDianScene = true;
		jiKu_playerChoose.TS.setTag(0, tt.playerType - 1);
	}

	@Override
	public void exit() {
		tt.inShangDianScene = false;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_shangDian_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		if (firstToShangDianScene) {
			firstToShangDianScene = false;
			Main.date.fastPutBoolean("firstToShangDianScene", firstToShangDianScene);
			showScene("zhiYin_shangDian", false);
		}
		if (beginGame) {
			beginGame = false;
			gotoScene("game", false);
		}
	}
}

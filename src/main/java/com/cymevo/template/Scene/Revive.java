/*
 * Runs a revive countdown over the game. Entering resets the counter to 6, sets onReviveScene and
 * starts the "pitpat" sound. While shuShu is true, upDate lowers the counter once per 1100 ms of
 * frame time. The revive button passes MainGame.codeSix to MainGame.d_activity.order and clears
 * shuShu, which freezes the countdown. If the counter reaches 0 first, the scene returns to
 * "game", shows the "fail" scene and nulls five object arrays held on tt.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.player3;

/**
 * @功能：复活游戏计时场景
 */

public class Revive extends Scene {
	StateButton btn_revive;
	/**
	 * Seconds left, counting down from 6. paint draws "New_revive_5" for 6 or more down to
	 * "New_revive_0" for 1 or less, so the image shows one less than this value.
	 */
	int secondTime;
	/**
	 * Milliseconds gathered from MainGame.lastTime() since the last decrement.
	 */
	int timeOfDaoShu;
	/**
	 * While true, upDate counts down. The revive button sets it false, and enter sets it true
	 * again.
	 */
	public static boolean shuShu = true;
	public static boolean hadInRevive = false;
	public static boolean onReviveScene = false;
	int timeOfBling;

	public Revive(String name) {
		super(name);
	}

	@Override
	public void init() {
		// enter sets these counter values again on every entry, so each visit starts from a full
		// count.
		onReviveScene = false;
		secondTime = 6;
		timeOfDaoShu = 0;
		btn_revive = new StateButton(248, 510, t3
				.image("New_fail_reviveBtn")) {

			@Override
			public void state_change(int id) {
				MainGame.d_activity.order(MainGame.codeSix);
				Revive.shuShu = false;
				Game.ShowPauseScene = false;
			}
		};
		addChild(btn_revive);
	}

	@Override
	public void enter() {
		shuShu = true;
		timeOfDaoShu = 0;
		secondTime = 6;
		onReviveScene = true;
		t3.gameAudio.playSound("pitpat");
	}

	@Override
	public void exit() {
		t3.gameAudio.stopSound("pitpat");
		onReviveScene = false;
		tt.codeOfScene = 0;
		gameUI.hadToRevive = false;
		player3.btTime = 0;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("heise"), 240, 400, 0.5f,
				0.5f, 10, 10, 0, 0XFFFFFFFF);
		g.drawImagef(t3.image("New_revive_bg"), 240, 300, 0.5f,
				0.5f, 1, 1, 0, 0XFFFFFFFF);
		if (secondTime >= 6) {
			g.drawImagef(t3.image("New_revive_5"),
					109, 427, 0.5f, 0.5f, 1, 1, 0, 0XFFFFFFFF);
		} else if (secondTime == 5) {
			g.drawImagef(t3.image("New_revive_4"),
					109, 427, 0.5f, 0.5f, 1, 1, 0, 0XFFFFFFFF);
		} else if (secondTime == 4) {
			g.drawImagef(t3.image("New_revive_3"),
					109, 427, 0.5f, 0.5f, 1, 1, 0, 0XFFFFFFFF);
		} else if (secondTime == 3) {
			g.drawImagef(t3.image("New_revive_2"),
					109, 427, 0.5f, 0.5f, 1, 1, 0, 0XFFFFFFFF);
		} else if (secondTime == 2) {
			g.drawImagef(t3.image("New_revive_1"),
					109, 427, 0.5f, 0.5f, 1, 1, 0, 0XFFFFFFFF);
		} else if (secondTime <= 1) {
			g.drawImagef(t3.image("New_revive_0"),
					109, 427, 0.5f, 0.5f, 1, 1, 0, 0XFFFFFFFF);
		}
	}

	@Override
	public void upDate() {
		if (shuShu) {
			timeOfDaoShu += MainGame.lastTime();
			// The accumulator resets to 0 rather than subtracting 1100, so any overshoot is
			// dropped. Frames of 1000 and 150 ms sum to 1150, the counter drops, and the extra 50
			// ms is lost. Going from 6 to 0 takes six such ticks, at least 6.6 s.
			if (timeOfDaoShu >= 1100) {
				timeOfDaoShu = 0;
				secondTime--;
				if (secondTime <= 0) {
					secondTime = 0;
					back2Scene("game");
					Game.ShowPauseScene = false;
					t3.sceneMgr.getScene("fail").show(false);
					tt.pause = 1;
					t3.gameAudio.playSound("failMusic");

					tt.playerHp = tt.hpZong;

					pass.createTime = 0;
					pass.ZL = 0;
					pass.check = true;
					tt.npcmng.num = 0;
					tt.winGame = false;
					// Each manager's length bounds its loop, and every non-null slot is set to
					// null, leaving all five arrays empty.
					for (int i = 0; i < tt.npcbtmng.length; i++) {
						if (tt.npcbtmng.npcbt[i] != null) {
							tt.npcbtmng.npcbt[i] = null;
						}
					}
					for (int i = 0; i < tt.npcmng.length; i++) {
						if (tt.npcmng.npc[i] != null) {
							tt.npcmng.npc[i] = null;
						}
					}
					for (int i = 0; i < tt.propmng.length; i++) {
						if (tt.propmng.prop[i] != null) {
							tt.propmng.prop[i] = null;
						}
					}
					for (int i = 0; i < tt.playerbtmng.length; i++) {
						if (tt.playerbtmng.playerbt[i] != null) {
							tt.playerbtmng.playerbt[i] = null;
						}
					}
					for (int i = 0; i < tt.playermng.length; i++) {
						if (tt.playermng.player[i] != null) {
							tt.playermng.player[i] = null;
						}
					}
					tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight = false;
					tt.zhuFire = true;
					gameUI.time = 0;
				}
			}
		}
	}

	@Override
	public void action_end(int act) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int key, KeyEvent keyEvent) {
		return false;
	}

	@Override
	public boolean KeyReleased(int key, KeyEvent keyEvent) {
		return false;
	}
}

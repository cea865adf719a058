/*
 * Shows a pop-up over the game with a claim button and a close button, on top of a backdrop image.
 * The claim button passes MainGame.codeFive to MainGame.d_activity.order and then restarts music.
 * The close button returns to the "game" scene, sets tt.pause to 0 and clears Game.ShowPauseScene,
 * then restarts music the same way. Every exit resets tt.codeOfScene to 0.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * @功能：补充必杀场景
 */
public class BuJi_Fire extends Scene {

	public BuJi_Fire(String name) {
		super(name);
	}

	@Override
	public void init() {

		addChild(new Button(241, 555, t3.image("New_lingQuLiBao_btn")) {
			@Override
			public void down(int id) {
				MainGame.d_activity.order(MainGame.codeFive);
				// Music is chosen only while neither Win.onWinScene nor Fail.onFail is set.
				// Without tt.bossSoundIsPlaying, a tt.guankaDa of 1 to 5 plays "gameMusic5", while
				// any other value, such as 0 or 6, plays nothing. With it, "boss" plays.
				if (!tt.bossSoundIsPlaying && !Win.onWinScene
						&& !Fail.onFail) {
					if (tt.guankaDa == 1) {
						t3.gameAudio.playSound("gameMusic5");
					} else if (tt.guankaDa == 2) {
						t3.gameAudio.playSound("gameMusic5");
					} else if (tt.guankaDa == 3) {
						t3.gameAudio.playSound("gameMusic5");
					} else if (tt.guankaDa == 4) {
						t3.gameAudio.playSound("gameMusic5");
					} else if (tt.guankaDa == 5) {
						t3.gameAudio.playSound("gameMusic5");
					}
				} else if (tt.bossSoundIsPlaying && !Win.onWinScene
						&& !Fail.onFail) {
					t3.gameAudio.playSound("boss");
				}
			}
		});

		addChild(new Button(444, 290, t3.image("New_X")) {
			@Override
			public void down(int id) {
				BuJi_Fire.this.back2Scene("game");
				tt.pause = 0;
				Game.ShowPauseScene = false;
				if (!tt.bossSoundIsPlaying && !Win.onWinScene
						&& !Fail.onFail) {
					if (tt.guankaDa == 1) {
						t3.gameAudio.playSound("gameMusic5");
					} else if (tt.guankaDa == 2) {
						t3.gameAudio.playSound("gameMusic5");
					} else if (tt.guankaDa == 3) {
						t3.gameAudio.playSound("gameMusic5");
					} else if (tt.guankaDa == 4) {
						t3.gameAudio.playSound("gameMusic5");
					} else if (tt.guankaDa == 5) {
						t3.gameAudio.playSound("gameMusic5");
					}
				} else if (tt.bossSoundIsPlaying && !Win.onWinScene
						&& !Fail.onFail) {
					t3.gameAudio.playSound("boss");
				}
			}
		});

	}

	@Override
	public void enter() {
	}

	@Override
	public void exit() {
		// Runs on every exit, whatever caused it, so tt.codeOfScene is 0 once the pop-up is gone.
		tt.codeOfScene = 0;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void paint(Graphics g) {
		// huiSe is drawn before the panel so the panel lands on top; both use the point 240, 400
		// and differ only in the image and in the 10 versus 1 arguments.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f,
				0.5f, 10, 10, 0, 0XFFFFFFFF);
		g.drawImagef(t3.image("New_buChongBisha_bg"), 240, 400, 0.5f,
				0.5f, 1, 1, 0, 0XFFFFFFFF);
	}

	@Override
	public void upDate() {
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

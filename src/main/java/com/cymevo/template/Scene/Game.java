/*
 * Builds the battle scene from the player, sprite and HUD layers plus a hidden pause layer. Each
 * entry resets the run state in tt and makes a fresh craft of tt.playerType. The first three
 * entries also show one guide each, saving its flag so it does not show again. The battle music
 * plays from entry to exit.
 */
package com.cymevo.template.Scene;

import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.Layer.playerLayer;
import com.cymevo.template.Layer.sprite;
import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

/**
 * @功能：战斗场景. Makes the player craft on entry; pause2 is the pause layer that the back key
 * shows, with a button to the attributes. It goes when tt.inPauseLayer is cleared.
 */
public class Game extends Scene {
	public static Layer pause2;
	public static boolean ShowPauseScene;
	public static boolean firstToGameScene = true;
	public static boolean secondToGameScene = true;
	public static boolean thirdToGameScene = true;

	public Game(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new playerLayer(0, 0, 480, 800, 0, 0));
		addChild(new sprite(0, 0, 480, 800, 0, 0));
		addChild(new gameUI(0, 0, 480, 800, 0, 0));
		pause2 = new Layer(0, 0, 480, 800, 0, 0) {
			@Override
			public void paint(Graphics g) {
				g.drawImagef(t3.image("New_pause_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
			}
		};
		pause2.addChild(new StateButton(240, 480, t3.image("New_pause_shuXingBtn")) {
			@Override
			public void state_change(int id) {
				// Clearing the flag makes the next upDate hide pause2. The value 1 records that
				// the attributes were opened from battle; the shop records 0.
				tt.inPauseLayer = false;
				tt.sceneOfShuXingQian = 1;
				showScene("shuxing", false);
			}
		});
		pause2.hide(false);
		addChild(pause2);
	}

	@Override
	public void enter() {
		tt.inGameScene = true;
		tt.pause = 0;
		tt.playerHp = tt.hpZong;
		// The player manager holds one craft, and create fills only an empty slot, so the old
		// craft must be removed before the new one is made.
		tt.clearPlayer();
		tt.playermng.create(tt.playerType, 240, 650);
		tt.playerX = 240;
		tt.playerY = 650;
		// Only one guide shows per entry: the else-if chain picks the first one still pending.
		if (firstToGameScene) {
			firstToGameScene = false;
			Main.date.fastPutBoolean("firstToGameScene", firstToGameScene);
			showScene("zhiYin_game1", false);
		} else if (secondToGameScene) {
			secondToGameScene = false;
			Main.date.fastPutBoolean("secondToGameScene", secondToGameScene);
			showScene("zhiYin_game2", false);
		} else if (thirdToGameScene) {
			thirdToGameScene = false;
			Main.date.fastPutBoolean("thirdToGameScene", thirdToGameScene);
			showScene("zhiYin_game3", false);
		}
		t3.gameAudio.playSound("gameMusic5");
	}

	@Override
	public void exit() {
		tt.inGameScene = false;
		t3.gameAudio.stopSound("gameMusic5");
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("gameMusic5");
	}

	@Override
	public void upDate() {
		// 不在暂停时暂停层消失
		if (!tt.inPauseLayer)
			pause2.hide(false);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_game_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

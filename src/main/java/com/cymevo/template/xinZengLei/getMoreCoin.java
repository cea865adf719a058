/*
 * Overlay scene that draws a dimmed backdrop and a panel. One button passes MainGame.codeThree to
 * MainGame.d_activity.order, and a close button returns to the shuxing scene. enter and exit keep
 * tt.inGetMoreCoinScene true only while this scene is active.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class getMoreCoin extends Scene {

	public getMoreCoin(String name) {
		super(name);

	}

	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void enter() {
		tt.inGetMoreCoinScene=true;
	}

	@Override
	public void exit() {
		tt.inGetMoreCoinScene=false;
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics g) {
	    // The huiSe image is drawn first with factors 10, 10 where the panel uses 1, 1, so the
	    // panel drawn next lies over an enlarged backdrop.
	    g.drawImagef(t3.image("huiSe"), 242, 400, 0.5f, 0.5f, 10, 10, 0, -1);
	    g.drawImagef(t3.image("New_buChongJinBi_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {

		return false;
	}

	@Override
	public void init() {
		// Only init clears tt.inCaiDanScene; enter and exit do not touch it.
		tt.inCaiDanScene=false;
		Button getCoin=new Button(241, 555, t3.image("New_lingQuLiBao_btn")) {
			@Override
			public void down(int handle) {
				MainGame.d_activity.order(MainGame.codeThree);
			}
		};
		addChild(getCoin);
		Button btn_X=new Button(444, 290, t3.image("New_X")) {
			
			@Override
			public void down(int handle) {
				// Returns through the scene registered as getmorecoin, then sets tt.inShuXingScene
				// for the shuxing scene it returns to.
				t3.sceneMgr.getScene("getmorecoin").back2Scene("shuxing");
				tt.inShuXingScene=true;
			}
		};
		addChild(btn_X);
	}

	@Override
	public void upDate() {

	}

}

/*
 * Gift overlay that chooseGuan opens while tt.hadBuyXinShouLiBao is false. It draws a dimmed
 * backdrop and a panel, passes MainGame.codeOne to MainGame.d_activity.order from its button, and
 * closes back to chooseguan. tt.inXinShouLiBaoScene is true only between enter and exit.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class xinShouLiBao extends Scene {

	public xinShouLiBao(String name) {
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
		tt.inXinShouLiBaoScene=true;
	
	}

	@Override
	public void exit() {
	    tt.inXinShouLiBaoScene=false;
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("New_liBao_xinShou"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
			
		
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
		// This button reacts in down, whereas liBao_zhuLi4 uses a StateButton with state_change
		// for the same image.
		Button btnLingQuLiBao=new Button(241,545, t3.image("New_lingQuLiBao_btn")) {
			@Override
			public void down(int handle) {
				MainGame.d_activity.order(MainGame.codeOne);
			}
		};
		addChild(btnLingQuLiBao);
		//叉号
		Button btn_x=new Button(444, 280, t3.image("New_X")) {
			@Override
			public void down(int handle) {
				// Always returns to chooseguan, the scene that opens it, so no caller code like
				// liBao_zhuLi4's typeOfCome is needed.
				t3.sceneMgr.getScene("xinshoulibao").back2Scene("chooseguan");
			}
		};
		addChild(btn_x);
	}

	@Override
	public void upDate() {
		

	}

}

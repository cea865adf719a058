/*
 * Gift overlay that draws a dimmed backdrop and a panel. One StateButton passes MainGame.codeTwo
 * to MainGame.d_activity.order, and the close button returns to the scene recorded in the static
 * typeOfCome. chooseGuan sets that value to 3 when it opens this scene.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

//新增礼包
public class liBao_zhuLi4 extends Scene {
/**
 * Caller code read by the close button: 1 win, 2 fail, 3 chooseguan, 4 shangdian. Any other value
 * makes the close button do nothing, and the value stays from one opening to the next.
 */
public static int typeOfCome;
StateButton btn_liJiLingQu;
public liBao_zhuLi4(String name) {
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


	
	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics g) {
		// The backdrop is centred at 400 while the panel sits at 410, 10 lower.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		//礼包界面
		g.drawImagef(t3.image("New_liBao_zhuLi"), 240, 410, 0.5f, 0.5f, 1, 1, 0, -1);		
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
		btn_liJiLingQu=new StateButton(241, 555, t3.image("New_lingQuLiBao_btn")) {
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.order(MainGame.codeTwo);
			}
		};
		
		addChild(btn_liJiLingQu);
		Button btn_X=new Button(444, 290, t3.image("New_X")) {
			@Override
			public void down(int handle) {
				// Only cases 3 and 4 also set the in-scene flag of the scene they return to.
				if(typeOfCome==1){
					back2Scene("win");
				}
				if(typeOfCome==2){
					back2Scene("fail");
				}
				if(typeOfCome==3){
					back2Scene("chooseguan");
		    	 	tt.inChooseScene=true;
				}
				if(typeOfCome==4){
					back2Scene("shangdian");
		    	 	tt.inShangDianScene=true;
				}
			}
		};
		addChild(btn_X);
	}

	@Override
	public void upDate() {

	}

}

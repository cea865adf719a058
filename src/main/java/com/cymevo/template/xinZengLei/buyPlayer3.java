/*
 * Single-gift popup for the second gift of the shop list, with the same gray overlay, picture,
 * header, close button and claim button. Its claim button passes MainGame.codeEnight to
 * MainGame.d_activity.order, and its close button uses back2Scene to return to "shangdian". The
 * picture changes to its second image when shangDian.hadChoosePlayer2 is true, and onBuyPlayer3
 * marks the time between enter and exit.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

/**
 * Gift popup for craft 3. changeH shifts it 200 px below the buyPlayerAll layout.
 */
public class buyPlayer3 extends Scene {
	StateButton btn_liJiLingQu;
	public static boolean onBuyPlayer3 = false;
	
	
	float changeH;
	
	public buyPlayer3(String name) {
		super(name);
	}
	
	@Override
	public void action_end(int id) {
		
	}
	
	@Override
	public void init() {
		// The offset puts the close button at (440, 265), the claim button at y 480, the gift at y
		// 386 and the header at y 255.
		changeH = 200;
		addChild(new Button(440, 65+changeH, t3.image("New_X")){
			@Override
			public void down(int handle) {
				t3.sceneMgr.getScene("buyPlayer3").back2Scene("shangdian");
			}
		});
		
		btn_liJiLingQu = new StateButton(240, 280+changeH, t3.image("New_liBao_buyPlayer_lingQuBtn")){
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.order(MainGame.codeEnight);
			}
		};
		addChild(btn_liJiLingQu);
		
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void enter() {
		onBuyPlayer3 = true;
	}
	@Override
	public void exit() {
		onBuyPlayer3= false;
	}
	
	@Override
	public void resume() {
		
	}
	
	@Override
	public void paint(Graphics g) {
		
		// The overlay sits at the fixed centre (240, 400), scaled 10 times, and is painted before
		// everything else so the gift and header stay visible.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f,0.5f, 10,10, 0, 0xFFFFFFFF);
		
		if(!shangDian.hadChoosePlayer2) g.drawImagef(t3.image("New_liBao2_1"), 240, 186+changeH, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		else g.drawImagef(t3.image("New_liBao2_2"), 240, 186+changeH, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("New_liBao_tou"), 240, 55+changeH, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		
	}

	@Override
	public void upDate() {
		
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
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}

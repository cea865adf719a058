/*
 * Popup scene over the shop for a single gift, with a gray overlay, the gift picture, a header, a
 * close button and a claim button. Claiming sends MainGame.codeSenen through
 * MainGame.d_activity.order, and closing returns to "shangdian" with back2Scene. The gift switches
 * to its second image once shangDian.hadChoosePlayer is set, and onBuyPlayer2 is true only between
 * enter and exit.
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
 * Gift popup for craft 2 over the shop. changeH moves every element 200 px down from the layout
 * that buyPlayerAll uses.
 */
public class buyPlayer2 extends Scene {
	StateButton btn_liJiLingQu;
	public static boolean onBuyPlayer2 = false;
	
	float changeH;
	
	public buyPlayer2(String name) {
		super(name);
	}
	
	@Override
	public void action_end(int id) {
		
	}
	
	@Override
	public void init() {
		// With 200, the close button lands at (440, 265), the claim button at y 480, the gift at y
		// 386 and the header at y 255.
		changeH = 200;
		addChild(new Button(440, 65+changeH, t3.image("New_X")){
			@Override
			public void down(int handle) {
				t3.sceneMgr.getScene("buyPlayer2").back2Scene("shangdian");
			}
		});
		
		btn_liJiLingQu = new StateButton(240, 280+changeH, t3.image("New_liBao_buyPlayer_lingQuBtn")){
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.order(MainGame.codeSenen);
			}
		};
		addChild(btn_liJiLingQu);
		
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void enter() {
		onBuyPlayer2 = true;
	}
	@Override
	public void exit() {
		onBuyPlayer2 = false;
	}
	
	@Override
	public void resume() {
		
	}
	
	@Override
	public void paint(Graphics g) {
		
		// Drawn first so the gift and header cover it; the scale of 10 in each direction stretches
		// it, and changeH does not move it.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f,0.5f, 10,10, 0, 0xFFFFFFFF);
		
		if(!shangDian.hadChoosePlayer) g.drawImagef(t3.image("New_liBao1_1"), 240, 186+changeH, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		else g.drawImagef(t3.image("New_liBao1_2"), 240, 186+changeH, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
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

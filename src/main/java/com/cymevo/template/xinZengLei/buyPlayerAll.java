/*
 * Shop popup listing three gifts at y 186, 427 and 670, each with a claim button below it at y
 * 280, 523 and 765. Those buttons send MainGame.codeSenen, codeEnight and codeNine through
 * MainGame.d_activity.order. Each gift picture switches to its second image when its matching
 * shangDian.hadChoosePlayer flag is set. Both the close button and the buyPlayers flag lead back
 * to "shangdian" through the scene registered as "libao_buyplayer", and onLiBao_buyPlayer is true
 * between enter and exit.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class buyPlayerAll extends Scene {
	StateButton btn_liJiLingQu;
	StateButton btn_liJiLingQu2;
	StateButton btn_liJiLingQu3;
	int timeOfBling;
	public static boolean onLiBao_buyPlayer = false;
	public static int resetPlayerNum = 1;
	/**
	 * When this is true, upDate clears it and returns to the shop. enter and exit reset it to
	 * false, so a value left over from before cannot close the popup on its first frame.
	 */
	public static boolean buyPlayers=false;
	
	
	public buyPlayerAll(String name) {
		super(name);
	}
	
	@Override
	public void action_end(int id) {
		
	}
	
	@Override
	public void init() {
		addChild(new Button(440, 65, t3.image("New_X")){
			@Override
			public void down(int handle) {
				// Leaves with gotoScene and false, unlike the single-gift popups, which use
				// back2Scene.
				t3.sceneMgr.getScene("libao_buyplayer").gotoScene("shangdian",false);
			}
		});
		
		btn_liJiLingQu = new StateButton(240, 280, t3.image("New_liBao_buyPlayer_lingQuBtn")){
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.order(MainGame.codeSenen);
			}
		};
		addChild(btn_liJiLingQu);
		btn_liJiLingQu2 = new StateButton(240, 523, t3.image("New_liBao_buyPlayer_lingQuBtn")){
			@Override
			public void state_change(int handle) {
				
				MainGame.d_activity.order(MainGame.codeEnight);
			}
		};
		addChild(btn_liJiLingQu2);
		
		btn_liJiLingQu3 = new StateButton(240, 765, t3.image("New_liBao_buyPlayer_lingQuBtn")){
			@Override
			public void state_change(int handle) {
				MainGame.d_activity.order(MainGame.codeNine);
			}
		};
		addChild(btn_liJiLingQu3);
	}

	@Override
	public void pause() {
		
	}
	
	@Override
	public void enter() {
		onLiBao_buyPlayer = true;
		buyPlayers = false;
	}
	@Override
	public void exit() {
		onLiBao_buyPlayer = false;
		buyPlayers = false;
	}
	
	@Override
	public void resume() {
		
	}
	
	@Override
	public void paint(Graphics g) {
		
		// The overlay is painted first, then the panel, the three gifts and the header on top of
		// it.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f,0.5f, 10,10, 0, 0xFFFFFFFF);
		
		g.drawImagef(t3.image("New_liBao_buyPlayer_bg"), 240, 400, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		
		if(!shangDian.hadChoosePlayer) g.drawImagef(t3.image("New_liBao1_1"), 240, 186, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		else g.drawImagef(t3.image("New_liBao1_2"), 240, 186, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		
		if(!shangDian.hadChoosePlayer2) g.drawImagef(t3.image("New_liBao2_1"), 240, 427, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		else g.drawImagef(t3.image("New_liBao2_2"), 240, 427, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		
		if(!shangDian.hadChoosePlayer3) g.drawImagef(t3.image("New_liBao3_1"), 240, 670, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		else g.drawImagef(t3.image("New_liBao3_2"), 240, 670, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF); 
		
		
		
		g.drawImagef(t3.image("New_liBao_tou"), 240, 55, 0.5f,0.5f, 1,1, 0, 0xFFFFFFFF);
		
	}

	@Override
	public void upDate() {
		if(buyPlayers){
			// It is cleared before the switch so that the switch is requested only once.
			buyPlayers = false;
			t3.sceneMgr.getScene("libao_buyplayer").gotoScene("shangdian",false);
		}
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

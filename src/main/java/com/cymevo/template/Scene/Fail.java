/*
 * Sets onFail while shown. Back goes to level select with gotoScene. The gift button sets
 * liBao_zhuLi4.typeOfCome to 2, where the shop sets 4, then shows the gift over the fail scene.
 */
package com.cymevo.template.Scene;

import com.cymevo.template.xinZengLei.liBao_zhuLi4;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

/**
 * @功能：失败场景, shown over the battle: back to level select, or the gift.
 */
public class Fail extends Scene {
	public static boolean onFail;

	public Fail(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new StateButton(150, 500, t3.image("New_fail_backBtn")) {
			@Override
			public void state_change(int id) {
				gotoScene("chooseguan", false);
			}
		});
		addChild(new StateButton(330, 500, t3.image("New_fail_liBaoBtn")) {
			@Override
			public void state_change(int id) {
				liBao_zhuLi4.typeOfCome = 2;
				showScene("liBao_zhuLi4", false);
			}
		});
	}

	@Override
	public void enter() {
		onFail = true;
	}

	@Override
	public void exit() {
		onFail = false;
	}

	@Override
	public void paint(Graphics g) {
		// The grey image, centred and drawn at ten times scale, is the backdrop under the panel.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("New_fail_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

package com.cymevo.template.xinZengLei;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * The wingman page, over the shop or the attributes; close returns to the scene under it.
 */
public class buyLJScene extends Scene {
	public buyLJScene(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new Button(420, 270, t3.image("New_X")) {
			@Override
			public void down(int id) {
				buyLJScene.this.hide(false);
			}
		});
	}

	@Override
	public void enter() {
		tt.inBuyLJScene = true;
	}

	@Override
	public void exit() {
		tt.inBuyLJScene = false;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("New_buyLJ_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

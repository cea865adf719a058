package com.cymevo.template.xinZengLei;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * A guide: the image named as the scene, over the scene that showed it; a touch closes it.
 * inXinShouZhiYinScene is true while a guide shows, so the back key is swallowed.
 */
public class xinShouZhiYin extends Scene {
	public static boolean inXinShouZhiYinScene = false;

	public xinShouZhiYin(String name) {
		super(name);
	}

	@Override
	public void enter() {
		inXinShouZhiYinScene = true;
	}

	@Override
	public void exit() {
		inXinShouZhiYinScene = false;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image(getName()), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		hide(false);
		return true;
	}
}

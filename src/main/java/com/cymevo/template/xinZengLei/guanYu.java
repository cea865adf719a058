/*
 * Both the close button and any touch on the scene call back2Scene for level select. The scene
 * draws over a grey backdrop.
 */
package com.cymevo.template.xinZengLei;

import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * The about page over level select; a touch or its close button returns there.
 */
public class guanYu extends Scene {
	public guanYu(String name) {
		super(name);
	}

	@Override
	public void init() {
		addChild(new Button(420, 170, t3.image("New_X")) {
			@Override
			public void down(int id) {
				back2Scene("chooseguan");
			}
		});
	}

	@Override
	public void paint(Graphics g) {
		// The grey image, centred at ten times scale, sits behind the panel.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		g.drawImagef(t3.image("New_guanYu_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		back2Scene("chooseguan");
		return true;
	}
}

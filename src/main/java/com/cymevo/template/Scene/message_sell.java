/*
 * Shows one centred image and has no buttons or touch handling of its own.
 */
package com.cymevo.template.Scene;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * @功能：出售信息场景.
 */
public class message_sell extends Scene {
	public message_sell(String name) {
		super(name);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_message_sell"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

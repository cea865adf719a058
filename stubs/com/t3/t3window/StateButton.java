// Stand-in for the t3 engine's StateButton: like Button, but state_change(id) fires on the release
// that follows a press inside it; drawn darker while pressed.
package com.t3.t3window;

import com.t3.t3opengl.Image;

public class StateButton extends Button {
	private boolean pressed;

	public StateButton(float x, float y, Image image) {
		super(x, y, image);
	}

	public void state_change(int id) {
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(image, 0, 0, 0.5f, 0.5f, 1, 1, 0, pressed ? 0xFF808080 : -1);
	}

	@Override
	boolean touch(int type, int id, float x, float y) {
		if (type == 0) {
			pressed = inside(x, y);
			return pressed;
		}
		if (!pressed)
			return false;
		if (type == 2) {
			pressed = false;
			if (inside(x, y))
				state_change(id);
		}
		return true;
	}
}

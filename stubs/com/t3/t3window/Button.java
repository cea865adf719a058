// Stand-in for the t3 engine's Button: an image centred on (x, y); down(id) on a press inside it.
package com.t3.t3window;

import com.t3.t3opengl.Image;

public class Button extends Window {
	final Image image;

	public Button(float x, float y, Image image) {
		super(x, y);
		this.image = image;
	}

	public void down(int id) {
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(image, 0, 0, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	boolean inside(float x, float y) {
		return Math.abs(x - originX) <= image.getWidth() / 2f && Math.abs(y - originY) <= image.getHeight() / 2f;
	}

	@Override
	boolean touch(int type, int id, float x, float y) {
		if (type == 0 && inside(x, y)) {
			down(id);
			return true;
		}
		return false;
	}
}

// Stand-in for the t3 engine's colour action: a fade from one colour to another over ms.
package com.t3.action;

import com.t3.t3opengl.Colour;

public class Color {
	final int ms;

	private Color(int ms) {
		this.ms = ms;
	}

	public static Color To(Colour from, Colour to, int ms, int delay) {
		return new Color(ms + delay);
	}
}

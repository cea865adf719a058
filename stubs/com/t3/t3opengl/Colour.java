// Stand-in for the t3 engine's Colour: one ARGB value with its alpha as a fraction.
package com.t3.t3opengl;

public class Colour {
	public int d_argb;

	public Colour() {
		this(0xFFFFFFFF);
	}

	public Colour(int argb) {
		d_argb = argb;
	}

	public float getAlpha() {
		return (d_argb >>> 24) / 255f;
	}

	public void setAlpha(float alpha) {
		int a = Math.round(Math.max(0, Math.min(1, alpha)) * 255);
		d_argb = (a << 24) | (d_argb & 0xFFFFFF);
	}
}

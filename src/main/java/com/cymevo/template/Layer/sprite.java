/*
 * Each frame steps the three shared managers in tt, then paints them in the same order, so effects
 * draw over props and props over bullets.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * Moves and draws the player's bullets, the props and the effects.
 */
public class sprite extends Layer {
	public sprite(float x, float y, float screenWidth, float screenHeight, float refWidth, float refHeight) {
		super(x, y, screenWidth, screenHeight, refWidth, refHeight);
	}

	@Override
	public void upDate() {
		tt.playerbtmng.upDate();
		tt.propmng.upDate();
		tt.effectmng.upDate();
	}

	@Override
	public void paint(Graphics g) {
		tt.playerbtmng.paint(g);
		tt.propmng.paint(g);
		tt.effectmng.paint(g);
	}
}

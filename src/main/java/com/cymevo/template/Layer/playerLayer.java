/*
 * Only paints: it hands drawing to the shared tt.playermng, so the craft made in Game.enter
 * appears on this layer.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * Draws the player craft.
 */
public class playerLayer extends Layer {
	public playerLayer(float x, float y, float screenWidth, float screenHeight, float refWidth, float refHeight) {
		super(x, y, screenWidth, screenHeight, refWidth, refHeight);
	}

	@Override
	public void paint(Graphics g) {
		tt.playermng.paint(g);
	}
}

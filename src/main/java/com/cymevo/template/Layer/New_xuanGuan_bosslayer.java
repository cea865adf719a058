/*
 * Only draws. It overrides no update, and each frame it reads the boss's x from
 * chooseGuan.xOfBoss, so whatever sets that field moves the boss, which stays centred at y 400.
 */
package com.cymevo.template.Layer;

import com.cymevo.template.xinZengLei.chooseGuan;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * Draws the boss of level select at chooseGuan.xOfBoss.
 */
public class New_xuanGuan_bosslayer extends Layer {
	public New_xuanGuan_bosslayer(float x, float y, float screenWidth, float screenHeight, float refWidth, float refHeight) {
		super(x, y, screenWidth, screenHeight, refWidth, refHeight);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_xuanGuan_boss"), chooseGuan.xOfBoss, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

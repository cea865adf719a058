package com.cymevo.template.game.player;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * The player craft of one type, drawn at tt.playerX/Y.
 */
public class player {
	public int type;

	public player(int type) {
		this.type = type;
	}

	public void paint(Graphics g) {
		g.drawImagef(t3.image("player" + type + "_1"), tt.playerX, tt.playerY, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

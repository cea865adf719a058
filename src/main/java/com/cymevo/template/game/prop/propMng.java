/*
 * Keeps a fixed pool of props. Create fills the first empty slot, upDate moves the wingmen each
 * frame, and paint draws each prop as image LJ plus its type.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * Props; types 7 to 16 are the wingmen, which follow tt.playerX/Y at a side offset by type.
 */
public class propMng {
	/** Side offset of wingman types 7 to 16. */
	static final float[] SIDE = { -60, 60, -60, 60, -80, 80, -100, 100, -35, 35 };
	public prop[] prop;
	public int length;

	public propMng(int length) {
		this.length = length;
		prop = new prop[length];
	}

	public void create(int type, float x, float y) {
		for (int i = 0; i < length; i++) {
			if (prop[i] == null) {
				prop[i] = new prop(type, x, y);
				return;
			}
		}
	}

	public void upDate() {
		for (int i = 0; i < length; i++)
			if (prop[i] != null)
				prop[i].upDate();
	}

	public void paint(Graphics g) {
		for (int i = 0; i < length; i++)
			if (prop[i] != null)
				g.drawImagef(t3.image("LJ" + prop[i].type), prop[i].x, prop[i].y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	public static class prop {
		public int type;
		public float x, y;

		prop(int type, float x, float y) {
			this.type = type;
			this.x = x;
			this.y = y;
		}

		void upDate() {
			if (type >= 7 && type <= 16) {
				// The index is type minus 7: type 7 sits 60 left, type 12 sits 80 right and type
				// 16 sits 35 right, and each sits 40 below the craft.
				x = tt.playerX + SIDE[type - 7];
				y = tt.playerY + 40;
			}
		}
	}
}

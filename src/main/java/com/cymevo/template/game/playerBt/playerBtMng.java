package com.cymevo.template.game.playerBt;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * The player's bullets. Each flies straight in the direction its spawn angle gives and is removed
 * once off screen. Fans (2, 15, 203, 501 and the rest) take 0 as straight up; the pairs 1000 and
 * 1002 are mirrored about 90 and 1001 about 180, each of which is straight up.
 */
public class playerBtMng {
	public playerBt[] playerbt;
	public int length;

	public playerBtMng(int length) {
		this.length = length;
		playerbt = new playerBt[length];
	}

	public void create(int type, float x, float y, float angle) {
		for (int i = 0; i < length; i++) {
			if (playerbt[i] == null) {
				playerbt[i] = new playerBt(type, x, y, angle);
				return;
			}
		}
	}

	public void upDate() {
		for (int i = 0; i < length; i++) {
			if (playerbt[i] != null && !playerbt[i].upDate())
				playerbt[i] = null;
		}
	}

	public void paint(Graphics g) {
		for (int i = 0; i < length; i++)
			if (playerbt[i] != null)
				playerbt[i].paint(g);
	}

	public static class playerBt {
		public int type;
		public float x, y;
		/** Degrees clockwise from straight up. */
		public float direction;

		playerBt(int type, float x, float y, float angle) {
			this.type = type;
			this.x = x;
			this.y = y;
			if (type == 1000 || type == 1002)
				direction = 90 - angle;
			else if (type == 1001)
				direction = angle - 180;
			else
				direction = angle;
		}

		/** Moves on; false once off screen. */
		boolean upDate() {
			float step = 0.8f * MainGame.lastTime();
			x += step * Math.sin(Math.toRadians(direction));
			y -= step * Math.cos(Math.toRadians(direction));
			return x > -100 && x < 580 && y > -100 && y < 900;
		}

		void paint(Graphics g) {
			g.drawImagef(t3.image("playerBt" + type), x, y, 0.5f, 0.5f, 1, 1, direction, -1);
		}
	}
}

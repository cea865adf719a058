/*
 * Keeps a fixed pool of effect slots. Create fills the first empty one, upDate ages each by the
 * frame time and empties it at 300, and paint fades it by its age.
 */
package com.cymevo.template.game.effect;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * Effects; type 11 is the sparkle a drag leaves on the menu, fading out over 300 ms. Also holds
 * the level select chest's frames.
 */
public class effectMng {
	public effect[] effect;
	public int length;
	public FrameSequence fs_New_xuanGuanBaoXiang = new FrameSequence()
			.addFrame(t3.image("New_xuanGuanBaoXiang1"), 300).addFrame(t3.image("New_xuanGuanBaoXiang2"), 300);

	public effectMng(int length) {
		this.length = length;
		effect = new effect[length];
	}

	public void create(int type, float x, float y, float angle) {
		for (int i = 0; i < length; i++) {
			// When every slot is taken, the new effect is dropped.
			if (effect[i] == null) {
				effect[i] = new effect(type, x, y);
				return;
			}
		}
	}

	public void upDate() {
		for (int i = 0; i < length; i++) {
			if (effect[i] != null) {
				effect[i].time += MainGame.lastTime();
				if (effect[i].time >= 300)
					effect[i] = null;
			}
		}
	}

	public void paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (effect[i] != null) {
				// A linear fade from 255 towards 0: at time 150, 255*150/300 is 127 in integer
				// math, so alpha is 128. Alpha goes into the top byte of a white colour.
				int alpha = 255 - 255 * effect[i].time / 300;
				g.drawImagef(t3.image("effect" + effect[i].type), effect[i].x, effect[i].y, 0.5f, 0.5f, 1, 1, 0,
						(alpha << 24) | 0xFFFFFF);
			}
		}
	}

	public static class effect {
		public int type;
		public float x, y;
		int time;

		effect(int type, float x, float y) {
			this.type = type;
			this.x = x;
			this.y = y;
		}
	}
}

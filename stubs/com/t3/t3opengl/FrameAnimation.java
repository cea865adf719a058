// Stand-in for the t3 engine's FrameAnimation: plays a FrameSequence once (mode 2, then playEnd)
// or in a loop (mode 3), timed by MainGame.lastTime().
package com.t3.t3opengl;

import com.t3.t3window.Graphics;

public class FrameAnimation {
	private int mode = 3;
	private FrameSequence sequence;
	private int frame;
	private int time;
	private boolean playing;

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void playFrameSequence(FrameSequence sequence) {
		this.sequence = sequence;
		frame = 0;
		time = 0;
		playing = true;
	}

	public void upDate() {
		if (!playing || sequence.frames.isEmpty())
			return;
		time += MainGame.lastTime();
		while (playing && time >= sequence.times.get(frame)) {
			time -= sequence.times.get(frame);
			if (frame + 1 < sequence.frames.size()) {
				frame++;
			} else if (mode == 2) {
				playing = false;
				playEnd("");
			} else {
				frame = 0;
			}
		}
	}

	public void paintf(Graphics g, float x, float y, float anchorX, float anchorY, float scaleX, float scaleY, float angle, int argb) {
		if (sequence != null && !sequence.frames.isEmpty())
			g.drawImagef(sequence.frames.get(frame), x, y, anchorX, anchorY, scaleX, scaleY, angle, argb);
	}

	public void playEnd(String ID) {
	}
}

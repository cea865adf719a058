// Stand-in for the t3 engine's FrameSequence: images shown one after another, each for some ms.
package com.t3.t3opengl;

import java.util.ArrayList;
import java.util.List;

public class FrameSequence {
	final List<Image> frames = new ArrayList<>();
	final List<Integer> times = new ArrayList<>();

	public FrameSequence addFrame(Image image, int ms) {
		frames.add(image);
		times.add(ms);
		return this;
	}
}

package com.cymevo.template.Layer;

import com.t3.t3window.Layer;

/**
 * The level pages of level select. ts holds one page per level; its tag 0 is the page shown, and
 * page i stands at x = 240 + 480 * (i - tag).
 */
public class New_xuanGuan extends Layer {
	public static Layer ts;

	public New_xuanGuan(float x, float y, float screenWidth, float screenHeight, float refWidth, float refHeight) {
		super(x, y, screenWidth, screenHeight, refWidth, refHeight);
		ts = new Layer(0, 0, 480, 800, 0, 0);
		for (int i = 0; i < 12; i++)
			ts.addChild(new Layer(0, 400, 480, 800, 0, 0));
		addChild(ts);
		upDate();
	}

	@Override
	public void upDate() {
		for (int i = 0; i < 12; i++)
			ts.getIndexChild(i).setX(240 + 480 * (i - ts.getTag(0)));
	}
}

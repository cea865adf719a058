// Stand-in for the t3 engine's Layer: a window whose children use its coordinates, offset by (x, y).
package com.t3.t3window;

public class Layer extends Window {
	public Layer(float x, float y, float screenWidth, float screenHeight, float refWidth, float refHeight) {
		super(x, y);
	}
}

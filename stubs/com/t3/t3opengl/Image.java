// Stand-in for the t3 engine's Image: a named bitmap, filled in when its folder is loaded.
package com.t3.t3opengl;

import android.graphics.Bitmap;

public class Image {
	final String name;
	public Bitmap bitmap;

	Image(String name) {
		this.name = name;
	}

	public int getWidth() {
		return bitmap == null ? 0 : bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap == null ? 0 : bitmap.getHeight();
	}
}

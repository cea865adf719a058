// Stand-in for the t3 engine's Graphics: draws images on an Android Canvas.
package com.t3.t3window;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import com.t3.t3opengl.Image;

public class Graphics {
	final Canvas canvas;
	private static final PorterDuffXfermode ADD = new PorterDuffXfermode(PorterDuff.Mode.ADD);
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Graphics(Canvas canvas) {
		this.canvas = canvas;
		textPaint.setTextSize(24);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/** Draws img with its (anchorX, anchorY) fraction at (x, y), scaled, rotated about (x, y), tinted by argb. */
	public void drawImagef(Image img, float x, float y, float anchorX, float anchorY, float scaleX, float scaleY, float angle, int argb) {
		if (img.bitmap == null)
			return;
		paint.setAlpha(argb >>> 24);
		paint.setColorFilter((argb & 0xFFFFFF) == 0xFFFFFF ? null
				: new PorterDuffColorFilter(argb | 0xFF000000, PorterDuff.Mode.MULTIPLY));
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(angle);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(img.bitmap, -anchorX * img.getWidth(), -anchorY * img.getHeight(), paint);
		canvas.restore();
	}

	/** 1 normal, 2 additive. */
	public void setBlend(int mode) {
		paint.setXfermode(mode == 2 ? ADD : null);
	}

	/** Draws text centred on (x, y). */
	public void drawString(String text, float x, float y, int argb) {
		textPaint.setColor(argb);
		canvas.drawText(text, x, y + 8, textPaint);
	}
}

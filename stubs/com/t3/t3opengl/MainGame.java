// Stand-in for the t3 engine's MainGame (the engine is not to be had): a plain Activity that runs
// the game's init(), main() and static onLoading(state) stages, then a 16 ms frame loop that updates
// the top scene and paints every shown scene into a back buffer shown by one View.
package com.t3.t3opengl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.t3.t3window.Graphics;

public abstract class MainGame extends Activity {
	public static MainGame d_activity;
	public static int codeID;
	public static final int codeOne = 1, codeTwo = 2, codeThree = 3, codeFour = 4, codeFive = 5,
			codeSix = 6, codeSenen = 7, codeEnight = 8, codeNine = 9;
	private static int lastFrameMs;
	private static int backgroundColour = 0xFF000000;
	private float width = 480, height = 800;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrameAt;
	private int loadingState = -1;
	private Bitmap screen;
	private Canvas canvas;
	private Graphics graphics;
	private View view;

	public static int lastTime() {
		return lastFrameMs;
	}

	public static void setBackgroundColour(int colour) {
		backgroundColour = colour;
	}

	public void setSize(float w, float h) {
		width = w;
		height = h;
	}

	public void isShowFps(boolean show) {
	}

	/** The billing hook: the game overrides it to start a purchase. */
	public void order(int code) {
		codeID = code;
	}

	public void dismissProgressDialog() {
	}

	public boolean KeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	public abstract void init();

	public abstract void main();

	/** The screen as last painted, in the logical size given by setSize. */
	public Bitmap screen() {
		return screen;
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		d_activity = this;
		t3.start();
		view = new View(this) {
			private final Rect bounds = new Rect();
			private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

			@Override
			protected void onDraw(Canvas canvas) {
				bounds.set(0, 0, getWidth(), getHeight());
				canvas.drawBitmap(screen, null, bounds, paint);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				int type = e.getActionMasked() == MotionEvent.ACTION_DOWN ? 0
						: e.getActionMasked() == MotionEvent.ACTION_MOVE ? 1
						: e.getActionMasked() == MotionEvent.ACTION_UP ? 2 : -1;
				if (type >= 0 && loadingState < 0)
					t3.sceneMgr.touch(type, e.getPointerId(0), e.getX() * width / getWidth(), e.getY() * height / getHeight());
				return true;
			}
		};
		setContentView(view);
		init();
		screen = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(screen);
		graphics = new Graphics(canvas);
		main();
		loadingState = 0;
		lastFrameAt = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			lastFrameMs = (int) (now - lastFrameAt);
			lastFrameAt = now;
			if (loadingState >= 0) {
				load(loadingState++);
				if (t3.sceneMgr.top() != null)
					loadingState = -1;
			} else {
				t3.sceneMgr.upDate();
				canvas.drawColor(backgroundColour);
				t3.sceneMgr.paint(graphics);
				view.invalidate();
			}
			handler.postDelayed(this, 16);
		}
	};

	private void load(int state) {
		try {
			getClass().getMethod("onLoading", int.class).invoke(null, state);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("loading stage " + state, e);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return KeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(frame);
		super.onDestroy();
	}
}

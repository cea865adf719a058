package com.miterix.xingyu;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.t3.t3opengl.t3;
import com.t3.t3window.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the game as Android would and plays the steps given in -Dplay, separated by ';':
 * tap X Y, drag X1 Y1 X2 Y2 (game coordinates, 480x800), back, wait MS, shot FILE.
 * After each step it prints the shown scenes, bottom to top, and the newest toast.
 * The tests drive the game through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class Play {
	static Main game;

	@Test
	public void play() throws Exception {
		launch();
		String steps = System.getProperty("play", "wait 3000; shot target/play.png");
		for (String step : steps.split(";")) {
			if (step.isBlank())
				continue;
			String[] a = step.trim().split("\\s+");
			switch (a[0]) {
			case "tap" -> tap(f(a[1]), f(a[2]));
			case "drag" -> drag(f(a[1]), f(a[2]), f(a[3]), f(a[4]));
			case "back" -> back();
			case "wait" -> frames(Integer.parseInt(a[1]));
			case "shot" -> shot(a[1]);
			default -> throw new IllegalArgumentException("unknown step: " + step);
			}
			System.out.println(step.trim() + " -> " + shown() + " | toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	/** Launches Main and runs the loading stages until a scene shows; the last launch's scenes exit first. */
	public static Main launch() {
		if (game != null) {
			List<Scene> scenes = t3.sceneMgr.shown();
			for (int i = scenes.size() - 1; i >= 0; i--)
				scenes.get(i).exit();
		}
		game = Robolectric.buildActivity(Main.class).setup().get();
		frames(300);
		return game;
	}

	/** Lets the game run for ms of its time. */
	public static void frames(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Marks every guide as seen, as for a player who has played before. */
	public static void skipGuides() {
		com.cymevo.template.xinZengLei.chooseGuan.firstToChooseScene = false;
		com.cymevo.template.xinZengLei.shangDian.firstToShangDianScene = false;
		com.cymevo.template.xinZengLei.shuXing.firstToshuXingScene = false;
		com.cymevo.template.xinZengLei.shuXing.secondToshuXingScene = false;
		com.cymevo.template.Scene.Game.firstToGameScene = false;
		com.cymevo.template.Scene.Game.secondToGameScene = false;
		com.cymevo.template.Scene.Game.thirdToGameScene = false;
	}

	/** Leaves the shown scenes for the named one, as the game's own gotoScene does. */
	public static void go(String scene) {
		t3.sceneMgr.top().gotoScene(scene, false);
		frames(16);
	}

	public static List<String> shown() {
		List<String> names = new ArrayList<>();
		for (Scene scene : t3.sceneMgr.shown())
			names.add(scene.getName());
		return names;
	}

	public static String top() {
		List<String> names = shown();
		return names.get(names.size() - 1);
	}

	private static void touch(int action, float x, float y) {
		View view = game.findViewById(android.R.id.content);
		view = ((android.view.ViewGroup) view).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		frames(16);
	}

	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public static void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 8; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public static void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(16);
	}

	public static int screenPixel(int x, int y) {
		return game.screen().getPixel(x, y);
	}

	public static void shot(String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			game.screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}

// Stand-in for the t3 engine's global t3 class: image, sound, scene and action managers and the
// message toast. Sounds only keep their state, as there is no audio device here.
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.t3.action.ComboAction;
import com.t3.t3window.SceneMgr;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class t3 {
	public static ImgMgr imgMgr = new ImgMgr();
	public static GameAudio gameAudio = new GameAudio();
	public static SceneMgr sceneMgr = new SceneMgr();
	public static CActMgr cactMgr = new CActMgr();

	/** A new launch starts with no scenes and no sounds; loaded images stay. */
	static void start() {
		gameAudio = new GameAudio();
		sceneMgr = new SceneMgr();
		cactMgr = new CActMgr();
	}

	public static Image image(String name) {
		return imgMgr.image(name);
	}

	public static void message(String text) {
		Toast.makeText(MainGame.d_activity, text, Toast.LENGTH_SHORT).show();
	}

	private static String baseName(String file) {
		int dot = file.lastIndexOf('.');
		return dot < 0 ? file : file.substring(0, dot);
	}

	private static String[] list(String dir) {
		try {
			return MainGame.d_activity.getAssets().list(dir);
		} catch (IOException e) {
			return new String[0];
		}
	}

	public static class ImgMgr {
		private final Map<String, Image> images = new HashMap<>();

		Image image(String name) {
			return images.computeIfAbsent(name, Image::new);
		}

		public void loadImageForDir(String dir) {
			for (String file : list(dir)) {
				if (!file.endsWith(".png"))
					continue;
				try (InputStream in = MainGame.d_activity.getAssets().open(dir + "/" + file)) {
					image(baseName(file)).bitmap = BitmapFactory.decodeStream(in);
				} catch (IOException e) {
					throw new IllegalStateException(dir + "/" + file, e);
				}
			}
		}

		public Imageset getImageset(String name) {
			return new Imageset(image(name));
		}
	}

	public static class Imageset {
		private final Image image;

		Imageset(Image image) {
			this.image = image;
		}

		/** Cuts the image into rows x cols frames named name + prefix + 1..n, row by row. */
		public void createImage(String prefix, int rows, int cols) {
			int w = image.getWidth() / cols, h = image.getHeight() / rows;
			for (int i = 0; i < rows * cols; i++)
				imgMgr.image(image.name + prefix + (i + 1)).bitmap = Bitmap.createBitmap(image.bitmap, (i % cols) * w, (i / cols) * h, w, h);
		}
	}

	public static class GameAudio {
		private final Map<String, Sound> sounds = new HashMap<>();

		public void initialize(String dir) {
			for (String file : list(dir))
				get(baseName(file));
		}

		public Sound get(String name) {
			return sounds.computeIfAbsent(name, n -> new Sound());
		}

		public void playSound(String name) {
			get(name).playing = true;
		}

		public void stopSound(String name) {
			get(name).playing = false;
		}

		public void pauseSound(String name) {
			get(name).playing = false;
		}
	}

	public static class Sound {
		boolean playing;
		boolean looping;

		public void setLooping(boolean looping) {
			this.looping = looping;
		}

		public boolean isPlaying() {
			return playing;
		}
	}

	public static class CActMgr {
		private final Map<Integer, ComboAction> actions = new HashMap<>();

		public ComboAction create(boolean autoRelease) {
			ComboAction action = new ComboAction(actions.size() + 1);
			actions.put(action.getID(), action);
			return action;
		}

		/** How long the action with this id runs, in ms; 0 for none. */
		public int duration(int id) {
			ComboAction action = actions.get(id);
			return action == null ? 0 : action.duration();
		}
	}
}

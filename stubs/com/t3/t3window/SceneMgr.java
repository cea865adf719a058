// Stand-in for the t3 engine's scene manager: the registered scenes and the stack of shown ones,
// bottom to top. Only the top scene is updated and touched; all shown scenes are painted.
package com.t3.t3window;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneMgr {
	private final Map<String, Scene> scenes = new HashMap<>();
	private final List<Scene> shown = new ArrayList<>();
	private final Paint fade = new Paint();
	private String switchTo;
	private int switchLeft, switchTime;

	public void addScene(Scene scene, boolean init) {
		scenes.put(scene.name, scene);
		scene.init();
	}

	public Scene getScene(String name) {
		return scenes.get(name);
	}

	/** The shown scenes, bottom to top. */
	public List<Scene> shown() {
		return new ArrayList<>(shown);
	}

	public Scene top() {
		return shown.isEmpty() ? null : shown.get(shown.size() - 1);
	}

	void gotoScene(String name, int ms) {
		if (switchTo != null || !scenes.containsKey(name))
			return;
		switchTo = name;
		switchLeft = switchTime = ms;
		if (ms <= 0)
			finishSwitch();
	}

	private void finishSwitch() {
		Scene target = scenes.get(switchTo);
		switchTo = null;
		while (!shown.isEmpty())
			shown.remove(shown.size() - 1).exit();
		shown.add(target);
		target.enter();
	}

	void push(Scene scene) {
		if (shown.contains(scene))
			return;
		if (top() != null)
			top().pause();
		shown.add(scene);
		scene.enter();
	}

	void remove(Scene scene) {
		int index = shown.indexOf(scene);
		if (index < 0)
			return;
		shown.remove(index);
		scene.exit();
		if (index == shown.size() && top() != null)
			top().resume();
	}

	void back2Scene(String name) {
		int index = shown.indexOf(scenes.get(name));
		if (index < 0 || index == shown.size() - 1)
			return;
		while (shown.size() > index + 1)
			shown.remove(shown.size() - 1).exit();
		shown.get(index).resume();
	}

	public void upDate() {
		if (top() != null)
			top().upDateAll();
		if (switchTo != null && (switchLeft -= com.t3.t3opengl.MainGame.lastTime()) <= 0)
			finishSwitch();
	}

	public void paint(Graphics g) {
		for (Scene scene : new ArrayList<>(shown))
			scene.paintAll(g);
		if (switchTo != null) {
			fade.setColor(Math.round(255f * (switchTime - switchLeft) / switchTime) << 24);
			g.canvas.drawPaint(fade);
		}
	}

	public void touch(int type, int id, float x, float y) {
		if (top() != null)
			top().touch(type, id, x, y);
	}
}

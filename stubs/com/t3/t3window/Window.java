// Stand-in for the t3 engine's window base: children, shown state, tags, and the overridable
// paint, upDate and touch hooks. A child's origin offsets its drawing and its touches.
package com.t3.t3window;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Window {
	private final List<Window> children = new ArrayList<>();
	private final Map<Integer, Integer> tags = new HashMap<>();
	float originX, originY;
	private boolean shown = true;

	public Window(float x, float y) {
		originX = x;
		originY = y;
	}

	public void addChild(Window child) {
		children.add(child);
	}

	public Window getIndexChild(int index) {
		return children.get(index);
	}

	public void show(boolean action) {
		shown = true;
	}

	public void hide(boolean action) {
		shown = false;
	}

	public float getX() {
		return originX;
	}

	public void setX(float x) {
		originX = x;
	}

	public void setTag(int key, int value) {
		tags.put(key, value);
	}

	public int getTag(int key) {
		Integer value = tags.get(key);
		return value == null ? 0 : value;
	}

	public void paint(Graphics g) {
	}

	public void upDate() {
	}

	public void action_end(int act) {
	}

	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	public boolean KeyPressed(int key, KeyEvent keyEvent) {
		return false;
	}

	public boolean KeyReleased(int key, KeyEvent keyEvent) {
		return false;
	}

	void paintAll(Graphics g) {
		g.canvas.save();
		g.canvas.translate(originX, originY);
		paint(g);
		for (Window child : new ArrayList<>(children))
			if (child.shown)
				child.paintAll(g);
		g.canvas.restore();
	}

	/** Children first, so that the window sees what they did in the same frame. */
	void upDateAll() {
		for (Window child : new ArrayList<>(children))
			if (child.shown)
				child.upDateAll();
		upDate();
	}

	/** type 0 press, 1 move, 2 release; x and y in this window's parent's coordinates. */
	boolean touch(int type, int id, float x, float y) {
		x -= originX;
		y -= originY;
		List<Window> list = new ArrayList<>(children);
		for (int i = list.size() - 1; i >= 0; i--)
			if (list.get(i).shown && list.get(i).touch(type, id, x, y))
				return true;
		return type == 0 ? OnTouchPressed(id, x, y) : type == 1 ? OnTouchMoved(id, x, y) : OnTouchReleased(id, x, y);
	}
}

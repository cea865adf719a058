// Stand-in for the t3 engine's ComboAction: actions run together under one id.
package com.t3.action;

public class ComboAction {
	private final int id;
	private int duration;

	public ComboAction(int id) {
		this.id = id;
	}

	public void addAction(Color action) {
		duration = Math.max(duration, action.ms);
	}

	public int getID() {
		return id;
	}

	public int duration() {
		return duration;
	}
}

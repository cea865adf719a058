/*
 * Only tracks whether the scene is on screen: onWinScene is true from enter to exit, and paint
 * draws one centred background.
 */
package com.cymevo.template.Scene;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

/**
 * @功能：胜利场景.
 */
public class Win extends Scene {
	public static boolean onWinScene;
	public static boolean firstToWinScene = true;

	public Win(String name) {
		super(name);
	}

	@Override
	public void enter() {
		onWinScene = true;
	}

	@Override
	public void exit() {
		onWinScene = false;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_win_bg"), 240, 400, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}

// Stand-in for the t3 engine's Scene: a named full-screen window that the SceneMgr shows, stacks
// and switches. A switch with action and a hide action waits for that action to run out.
package com.t3.t3window;

import com.t3.t3opengl.t3;

public class Scene extends Window {
	final String name;
	int hideAction;

	public Scene(String name) {
		super(0, 0);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void init() {
	}

	public void enter() {
	}

	public void exit() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void set_show_action(int id) {
	}

	public void set_hide_action(int id) {
		hideAction = id;
	}

	/** Every shown scene exits and the named one enters alone. */
	public void gotoScene(String name, boolean action) {
		t3.sceneMgr.gotoScene(name, action ? t3.cactMgr.duration(hideAction) : 0);
	}

	/** The top scene pauses and the named one enters on top of it. */
	public void showScene(String name, boolean action) {
		Scene scene = t3.sceneMgr.getScene(name);
		if (scene != null)
			scene.show(action);
	}

	/** The scenes above the named one exit, and the named one resumes. */
	public void back2Scene(String name) {
		t3.sceneMgr.back2Scene(name);
	}

	@Override
	public void show(boolean action) {
		t3.sceneMgr.push(this);
	}

	@Override
	public void hide(boolean action) {
		t3.sceneMgr.remove(this);
	}
}

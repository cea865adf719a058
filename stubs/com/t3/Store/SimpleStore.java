// Stand-in for the t3 engine's SimpleStore: a named SharedPreferences store, written at once.
package com.t3.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3opengl.MainGame;

public class SimpleStore {
	private final SharedPreferences preferences;

	private SimpleStore(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public static SimpleStore get(String name) {
		return new SimpleStore(MainGame.d_activity.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	public void fastPutInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public void fastPutFloat(String key, float value) {
		preferences.edit().putFloat(key, value).commit();
	}

	public void fastPutBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	public float getFloat(String key, float defaultValue) {
		return preferences.getFloat(key, defaultValue);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}
}

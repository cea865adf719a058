// Stand-in for the t3 engine's log: writes to Android's log.
package com.t3.t3opengl;

import android.util.Log;

public class log {
	public static void e(String text) {
		Log.e("t3", text);
	}
}

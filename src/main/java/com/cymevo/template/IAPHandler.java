package com.cymevo.template;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.t3.t3opengl.t3;

/**
 * Shows the billing results that IAPListener sends on the main thread: message 10000 carries the
 * init result's text.
 */
public class IAPHandler extends Handler {
	public IAPHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10000)
			t3.message((String) msg.obj);
	}
}

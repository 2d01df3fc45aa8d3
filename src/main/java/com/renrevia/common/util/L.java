/*
 * Static wrappers so callers log through one class; the two-argument form applies its tag to that
 * one message only.
 */
package com.renrevia.common.util;

import com.orhanobut.logger.Logger;

/**
 * Debug logging through the Logger library, which CMApplication.initLogger sets up.
 */
public class L {

	public static void d(String msg) {
		Logger.d(msg);
	}

	public static void d(String tag, String msg) {
		Logger.t(tag).d(msg);
	}

	public static void json(String json) {
		Logger.json(json);
	}
}

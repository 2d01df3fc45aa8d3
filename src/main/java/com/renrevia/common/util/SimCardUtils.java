/*
 * Reads the SIM state from TelephonyManager; a missing service counts as no card.
 */
package com.renrevia.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Whether a SIM card is in the device.
 */
public class SimCardUtils {

	public static boolean hasSimCard(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm == null) {
			return false;
		}
		int state = tm.getSimState();
		// Any other state, such as locked or not ready, counts as a card being present.
		return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
	}
}

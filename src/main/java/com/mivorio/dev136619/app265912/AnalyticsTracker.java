/*
 * Logs one line for each activity shown, under AnalyticsSession's tag, so both classes' lines can
 * be filtered together.
 */
package com.mivorio.dev136619.app265912;

import android.app.Activity;
import android.util.Log;

/** Logs each activity that is shown, under the analytics tag. */
final class AnalyticsTracker {

	private AnalyticsTracker() {
	}

	static void trackActivity(Activity activity) {
		Log.i(AnalyticsSession.TAG, "activity: " + activity.getLocalClassName());
	}
}

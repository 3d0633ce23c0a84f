/*
 * Writes session, screen and event lines to the Android log under one tag. Session and screen
 * calls log at once. trackEvent and trackEventDetail append to one static buffer that all callers
 * share; flush logs it and clear empties it.
 */
package com.mivorio.dev136619.app265912;

import android.app.Activity;
import android.util.Log;

/** Writes the app's analytics to the log: no analytics service is named. */
final class AnalyticsSession {

	static final String TAG = "Analytics";

	// The event being collected until flush logs it
	private static final StringBuilder event = new StringBuilder();

	private AnalyticsSession() {
	}

	static void startSession(Activity activity) {
		Log.i(TAG, "session start: " + activity.getLocalClassName());
	}

	static void trackScreen(Activity activity, String screen) {
		Log.i(TAG, "screen: " + screen + " (" + activity.getLocalClassName() + ")");
	}

	static void endSession(Activity activity) {
		Log.i(TAG, "session end: " + activity.getLocalClassName());
	}

	static void trackEvent(String name, String value) {
		// Each entry ends with "; ", so trackEvent("a", "1") then trackEvent("b", "2") builds "a:
		// 1; b: 2; ".
		event.append(name).append(": ").append(value).append("; ");
	}

	static void trackEventDetail(String name, String detail) {
		event.append(name).append(" detail: ").append(detail).append("; ");
	}

	/**
	 * flush leaves the buffer as it is, so call clear after it or the next flush logs the same
	 * entries again.
	 */
	static void flush() {
		Log.i(TAG, "event: " + event);
	}

	static void endEvent(String name) {
		Log.i(TAG, "event end: " + name);
	}

	static void clear() {
		event.setLength(0);
	}
}

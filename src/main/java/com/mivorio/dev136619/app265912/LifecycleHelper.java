/*
 * Static hooks that each screen calls from its lifecycle methods. onStart hands the activity to
 * the shared interstitialHelper. The first time any screen starts, it also registers one audio
 * receiver on the application context, so the receiver is not tied to a single screen. The other
 * hooks have empty bodies.
 */
package com.mivorio.dev136619.app265912;

import android.app.Activity;
import android.content.IntentFilter;
import android.widget.LinearLayout;

/** What every screen does at each step of its life: the interstitial, ads and the audio monitor. */
final class LifecycleHelper {

	/**
	 * One helper shared by every screen and by MainActivity, which asks it through showThen
	 * whether to show an interstitial.
	 */
	static InterstitialHelperBase interstitialHelper = new StandInInterstitialHelper();

	private LifecycleHelper() {
	}

	static void onStart(Activity activity) {
		interstitialHelper.onActivityStarted(activity);
		// The audio monitor is registered once, for the whole app
		if (InterstitialHelperBase.audioReceiver == null) {
			InterstitialHelperBase.appContext = activity.getApplicationContext();
			InterstitialHelperBase.audioReceiver = new InterstitialHelperBase.AudioServiceReceiver();
			InterstitialHelperBase.appContext.registerReceiver(InterstitialHelperBase.audioReceiver, new IntentFilter(""));
		}
	}

	// The screens place no banner (AdPlacement.NONE), so the steps below have none to act on.
	static void setupAds(Activity activity, LinearLayout layout, AdPlacement placement) {
	}

	static void onPause(Activity activity) {
	}

	static void onResume(Activity activity) {
	}

	static void onStop(Activity activity) {
	}

	static void onDestroy(Activity activity) {
	}

	static void onBackPressed(Activity activity) {
	}

	static void onInterstitialDone() {
	}
}

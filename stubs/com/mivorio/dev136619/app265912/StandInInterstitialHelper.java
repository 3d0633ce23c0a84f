/*
 * Stand-in for an ad network's interstitial, which can't be had here: it shows nothing. An ad
 * counts as loaded once an activity has started; showing it uses the ad up and reports it closed.
 */
package com.mivorio.dev136619.app265912;

import android.app.Activity;

class StandInInterstitialHelper extends InterstitialHelperBase {

	private boolean loaded;

	@Override
	protected void onActivityStarted(Activity activity) {
		loaded = true;
	}

	@Override
	protected boolean showInterstitial(Activity activity) {
		loaded = false;
		onClosed();
		return true;
	}

	@Override
	protected boolean isReady() {
		return interstitialEnabled && isLoaded();
	}

	@Override
	protected boolean isLoaded() {
		return loaded;
	}

	@Override
	protected ShowTiming getShowTiming() {
		return ShowTiming.RUN_ON_CLOSED;
	}
}

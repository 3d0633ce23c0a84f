/*
 * Gives Html14319's WebView its geolocation answers. Every prompt is answered with the activity's
 * geolocationEnabled flag as it stands when the prompt arrives.
 */
package com.mivorio.dev136619.app265912;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Answers Html14319's geolocation prompts with the screen's setting. */
class Html14319ChromeClient extends WebChromeClient {

	private final Html14319 activity;

	Html14319ChromeClient(Html14319 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Passing false for retain means the answer is not remembered, so every later prompt reads
		// the flag afresh.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}

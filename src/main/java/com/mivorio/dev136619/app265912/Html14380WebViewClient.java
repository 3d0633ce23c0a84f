/*
 * Keeps Html14380's spinner in step with page loads. A start sets showMenuProgress and calls
 * showActionProgress; a finish clears the flag and calls hideActionProgress.
 */
package com.mivorio.dev136619.app265912;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows Html14380's refresh spinner while a page loads. */
class Html14380WebViewClient extends WebViewClient {

	private final Html14380 activity;

	Html14380WebViewClient(Html14380 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag lets a menu made during the load show the spinner too
		activity.showMenuProgress = true;
		activity.showActionProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Clearing the flag before hiding means a menu built after the load ends shows no spinner.
		activity.showMenuProgress = false;
		activity.hideActionProgress();
	}
}

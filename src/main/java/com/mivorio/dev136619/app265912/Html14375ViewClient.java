/*
 * Keeps Html14375's spinner in step with page loads. A start sets showProgressOnMenu and calls
 * showProgress; a finish clears the flag and calls hideProgress.
 */
package com.mivorio.dev136619.app265912;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows Html14375's refresh spinner while a page loads. */
class Html14375ViewClient extends WebViewClient {

	private final Html14375 activity;

	Html14375ViewClient(Html14375 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag lets a menu made during the load show the spinner too
		activity.showProgressOnMenu = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Clearing the flag before hiding means a menu built after the load ends shows no spinner.
		activity.showProgressOnMenu = false;
		activity.hideProgress();
	}
}

/*
 * Keeps Html14379's spinner in step with page loads. A start sets showProgressOnCreate and calls
 * showRefreshProgress; a finish clears the flag and calls hideRefreshProgress.
 */
package com.mivorio.dev136619.app265912;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows Html14379's refresh spinner while a page loads. */
class Html14379WebViewClient extends WebViewClient {

	private final Html14379 activity;

	Html14379WebViewClient(Html14379 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag lets a menu made during the load show the spinner too
		activity.showProgressOnCreate = true;
		activity.showRefreshProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Clearing the flag before hiding means a menu built after the load ends shows no spinner.
		activity.showProgressOnCreate = false;
		activity.hideRefreshProgress();
	}
}

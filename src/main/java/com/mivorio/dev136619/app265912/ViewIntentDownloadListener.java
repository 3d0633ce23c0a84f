/*
 * Ignores a download's user agent, disposition, type and length, and starts an ACTION_VIEW intent
 * for its URL from the stored context.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a WebView's download to the app that views its URL; each screen names its own subclass. */
class ViewIntentDownloadListener implements DownloadListener {

	private final Context context;

	ViewIntentDownloadListener(Context context) {
		this.context = context;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

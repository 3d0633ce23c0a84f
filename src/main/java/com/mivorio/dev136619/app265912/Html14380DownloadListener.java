package com.mivorio.dev136619.app265912;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** Hands a download in Html14380 to the app that views its URL. */
class Html14380DownloadListener implements DownloadListener {

	private final Context context;

	Html14380DownloadListener(Context context) {
		this.context = context;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

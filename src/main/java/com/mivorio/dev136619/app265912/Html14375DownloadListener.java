/*
 * Html14375's own download listener type; ViewIntentDownloadListener handles every download by
 * opening its URL.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;

/** Hands a download in Html14375 to the app that views its URL. */
class Html14375DownloadListener extends ViewIntentDownloadListener {

	Html14375DownloadListener(Context context) {
		super(context);
	}
}

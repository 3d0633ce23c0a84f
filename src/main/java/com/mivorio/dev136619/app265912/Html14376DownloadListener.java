/*
 * Html14376's own download listener type; ViewIntentDownloadListener handles every download by
 * opening its URL.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;

/** Hands a download in Html14376 to the app that views its URL. */
class Html14376DownloadListener extends ViewIntentDownloadListener {

	Html14376DownloadListener(Context context) {
		super(context);
	}
}

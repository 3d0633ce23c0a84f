/*
 * Html14380's own download listener type; ViewIntentDownloadListener handles every download by
 * opening its URL.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;

/** Hands a download in Html14380 to the app that views its URL. */
class Html14380DownloadListener extends ViewIntentDownloadListener {

	Html14380DownloadListener(Context context) {
		super(context);
	}
}

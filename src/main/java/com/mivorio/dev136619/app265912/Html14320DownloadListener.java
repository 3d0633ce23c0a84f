/*
 * Html14320's own download listener type; ViewIntentDownloadListener handles every download by
 * opening its URL.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;

/** Hands a download in Html14320 to the app that views its URL. */
class Html14320DownloadListener extends ViewIntentDownloadListener {

	Html14320DownloadListener(Context context) {
		super(context);
	}
}

/*
 * Holds the store this build targets in a mutable static that defaults to Google Play. It turns
 * Play-style "details?id=" sublinks into each store's own link form.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The app store this build targets, and how its links are made and opened. */
final class StoreHelper {

	enum Store {
		GOOGLE_PLAY, AMAZON, SAMSUNG
	}

	static Store store = Store.GOOGLE_PLAY;

	private static final String DETAILS = "details?id=";

	private StoreHelper() {
	}

	static boolean isAmazonStore() {
		return store == Store.AMAZON;
	}

	static boolean isSamsungStore() {
		return store == Store.SAMSUNG;
	}

	// Amazon has app pages only: any other sublink gives ""
	static String resolveAmazonId(String sublink) {
		// For example, "details?id=abc" becomes "android?p=abc".
		return sublink.startsWith(DETAILS) ? "android?p=" + sublink.substring(DETAILS.length()) : "";
	}

	static String resolveSamsungId(Context context, String sublink) {
		return sublink.startsWith(DETAILS) ? "samsungapps://ProductDetail/" + sublink.substring(DETAILS.length()) : "";
	}

	// Opens alt where no app takes link
	static void openLink(Context context, String link, String alt) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		// resolveActivity returns null when no installed app can view link, and only in that case
		// is the data swapped to alt.
		if (intent.resolveActivity(context.getPackageManager()) == null)
			intent.setData(Uri.parse(alt));
		context.startActivity(intent);
	}
}

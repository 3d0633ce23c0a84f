/*
 * Builds the About dialog, titled with the app name, and fills its message with the installed
 * version name each time it is prepared.
 */
package com.mivorio.dev136619.app265912;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/** Builds the screens' About dialog, dialog 0. */
final class DialogFactory {

	private DialogFactory() {
	}

	static Dialog createDialog(Activity activity) {
		return new AlertDialog.Builder(activity).setTitle(R.string.app_name).create();
	}

	// The message is the app's version, filled each time the dialog is shown
	static void prepareDialog(Dialog dialog) {
		Context context = dialog.getContext();
		String version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e) {
			// A failed package lookup leaves the message formatted with no version.
			version = "";
		}
		((AlertDialog) dialog).setMessage(context.getString(R.string.version, version));
	}
}

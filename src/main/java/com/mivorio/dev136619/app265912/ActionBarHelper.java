/*
 * Static helpers that every screen calls to style its action bar and to share the About menu item.
 * The colour that loadThemeId returns is later passed as the themeId that applyTheme paints.
 * inflateMenu adds the About item, and handleMenuItem answers it by asking the activity for dialog
 * 0.
 */
package com.mivorio.dev136619.app265912;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/** The action bar's look and the menu items that every screen shares. */
final class ActionBarHelper {

	private ActionBarHelper() {
	}

	// The theme id is the app's action bar colour
	static int loadThemeId(Activity activity) {
		return activity.getResources().getColor(R.color.action_bar);
	}

	static void setupActionBar(ActionBar bar, boolean homeAsUp, Drawable icon) {
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
		bar.setIcon(icon);
	}

	static void applyTheme(Activity activity, ActionBar bar, int themeId) {
		applyThemeToActionBar(bar, themeId);
	}

	static void applyThemeToActionBar(ActionBar bar, int themeId) {
		// themeId is a packed colour value, not a style resource, so it goes straight into a flat
		// ColorDrawable.
		bar.setBackgroundDrawable(new ColorDrawable(themeId));
	}

	static void inflateMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.about_menu, menu);
	}

	// About shows dialog 0; anything else is left to the caller
	static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() != R.id.about)
			return false;
		// showDialog(0) makes the activity create and prepare dialog 0 through its own dialog
		// callbacks.
		activity.showDialog(0);
		return true;
	}
}

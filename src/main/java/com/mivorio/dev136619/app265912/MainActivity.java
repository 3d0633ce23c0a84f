/*
 * Lists the screens and two store links, with the row text taken from R.array.main_titles. Those
 * titles must follow SCREENS order and end with the two store rows, because a tapped row's
 * position picks its target directly.
 */
package com.mivorio.dev136619.app265912;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/** The start: a row per screen, then the two store links. A tap opens it through the interstitial. */
public class MainActivity extends SherlockListActivity {

	/**
	 * A row's position indexes this array directly, so its order must match the first ten titles.
	 */
	private static final Class<?>[] SCREENS = { Html14179.class, Html14319.class, Html14320.class,
			Html14375.class, Html14376.class, Html14377.class, Html14378.class, Html14379.class,
			Html14380.class, Html14381.class };

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.main_row,
				getResources().getStringArray(R.array.main_titles)));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs the shared start work, including the app-wide audio receiver on the first start.
		LifecycleHelper.onStart(this);
	}

	@Override
	protected void onListItemClick(ListView list, View view, final int position, long id) {
		Runnable open = new Runnable() {
			@Override
			public void run() {
				// With ten screens, positions 0 to 9 open a screen, 10 runs Market27477, and 11 or
				// higher runs Market46507.
				if (position < SCREENS.length)
					startActivity(new Intent(MainActivity.this, SCREENS[position]));
				else if (position == SCREENS.length)
					new Market27477().runIntent(MainActivity.this);
				else
					new Market46507().runIntent(MainActivity.this);
			}
		};
		// The tap's action is handed to showThen, and the interstitial is shown only when that
		// call returns true.
		if (LifecycleHelper.interstitialHelper.showThen(open))
			LifecycleHelper.interstitialHelper.showInterstitial(this);
	}
}

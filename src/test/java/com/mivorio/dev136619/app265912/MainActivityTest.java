/*
 * Launches the app from its launcher intent and checks the main list's rows. It also checks that a
 * tap starts one screen after using up the interstitial, and how list rows report focus.
 */
package com.mivorio.dev136619.app265912;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as the launcher does, from its launcher intent. */
	static MainActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		try {
			Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
			return (MainActivity) Robolectric.buildActivity(start, launcher).setup().get();
		}
		catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void theLauncherOpensTheListOfTwelveRows() {
		ListView list = launch().getListView();
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("HTML Archive 1", list.getAdapter().getItem(0));
		assertEquals("More apps by the developer", list.getAdapter().getItem(11));
	}

	@Test
	public void aTapOpensItsScreenOnceThroughTheInterstitial() {
		MainActivity main = launch();
		// Starting the activity is what marks the ad loaded, so it is ready right after launch.
		assertTrue(LifecycleHelper.interstitialHelper.isReady());
		shadowOf(main.getListView()).performItemClick(4);
		assertEquals(Html14376.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// A second read is null, so the tap started exactly one activity.
		assertNull(shadowOf(main).getNextStartedActivity());
		// The ad was shown and used up
		assertFalse(LifecycleHelper.interstitialHelper.isReady());
	}

	@Test
	public void rowsScrollAsIfFocusedAndKeepFocus() {
		ListView list = launch().getListView();
		ScrollingTextView row = (ScrollingTextView) list.getChildAt(0);
		assertTrue(row.isFocused());
		final StringBuilder changes = new StringBuilder();
		row.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean focused) {
				changes.append(focused ? "gained " : "lost ");
			}
		});
		// A view that is not focusable ignores requestFocus, so this is set first. The row then
		// reports gaining focus once, and after clearFocus it reports no loss and still counts as
		// focused.
		row.setFocusable(true);
		row.requestFocus();
		row.clearFocus();
		assertEquals("gained ", changes.toString());
		assertTrue(row.isFocused());
	}
}

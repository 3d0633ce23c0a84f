/*
 * Taps the rate and developer rows under each StoreHelper.Store value and checks the link each one
 * opens. Robolectric's package manager resolves only links an app was registered for, and the
 * tests also check the toast shown when a link is refused.
 */
package com.mivorio.dev136619.app265912;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreLinkTest {

	/**
	 * Indices of the last two of the main list's twelve rows.
	 */
	private static final int RATE_ROW = 10;
	private static final int DEVELOPER_ROW = 11;
	private static final String APP = "com.mivorio.dev136619.app265912";

	/**
	 * JUnit makes a new instance for each test, so each test launches its own activity.
	 */
	private final MainActivity main = MainActivityTest.launch();

	/**
	 * StoreHelper.store is static, so it is reset to keep one test's store out of the next.
	 */
	@After
	public void backToGooglePlay() {
		StoreHelper.store = StoreHelper.Store.GOOGLE_PLAY;
	}

	// Makes an app take this link
	private void installAppFor(String link) {
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.applicationInfo = new ApplicationInfo();
		app.activityInfo.packageName = app.activityInfo.applicationInfo.packageName = "store";
		app.activityInfo.name = "store.Main";
		// The fake app is registered for this one view intent, so only this exact link resolves to
		// it.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), app);
	}

	private String tap(int row) {
		shadowOf(main.getListView()).performItemClick(row);
		Intent started = shadowOf(main).getNextStartedActivity();
		return started == null ? null : started.getDataString();
	}

	@Test
	public void googlePlayOpensTheMarketLinkOrElseTheWebPage() {
		installAppFor("market://details?id=" + APP);
		assertEquals("market://details?id=" + APP, tap(RATE_ROW));
		// No app was registered for the developer link, yet it opens as a web page.
		assertEquals("http://play.google.com/store/apps/developer?id=Mivorio", tap(DEVELOPER_ROW));

		// Any other sublink falls back to the store's own pages
		final Resources base = main.getResources();
		final Resources collection = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
			@Override
			public String getString(int id) {
				return id == R.string.Market27477_sublink ? "collection/featured" : super.getString(id);
			}
		};
		// The wrapper returns itself as the application context, so code that reaches resources
		// through it still gets the overridden sublink. The result is the store's web address with
		// the sublink appended.
		new Market27477().runIntent(new ContextWrapper(main) {
			@Override
			public Context getApplicationContext() {
				return this;
			}

			@Override
			public Resources getResources() {
				return collection;
			}
		});
		assertEquals("http://play.google.com/store/collection/featured", shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void amazonOpensTheAppPageAndRefusesOtherLinksWithAToast() {
		StoreHelper.store = StoreHelper.Store.AMAZON;
		installAppFor("amzn://apps/android?p=" + APP);
		assertEquals("amzn://apps/android?p=" + APP, tap(RATE_ROW));
		// Under Amazon the developer row starts nothing and shows the unable-to-open toast
		// instead.
		assertNull(tap(DEVELOPER_ROW));
		assertEquals(main.getString(R.string.unable_to_open_market_link), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void samsungOpensTheAppPageAndIgnoresOtherLinks() {
		StoreHelper.store = StoreHelper.Store.SAMSUNG;
		// No app is registered for this link, yet it is started, so the Samsung path starts it
		// without checking for a handler.
		assertEquals("samsungapps://ProductDetail/" + APP, tap(RATE_ROW));
		assertNull(tap(DEVELOPER_ROW));
		// Unlike under Amazon, the refused developer link shows no toast.
		assertEquals(0, ShadowToast.shownToastCount());
	}
}

/*
 * Robolectric tests that run every Html screen and check what the shared classes promise. Each
 * screen must load its own asset page, walk back through history before finishing, and keep its
 * state through recreation. The spinner must follow page loads, downloads and geolocation prompts
 * must be answered by the screen, and About must show the app's name and version. Screens are
 * opened with an intent whose optional extra names a page under the screen's asset folder. Most
 * tests loop over SCREENS, so a new screen must be added there to be covered.
 */
package com.mivorio.dev136619.app265912;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HtmlScreensTest {

	/**
	 * Holds the same ten classes as MainActivity's list; every looping test runs over all of them.
	 */
	static final Class<?>[] SCREENS = { Html14179.class, Html14319.class, Html14320.class, Html14375.class,
			Html14376.class, Html14377.class, Html14378.class, Html14379.class, Html14380.class, Html14381.class };

	/**
	 * The intent extra the screens read for the page to open; when it is left out, a screen loads
	 * its index page.
	 */
	private static final String PAGE_EXTRA = "com.mivorio.dev136619.app265912.NAVIGATION_PAGE";

	private static String assetPage(Class<?> screen, String page) {
		return "file:///android_asset/" + screen.getSimpleName() + page;
	}

	private static ShadowWebView webView(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}

	/**
	 * setup() runs create, start, resume and visible, so the first load has been requested before
	 * the activity is returned; a null page leaves the extra out.
	 */
	private static <T extends Activity> T open(Class<T> screen, String page) {
		Intent intent = new Intent();
		if (page != null)
			intent.putExtra(PAGE_EXTRA, page);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void everyScreenLoadsItsContentPage() {
		for (Class<?> screen : SCREENS) {
			Activity activity = open(screen.asSubclass(Activity.class), null);
			assertEquals(assetPage(screen, "/index.html"), webView(activity).getLastLoadedUrl());
		}
	}

	@Test
	public void navigationPageLoadsFromTheScreensAssets() {
		for (Class<?> screen : SCREENS) {
			Activity activity = open(screen.asSubclass(Activity.class), "/index.html");
			assertEquals(assetPage(screen, "/index.html"), webView(activity).getLastLoadedUrl());
		}
	}

	@Test
	public void guardedScreensRefuseAPageOutsideTheirAssets() {
		Class<?>[] guarded = { Html14376.class, Html14377.class, Html14378.class, Html14379.class };
		for (Class<?> screen : guarded) {
			// This path climbs out of the folder with backslash separators, so the guarded screens
			// fall back to their index page.
			Activity activity = open(screen.asSubclass(Activity.class), "/a\\..\\b.html");
			assertEquals(assetPage(screen, "/index.html"), webView(activity).getLastLoadedUrl());
		}
		// A name that only holds two dots stays in the folder
		Activity activity = open(Html14376.class, "/a..b.html");
		assertEquals(assetPage(Html14376.class, "/a..b.html"), webView(activity).getLastLoadedUrl());
	}

	@Test
	public void backWalksTheHistoryThenLeaves() {
		Html14179 activity = open(Html14179.class, null);
		webView(activity).pushEntryToHistory(assetPage(Html14179.class, "/index.html"));
		webView(activity).pushEntryToHistory(assetPage(Html14179.class, "/next.html"));
		// With two history entries, the first back steps from next.html to index.html through one
		// goBack call.
		pressBack(activity);
		assertEquals(1, webView(activity).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// No earlier entry is left, so goBack is not called again and back finishes the activity.
		pressBack(activity);
		assertEquals(1, webView(activity).getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void aRecreatedScreenRestoresItsHistoryAndViews() {
		for (Class<?> screen : SCREENS) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
			webView(controller.get()).pushEntryToHistory(assetPage(screen, "/index.html"));
			webView(controller.get()).pushEntryToHistory(assetPage(screen, "/next.html"));
			Bundle saved = new Bundle();
			controller.saveInstanceState(saved);
			// The window's view hierarchy is saved beside the WebView's history
			assertNotNull(screen.getSimpleName(), saved.getBundle("android:viewHierarchyState"));
			// After recreate, the WebView must come back on next.html with index.html behind it,
			// taken from the saved history.
			controller.recreate();
			WebView view = (WebView) controller.get().findViewById(R.id.webView1);
			assertEquals(assetPage(screen, "/next.html"), view.getUrl());
			assertTrue(view.canGoBack());
		}
	}

	@Test
	public void refreshReloadsAndTheSpinnerFollowsTheLoad() {
		for (Class<?> screen : SCREENS) {
			// Only create runs here, so the WebView exists while the screen is not yet started or
			// resumed.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).create();
			Activity activity = controller.get();
			WebView view = (WebView) activity.findViewById(R.id.webView1);
			// The load begins before the menu exists
			shadowOf(view).getWebViewClient().onPageStarted(view, "", null);
			controller.start().resume().visible();
			// Idling the main looper lets the posted menu creation and invalidation run before the
			// count.
			shadowOf(Looper.getMainLooper()).idle();
			// Exactly one visible ProgressBar shows that the menu built after the load began
			// picked up the flag set by onPageStarted.
			assertEquals(screen.getSimpleName(), 1, spinners(activity.getWindow().getDecorView()));
			shadowOf(view).getWebViewClient().onPageFinished(view, "");
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(screen.getSimpleName(), 0, spinners(activity.getWindow().getDecorView()));
			shadowOf(activity).clickMenuItem(R.id.refresh);
			assertEquals(1, shadowOf(view).getReloadInvocations());
		}
	}

	private static int spinners(View view) {
		// Counts a ProgressBar only when it and all its parents are visible, then adds the counts
		// of every child recursively.
		int count = view instanceof ProgressBar && view.isShown() ? 1 : 0;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				count += spinners(((ViewGroup) view).getChildAt(i));
		return count;
	}

	@Test
	public void downloadsAndGeolocationPromptsAreAnsweredByTheScreen() throws Exception {
		final List<Boolean> answers = new ArrayList<Boolean>();
		GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
			@Override
			public void invoke(String origin, boolean allow, boolean retain) {
				answers.add(allow);
			}
		};
		for (Class<?> screen : SCREENS) {
			Activity activity = open(screen.asSubclass(Activity.class), null);
			// The listener ignores the extra arguments; only the URL reaches the started intent.
			webView(activity).getDownloadListener().onDownloadStart("http://localhost/file.zip", "", "", "application/zip", 1);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("http://localhost/file.zip"), started.getData());

			webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
			// The field is set by reflection because each screen declares its own
			// geolocationEnabled. The first prompt must get the default false and the second must
			// get true.
			screen.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
			webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
			assertEquals(screen.getSimpleName(), Arrays.asList(false, true), answers);
			// answers is shared across the loop, so it is emptied before the next screen.
			answers.clear();
		}
	}

	@Test
	public void aboutShowsTheAppsNameAndVersion() {
		Html14377 activity = open(Html14377.class, null);
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ShadowAlertDialog about = shadowOf(dialog);
		// The expected strings come from the app's resources: the app name, and the version string
		// formatted with the package's versionName.
		assertEquals("HTML Archive", about.getTitle().toString());
		assertEquals("Version 1.0", about.getMessage().toString());
	}
}

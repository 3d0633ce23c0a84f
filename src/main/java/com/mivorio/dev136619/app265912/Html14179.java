/*
 * Shows one WebView screen. onCreate themes the action bar, turns on scripting, storage, plugins
 * and zoom for the WebView, and then loads a page. It picks an asset page named by the launching
 * Intent, else the history saved in the Bundle, else the URL from a string resource. The webView
 * and refreshItem fields are shared by the lifecycle, key and menu callbacks, so onCreate must
 * assign webView before onKeyDown or onSaveInstanceState use it. Pause and resume reach the
 * WebView through reflection, next to stopping and starting cookie sync, and DialogFactory builds
 * and prepares dialog id 0.
 */
package com.mivorio.dev136619.app265912;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Html14179 extends SherlockActivity
{
	/**
	 * -1 means "not loaded yet". onCreate replaces it with the theme from ActionBarHelper, and
	 * onStart applies the same value again.
	 */
	int themeId = -1;
	WebView webView;
	private int pendingId = -1;
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why showProgress and hideProgress check
	 * it first.
	 */
	private MenuItem refreshItem;
	boolean useCache = false;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag drives four settings in onCreate: built-in controls, zoom support, overview mode
	 * and wide viewport.
	 */
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, ignoring it where the platform lacks it
	private void invokeWebViewMethod(String methodName)
	{
		if (webView == null)
			return;
		try
		{
			Method method = WebView.class.getMethod(methodName);
			// Errors thrown inside the WebView method arrive wrapped in InvocationTargetException
			// and are dropped too, so a failing pause or resume does not break the lifecycle
			// callback.
			method.invoke(webView);
		}
		catch (NoSuchMethodException e)
		{
		}
		catch (IllegalAccessException e)
		{
		}
		catch (InvocationTargetException e)
		{
		}
	}

	protected final void showProgress()
	{
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress()
	{
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed()
	{
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();

	}

	@Override
	public void onCreate(Bundle savedState)
	{
		super.onCreate(savedState);
		setContentView(R.layout.html14179);
		AnalyticsSession.startSession(this);
		// A themeId assigned before onCreate is kept; only the -1 default triggers loading.
		if (themeId == -1)
			themeId = ActionBarHelper.loadThemeId(this);

		ActionBar bar = getSupportActionBar();
		if (bar != null)
		{
			ActionBarHelper.setupActionBar(bar, false, galleryHelper.loadImage(
					this, "gallery"));
			ActionBarHelper.applyTheme(this, bar, themeId);
		}
		// Must run before onPause and onResume call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Html14179ChromeClient(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);

		webView.setWebViewClient(new Html14179ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);

		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");

		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState exists from API 8 (Froyo) on, so the check keeps older devices from
		// reaching it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);

		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Html14179DownloadListener(this));
		// getStringExtra returns null when the extra is absent, so the test below rejects both
		// null and "".
		String url = "";
		Intent intent = getIntent();
		if (intent != null)
			url = intent
					.getStringExtra("com.mivorio.dev136619.app265912.NAVIGATION_PAGE");
		if (url != null && !url.equals(""))
		{
			webView.loadUrl("file:///android_asset/Html14179" + url);
		}
		else
		{
			// Without an extra, a recreated activity restores the back/forward history that
			// onSaveInstanceState wrote instead of reloading the start page.
			if (savedState != null)
			{
				webView.restoreState(savedState);
			}
			else
			{
				webView.loadUrl(getString(R.string.Html14179_webview_content));
			}
		}
		LifecycleHelper.setupAds(this,
				(LinearLayout) findViewById(R.id.contentLayout), AdPlacement.NONE);
		AnalyticsTracker.trackActivity(this);
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;
		switch (id)
		{
		// Only id 0 is built here. Other ids go to the platform default, which returns null for
		// ids it does not know.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu)
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	private static GalleryLoader galleryHelper = new GalleryLoader();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		// Back first walks the WebView history. Once canGoBack is false, the key goes to default
		// handling, which ends in onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
		{
			handled = true;
			webView.goBack();
		}
		else
			handled = super.onKeyDown(keyCode, event);
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Starts true so a refresh counts as handled. The superclass only sees items that
		// ActionBarHelper does not claim.
		boolean result = true;

		switch (item.getItemId())
		{
		case R.id.refresh:
			if (webView != null)
				webView.reload();
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item))
				result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	@Override
	protected void onPause()
	{
		// Teardown runs helper, super, WebView pause, then cookie sync stop; onResume runs these
		// in reverse.
		LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
		switch (id)
		{
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Fills the same Bundle that onCreate later hands to restoreState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.applyThemeToActionBar(getSupportActionBar(), themeId);
		AnalyticsSession.trackScreen(this, "HTML Archive");
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		LifecycleHelper.onStop(this);
		AnalyticsSession.endSession(this);
	}

}

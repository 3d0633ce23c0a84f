/*
 * Hosts a WebView that shows a single HTML page, loaded from a bundled asset named by an intent
 * extra, from saved history, or from a URL in a string resource. onCreate sets the action-bar
 * theme, configures the WebView and chooses the page. Later menu, key and lifecycle callbacks all
 * act on the webView field. WebView pause and resume go together with cookie sync, and each
 * lifecycle step is passed to LifecycleHelper and the analytics helpers.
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
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Html14381 extends SherlockActivity {

	/**
	 * -1 marks a theme id not yet loaded; onCreate fills it once and onStart applies it again.
	 */
	int actionBarStyle = -1;

	WebView webView;
	/**
	 * Null until the options menu is built, so showActionProgress and hideActionProgress do
	 * nothing before then.
	 */
	private MenuItem refreshItem;

	private static GalleryLoader galleryLoader = new GalleryLoader();
	
	private int selectedIndex = -1;
	boolean unusedFlag = false;

	boolean showMenuProgress = false;
	boolean geolocationEnabled = false;

	// Enable zooming
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by reflection, ignoring failures when it is missing
	private void invokeWebViewMethod(String methodName) {
		// Does nothing while the WebView is unset. Lookup failures, access failures and exceptions
		// raised by the called method are ignored.
		if (webView != null) {
			try {
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {				
			}
		}
	}
	
	protected final void showActionProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideActionProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html14381);
		AnalyticsSession.startSession(this);

		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.loadThemeId(this);
		}
				
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.setupActionBar(ab, false, galleryLoader.loadImage(this, "gallery"));
			ActionBarHelper.applyTheme(this, ab, actionBarStyle);
		}

		// Creates the instance that onPause and onResume fetch with getInstance, which throws if
		// this has not run.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Html14381ChromeClient(this));
		if (this.geolocationEnabled) 
		{
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Html14381WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true); 
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// Plugin state can only be set from API level 8, so this step is skipped below that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// All four zoom and viewport settings follow zoomEnabled, so changing it toggles them as a
		// group.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);

		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		// Handles download links
		webView.setDownloadListener(new Html14381DownloadListener(this));

		String page = "";
		Intent intent = getIntent();

		if (intent != null)
		{
			// A missing extra yields null, and the check below handles that the same as an empty
			// string.
			page = intent.getStringExtra("com.mivorio.dev136619.app265912.NAVIGATION_PAGE");
		}

		if (page != null && !page.equals(""))
		{
			webView.loadUrl("file:///android_asset/Html14381" + page);
		}
		else {
			// With no page extra, history saved by onSaveInstanceState is restored; a fresh start
			// loads the URL from the string resource.
			if (savedInstanceState != null)
			{
				webView.restoreState(savedInstanceState);
			}
			else
			{
				webView.loadUrl(getString(R.string.Html14381_webview_content));
			}
		}

		LifecycleHelper.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdPlacement.NONE);
		AnalyticsTracker.trackActivity(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Id 0 is the only dialog made here, and onPrepareDialog prepares the same one; any other
		// id is delegated.
		switch (id) {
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
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);

		if (showMenuProgress) {
			showActionProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}


	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With WebView history, back goes one page back and the key is consumed. Otherwise the
		// superclass handles it, which leads to onBackPressed.
		boolean ret = false;

		// pressed back button and there is history, go back
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			ret = true;
		}
		else {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;		
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// Refresh always counts as handled. Any other item is unhandled only if ActionBarHelper
		// and the superclass both return false.
		boolean handled = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if(webView!=null)
				webView.reload();
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
				handled = false;
			}
		}

		return handled;
	}

	@Override
	protected void onPause() {
		// Order here is LifecycleHelper, superclass, WebView pause, then cookie sync stop;
		// onResume reverses it.
		LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");

		// Stop sync after pausing activity
		CookieSyncManager.getInstance().stopSync(); 
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);

		switch (id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");

		// Start syncing resumed activity
		CookieSyncManager.getInstance().startSync(); 
		LifecycleHelper.onResume(this);
	}

	/* Restore UI on orientation change or back from new activity*/
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		//store values	
		super.onSaveInstanceState(outState);
		// The history written here is what onCreate restores when no page extra is present.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.applyThemeToActionBar(getSupportActionBar(), actionBarStyle);
		AnalyticsSession.trackScreen(this, "HTML Archive");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
		// Closes the analytics session opened in onCreate.
		AnalyticsSession.endSession(this);
	}

}

/*
 * Shows bundled HTML in a WebView inside an ActionBarSherlock activity, and hands theming, menus,
 * the dialog, ads and analytics to helper classes. onCreate sets up the WebView, then picks the
 * first page. That page is an intent-supplied path under the Html14377 asset folder if it passes
 * staysInAssets; otherwise it is the saved WebView state, or else the default content string. The
 * lifecycle callbacks keep the WebView, cookie syncing and the helpers in step with pause, resume,
 * start and stop.
 */
package com.mivorio.dev136619.app265912;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

/**
 * Silences the lint warning for the setJavaScriptEnabled(true) call in onCreate.
 */
@SuppressLint({ "SetJavaScriptEnabled" })
public class Html14377 extends SherlockActivity {

	// Stays -1 until onCreate loads the theme id; onStart then reapplies that id on every start.
	int themeId = -1;
	private static GalleryLoader imageLoader = new GalleryLoader();
	private int cachedIndex = -1;
	
	WebView webView;
	boolean autoReload = false;
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	// Null until onCreateOptionsMenu finds the refresh item, so both progress methods do nothing
	// before the menu exists.
	private MenuItem refreshItem;
	
	private boolean zoomEnabled = true;

    // Looks up a public no-argument WebView method by name and calls it on webView. A missing
    // method, an access failure, or an exception thrown inside the call is swallowed, and a null
    // webView means nothing happens.
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                final Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            }
            catch (final NoSuchMethodException e) {
            }
            catch (final IllegalAccessException e) {
            }
            catch (final InvocationTargetException e) {
            }
        }
    }

    private static boolean staysInAssets(String url) {
        for (String segment : Uri.parse(url).getPathSegments()) {
            // The regex matches one backslash, so backslash-separated pieces are checked like
            // slash-separated ones. Removing the control characters first makes ".\n." count as
            // "..".
            for (String part : segment.replaceAll("[\\t\\n\\r]", "").split("\\\\")) {
                if (part.equals("..")) {
                    return false;
                }
            }
        }
        return true;
    }
	
	// Replaces the refresh item with the indeterminate progress layout; hideRefreshProgress
	// restores the plain item by clearing the action view.
	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById below, or webView would be null and the next
		// call would throw.
		setContentView(R.layout.html14377);
		
		AnalyticsSession.startSession(this);
		
		// The theme is loaded only if no id has been set yet.
		if (themeId == -1) {
			themeId = ActionBarHelper.loadThemeId(this);
		}


		final ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, imageLoader.loadImage(this, "gallery"));
			ActionBarHelper.applyTheme(this, actionBar, themeId);
		}

		// Creates the cookie sync singleton that onPause and onResume fetch with getInstance, so
		// this must run first.
		CookieSyncManager.createInstance(this);
	    webView = (WebView) findViewById(R.id.webView1);
	    webView.setWebChromeClient(new Html14377WebChromeClient(this));
		
	    if (this.geolocationEnabled) {
	    	webView.getSettings().setGeolocationEnabled(true);
	    }
	    
		webView.setWebViewClient(new Html14377WebViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		// enable touch events for fast feedback
		webView.getSettings().setLightTouchEnabled(true);

		// enable HTML5 support
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// check device api version
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			// enable flash support
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// All four zoom and viewport settings follow zoomEnabled, which starts true.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
				
		webView.setDownloadListener(new Html14377DownloadListener(this));

		String navigationPage = "";
		
		// navigationPage starts as "" but becomes null if the intent has no such extra.
		Intent currentIntent = getIntent();
		if (currentIntent != null) {
			navigationPage = currentIntent.getStringExtra("com.mivorio.dev136619.app265912.NAVIGATION_PAGE");
		}
		
		// The check runs on the full asset URL, so a value such as "/../other.html" is rejected
		// and handled as if no page were given.
		if (navigationPage != null && !staysInAssets("file:///android_asset/Html14377" + navigationPage)) {
			navigationPage = null;
		}
		
		// Null and empty both fall back: a saved Bundle restores the WebView history, otherwise
		// the default content resource is loaded.
		if (navigationPage == null || navigationPage.equals("")) {
			// Restore the previous state, if available, otherwise open the
			// default content (ie. from options for this activity)
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			}
			else {
				webView.loadUrl(getString(R.string.Html14377_webview_content));
			}
		}
		else {
			// The page is appended as-is, so it needs a leading "/": "x.html" would give
			// ".../Html14377x.html".
			webView.loadUrl("file:///android_asset/Html14377" + navigationPage);
		}
		
		LifecycleHelper.setupAds(this, (LinearLayout)this.findViewById(R.id.contentLayout), AdPlacement.NONE);
		AnalyticsTracker.trackActivity(this);
	}

	// Dialog id 0 is built by DialogFactory; any other id goes to the default implementation.
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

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
	
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getSupportMenuInflater();
		mi.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(mi, menu);
	
		// Keeps the item for the progress methods; if showProgressOnCreate is set, the spinner
		// shows as soon as the item exists.
		this.refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnCreate) {
			this.showRefreshProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	protected void onDestroy() {
	    LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	// Back with WebView history goes back one page and returns true without calling super, so the
	// activity stays open. Any other key, or Back on the first page, gets the default handling.
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean result = true;
	    // Check if the key event was the Back button and if there's history
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	    } 
	    else {
	        // If it wasn't the Back key or there's no web page history, bubble up to the default
	        // system behavior (probably exit the activity)
	        result = super.onKeyDown(keyCode, event);
	    }
	    
	    return result;
	}

	// Refresh reloads the page. Other items go to ActionBarHelper first and reach super only if
	// the helper returns false; false is returned only when neither handles the item.
	public boolean onOptionsItemSelected(MenuItem item) {
	
		boolean result = true;
		switch (item.getItemId()) 
		{
			case R.id.refresh:
	        	if (webView != null) {
	        		webView.reload();
	        	}
				break;
	    
			default:
				if (ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item)) {
					// Something up the chain handled this
				}
				else {
					result = false;
				}
		}
		
		return result;
	}	
	
	// The helper is told before super.onPause. Then WebView's onPause is called by name, and
	// cookie syncing stops until onResume.
	protected void onPause() {
	    LifecycleHelper.onPause(this);
		super.onPause();
		this.invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		
		if (id == 0) {
			DialogFactory.prepareDialog(dialog);
		}
	}
	
	// Reverses onPause: super first, then the WebView and cookie sync restart, then the helper.
	protected void onResume() {
		super.onResume();
		this.invokeWebViewMethod("onResume");
	    CookieSyncManager.getInstance().startSync();
	    LifecycleHelper.onResume(this);		
	}

	// Writes the WebView history into the Bundle that onCreate hands to restoreState when no page
	// is given.
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}
	
	// The theme is reapplied on every start, not only at creation.
	@Override
	protected void onStart() {
		super.onStart();
	    LifecycleHelper.onStart(this);
		ActionBarHelper.applyThemeToActionBar(this.getSupportActionBar(), themeId);
		AnalyticsSession.trackScreen(this, "HTML Archive");
	}
	
	// Ends the analytics session started in onCreate, after super.onStop and the helper.
	@Override
	protected void onStop() {
	    super.onStop();
	    LifecycleHelper.onStop(this);
	    AnalyticsSession.endSession(this);
	}
}

package com.mivorio.dev136619.app265912;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InterstitialHelperBase {

	/* Immediately runs the showThen action if the interstitial hasn't
	 * been loaded yet.
	 */
	public final boolean showThen(Runnable action) {
		// A new call replaces any action still pending from an earlier one.
		pendingAction = action;
		
		if (getShowTiming() == ShowTiming.RUN_BEFORE_SHOWING) {
			runPendingAction();
			LifecycleHelper.onInterstitialDone();
		}
		
		boolean willShow = isReady();
		
		// Returning here leaves the action pending for onClosed or onFailed. The return value only
		// says whether the interstitial was ready.
		if (willShow && getShowTiming() != ShowTiming.RUN_AFTER_SHOWING)
			return willShow;
		
		runPendingAction();
		LifecycleHelper.onInterstitialDone();
		
		return willShow;
	}
	
    boolean interstitialEnabled = true;
	
	/* How to show the interstitial (subclass-specific) */
	protected abstract boolean showInterstitial(Activity activity);
	
	protected abstract boolean isReady();
	protected abstract boolean isLoaded();
	protected abstract ShowTiming getShowTiming();
	
	private Runnable pendingAction;
	
	protected void onActivityStarted(Activity activity) {
		
	}
	
	protected final void onClosed() {
		if (getShowTiming() == ShowTiming.RUN_ON_CLOSED || 
			getShowTiming() == ShowTiming.RUN_ON_CLOSED_OR_FAILED)
			runPendingAction();
		
		LifecycleHelper.onInterstitialDone();
	}
	
	/**
	 * Only RUN_ON_CLOSED_OR_FAILED runs the action on failure. Under other timings it stays stored
	 * until the next showThen replaces it.
	 */
	protected final void onFailed() {
		if (getShowTiming() == ShowTiming.RUN_ON_CLOSED_OR_FAILED)
			runPendingAction();
		
		LifecycleHelper.onInterstitialDone();
	}
	
	/**
	 * Clearing before the run means each action runs at most once, however many callbacks fire,
	 * and an action that the run itself leaves pending is kept.
	 */
	private void runPendingAction() {
		if (pendingAction != null) { 
			Runnable action = pendingAction;
			pendingAction = null;
			action.run();
		}
	}
	
// AUDIO MONITOR START
	public static class AudioServiceReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();

				if ("".equals(action)) {
					AudioState audioStatus = AudioState.valueOf(intent.getStringExtra(""));

					switch (audioStatus) {
					case Paused:
						if (audioPending) {
							currentAudio = intent.getParcelableExtra("");
							audioPending = false;
						}
						break;
					}
				}
			}
		}
	}
	
	static AudioItem currentAudio;
	static boolean audioPending;
	
	static AudioServiceReceiver audioReceiver;
	static Context appContext;
// AUDIO MONITOR END
}

/*
 * Checks when showThen runs its action under each ShowTiming. It uses a subclass with fixed
 * readiness and timing whose show step ends nothing, so each test ends the ad itself with onClosed
 * or onFailed. The last test launches the app twice and checks the shared audio receiver and the
 * pending flag.
 */
package com.mivorio.dev136619.app265912;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHelperBaseTest {

	/** An interstitial whose readiness and timing the test sets. */
	private static class Interstitial extends InterstitialHelperBase {
		final ShowTiming timing;
		final boolean ready;
		int runs;

		Interstitial(ShowTiming timing, boolean ready) {
			this.timing = timing;
			this.ready = ready;
		}

		// Calls showThen with an action that counts its runs
		boolean show() {
			return showThen(new Runnable() {
				@Override
				public void run() {
					runs++;
				}
			});
		}

		@Override
		protected boolean showInterstitial(Activity activity) {
			// Reports success without calling onClosed or onFailed, so a deferred action stays
			// pending until the test ends the ad.
			return true;
		}

		@Override
		protected boolean isReady() {
			return ready;
		}

		@Override
		protected boolean isLoaded() {
			return ready;
		}

		@Override
		protected ShowTiming getShowTiming() {
			return timing;
		}
	}

	@Test
	public void showThenRunsTheActionAtOnceUnlessItWaitsForTheAd() {
		// Every timing value is tried, with its name as the failure message, so a new value is
		// covered and a failure names it.
		for (ShowTiming timing : ShowTiming.values()) {
			Interstitial notReady = new Interstitial(timing, false);
			assertFalse(notReady.show());
			assertEquals(timing.name(), 1, notReady.runs);

			Interstitial ready = new Interstitial(timing, true);
			assertTrue(ready.show());
			boolean waits = timing == ShowTiming.RUN_ON_CLOSED || timing == ShowTiming.RUN_ON_CLOSED_OR_FAILED;
			assertEquals(timing.name(), waits ? 0 : 1, ready.runs);
			// However the ad ends, the action has run once
			ready.onClosed();
			// Runs stays at 1 after both ends, so an action that already ran is not run again by a
			// later end.
			ready.onFailed();
			assertEquals(timing.name(), 1, ready.runs);
		}
	}

	@Test
	public void aFailedAdRunsTheActionOnlyUnderRunOnClosedOrFailed() {
		Interstitial onClosed = new Interstitial(ShowTiming.RUN_ON_CLOSED, true);
		onClosed.show();
		// Under RUN_ON_CLOSED a failure runs nothing and leaves the action pending.
		onClosed.onFailed();
		assertEquals(0, onClosed.runs);
		// A new showThen replaces the stored action
		onClosed.show();
		onClosed.onClosed();
		assertEquals(1, onClosed.runs);

		Interstitial orFailed = new Interstitial(ShowTiming.RUN_ON_CLOSED_OR_FAILED, true);
		orFailed.show();
		orFailed.onFailed();
		assertEquals(1, orFailed.runs);
	}

	@Test
	public void anActionThatShowsTheAdAgainLeavesItsNewActionPending() {
		final Interstitial ad = new Interstitial(ShowTiming.RUN_ON_CLOSED, true);
		// The first onClosed runs this action, which shows the ad again and stores the counting
		// action. Runs is 0 after it and 1 only after the second onClosed, so the new action must
		// survive the close that started it.
		ad.showThen(new Runnable() {
			@Override
			public void run() {
				ad.show();
			}
		});
		ad.onClosed();
		assertEquals(0, ad.runs);
		ad.onClosed();
		assertEquals(1, ad.runs);
	}

	@Test
	public void theAudioMonitorIsRegisteredOnceAndClearsAPendingPause() {
		// The receiver is static, so it is cleared first, and the count of one then comes from
		// these two launches alone.
		InterstitialHelperBase.audioReceiver = null;
		MainActivityTest.launch();
		MainActivityTest.launch();
		Intent paused = new Intent("");
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(paused).size());

		InterstitialHelperBase.audioPending = true;
		paused.putExtra("", AudioState.Paused.name());
		RuntimeEnvironment.getApplication().sendBroadcast(paused);
		// The broadcast is delivered only when the main looper is idled, so the flag can be
		// checked only after this.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(InterstitialHelperBase.audioPending);
	}
}

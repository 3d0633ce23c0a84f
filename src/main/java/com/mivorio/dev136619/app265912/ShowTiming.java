/*
 * Four timing choices, set against the interstitial being shown, closed or failing.
 */
package com.mivorio.dev136619.app265912;

/** When InterstitialHelperBase runs the action handed to showThen. */
public enum ShowTiming {
	RUN_BEFORE_SHOWING,
	RUN_AFTER_SHOWING,
	RUN_ON_CLOSED,
	RUN_ON_CLOSED_OR_FAILED
}

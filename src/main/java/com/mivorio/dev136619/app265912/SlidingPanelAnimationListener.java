/*
 * Implements every animation callback with an empty body; the constructor keeps no reference to
 * the panel it is given.
 */
package com.mivorio.dev136619.app265912;

import android.view.animation.Animation;

/** Listens to a SlidingPanel's animation; nothing attaches it yet, so it acts on no event. */
class SlidingPanelAnimationListener implements Animation.AnimationListener {

	SlidingPanelAnimationListener(SlidingPanel panel) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
}

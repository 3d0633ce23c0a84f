package com.mivorio.dev136619.app265912;

/** The styleables of res/values/attrs.xml that the custom views read. */
final class StyleableAttrs {

	// Index 0 is the duration
	static final int[] SlidingPanel = R.styleable.SlidingPanel;

	private StyleableAttrs() {
	}
}

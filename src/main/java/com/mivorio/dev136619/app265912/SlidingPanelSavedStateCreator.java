/*
 * Rebuilds saved panel state by passing the parcel to SlidingPanel.SavedState's parcel
 * constructor, which must read fields in the order they were written.
 */
package com.mivorio.dev136619.app265912;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a SlidingPanel's saved state from a Parcel. */
class SlidingPanelSavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {

	@Override
	public SlidingPanel.SavedState createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in);
	}

	@Override
	public SlidingPanel.SavedState[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}

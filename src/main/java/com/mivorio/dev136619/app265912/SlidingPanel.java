/*
 * A LinearLayout that reads an animation duration from XML, loads a fade animation and holds a
 * listener, with a saved-state class carrying one int.
 */
package com.mivorio.dev136619.app265912;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
	private int duration = 300;
	private boolean isOpen = false;
	private Animation fadeAnimation = null;

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
		// The duration is in ms, falling back to 300 when the attribute is absent.
		duration = a.getInt(R.styleable.SlidingPanel_duration, 300);
		// The TypedArray must be recycled once reading is done, so no attribute can be read after
		// this.
		a.recycle();        
		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	Animation.AnimationListener animationListener = new SlidingPanelAnimationListener(this);

	static class SavedState extends View.BaseSavedState {
		/**
		 * Parcelable needs this static CREATOR to rebuild SavedState from a parcel.
		 */
		public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();

		int value;

		SavedState(Parcel in) {
			super(in);
			// Read after the superclass state, mirroring writeToParcel, so both orders must stay
			// matched.
			value = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(value);
		}
	}

}

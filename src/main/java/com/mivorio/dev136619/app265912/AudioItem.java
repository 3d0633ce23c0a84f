/*
 * A Parcelable item that carries no data. writeToParcel writes nothing and the creator builds a
 * fresh AudioItem without reading, so writing and reading stay matched at zero bytes.
 */
package com.mivorio.dev136619.app265912;

import android.os.Parcel;
import android.os.Parcelable;

/** The audio item that the audio service sends along with its state. */
public class AudioItem implements Parcelable {

	public static final Parcelable.Creator<AudioItem> CREATOR = new Parcelable.Creator<AudioItem>() {
		@Override
		public AudioItem createFromParcel(Parcel in) {
			return new AudioItem();
		}

		@Override
		public AudioItem[] newArray(int size) {
			return new AudioItem[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The monitor reads no field of the item, so none is written.
	}
}

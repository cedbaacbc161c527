/*
 * Carries one dictionary entry, made of a word, its meaning and extra text, between activities as
 * a Parcelable. writeToParcel and CREATOR must use the same field order (Words, Meaning, More), or
 * the values arrive in the wrong fields.
 */
package com.examples.Dictionary;

import android.os.Parcel;
import android.os.Parcelable;

public class Words implements Parcelable {

	public static Parcelable.Creator<Words> CREATOR = new Parcelable.Creator<Words>() {

		public Words createFromParcel(Parcel parcel) {
			Words w = new Words();
			w.Words = parcel.readString();
			w.Meaning = parcel.readString();
			w.More = parcel.readString();
			return w;
		}

		public Words[] newArray(int size) {
			return null;
		}

	};

	String Meaning;
	String More;
	String Words;

	public Words() {

	}

	/**
	 * This text, with a leading space, is what the lists show and what the autocomplete filters
	 * on.
	 */
	public String toString() {

		return " " + Words;

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Words);
		dest.writeString(Meaning);
		dest.writeString(More);
	}
}

/*
 * Holds the TherapyProfile for the therapy header row and reports a fixed view type shared by
 * every instance.
 */
package com.ralvolin.moov.fragment.therapy;

import com.ralvolin.moov.core.holder.model.BaseVM;

class TherapyHeaderVM extends BaseVM {

	private final TherapyProfile mProfile;

	TherapyHeaderVM(TherapyProfile profile) {
		mProfile = profile;
	}

	public TherapyProfile getProfile() {
		return mProfile;
	}

	@Override
	public int getViewType() {
		return 2001;
	}
}

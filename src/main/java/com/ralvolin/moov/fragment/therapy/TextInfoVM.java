/*
 * Wraps one TextInfo for the adapter; view type 2002 makes TherapyAdapter build a TextInfoVH for
 * it.
 */
package com.ralvolin.moov.fragment.therapy;

import com.ralvolin.moov.core.holder.model.BaseVM;

final class TextInfoVM extends BaseVM {

    private final TherapyProfile.TextInfo mTextInfo;

    TextInfoVM(TherapyProfile.TextInfo textInfo) {
        mTextInfo = textInfo;
    }

    @Override
    public int getViewType() {
        return 2002;
    }

    TherapyProfile.TextInfo getTextInfo() {
        return mTextInfo;
    }
}

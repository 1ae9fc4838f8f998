/*
 * Row model wrapping a Profile, with the view type and a hide-title flag chosen in its Builder.
 * The constructor reads the ref type and value from the builder's profile, so a null profile
 * throws there.
 */
package com.ralvolin.moov.core.holder.model;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.network.model.Profile;

public class ProfileVM extends BaseVM {
    private final int mViewType;
    private final Profile mProfile;
    private boolean mIsHideTitle;

    public ProfileVM(Builder builder) {
        super(builder.mProfile.getRefType(), builder.mProfile.getRefValue());

        mViewType = builder.mViewType;
        mProfile = builder.mProfile;
        mIsHideTitle = builder.mIsHideTitle;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public boolean isHideTitle() {
        return mIsHideTitle;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    /**
     * Two ProfileVM rows match when both their ref type and ref value are equal. If an equals call
     * throws, for instance on a null ref type in this row, the exception is printed and BaseVM's
     * own comparison decides, as it does for any other class.
     */
    @Override
    public boolean isSame(BaseVM other) {
        try {
            if (other instanceof ProfileVM) {
                return getRefType().equals(other.getRefType())
                        && getRefValue().equals(other.getRefValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.isSame(other);
    }

    public static class Builder {
        private int mViewType;
        private Profile mProfile;
        private boolean mIsHideTitle;

        public Builder(Profile profile) {
            mProfile = profile;
            mIsHideTitle = false;
        }

        public Builder viewType(int viewType) {
            mViewType = viewType;
            return this;
        }

        public Builder hideTitle() {
            mIsHideTitle = true;
            return this;
        }

        public ProfileVM build() {
            return new ProfileVM(this);
        }
    }
}

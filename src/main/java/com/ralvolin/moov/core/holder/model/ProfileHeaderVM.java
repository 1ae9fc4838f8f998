/*
 * Header view model for a profile page, built either from a Profile or from a bare ref value. The
 * Profile supplies the ref type, ref value, contents and text fields, while the bare ref value
 * fixes the ref type to "UPL" and leaves the profile null. The contents list can be replaced later
 * through setContents, and isShowShuffle reads the current list on each call. The artist checks
 * depend on the stored profile and its first artist.
 */
package com.ralvolin.moov.core.holder.model;

import android.text.TextUtils;

import com.ralvolin.moov.adapter.model.BaseVM;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.Profile;

import java.util.List;

public final class ProfileHeaderVM extends BaseVM {
    private Profile mProfile;
    private List<Content> mContents;
    private String mTitle;
    private String mSubtitle;
    private String mImage;

    public ProfileHeaderVM(Builder builder) {
        super(builder.mRefType, builder.mRefValue);

        mProfile = builder.mProfile;
        mContents = builder.mContents;
        mTitle = builder.mTitle;
        mSubtitle = builder.mSubtitle;
        mImage = builder.mImage;
    }

    /**
     * Shuffle shows only when the ref type is one of the listed values, the contents are non-empty
     * and the first content is not a video. For example, a "PC" header whose first item is audio
     * gives true, while the same header with an empty list gives false.
     */
    public boolean isShowShuffle() {
        String refType = getRefType();
        // Guards the switch below, which would throw on a null String.
        if (TextUtils.isEmpty(refType)) {
            return false;
        }

        boolean isValid;
        switch (refType) {
            case "PAB":
            case "PC":
            case "PP":
            case "UPL":
            case "PUAPL": {
                isValid = true;
                break;
            }
            default: {
                isValid = false;
                break;
            }
        }

        boolean isEmpty = mContents == null || mContents.size() == 0;
        // Only the first content decides the video case, and the empty check comes first, so
        // get(0) is never called on an empty list.
        boolean isVideo = !isEmpty && mContents.get(0).isVideo();
        return isValid && !isEmpty && !isVideo;
    }

    /**
     * Headers built with Builder(String) have no profile, so this returns false for them.
     */
    public boolean isShowArtistInfo() {
        return mProfile != null
                && mProfile.getArtists() != null && mProfile.getArtists().size() > 0
                && !TextUtils.isEmpty(mProfile.getArtists().get(0).getName())
                && !TextUtils.isEmpty(mProfile.getArtists().get(0).getRefId());
    }

    /**
     * Reuses isShowArtistInfo so the profile and artist list are known to be non-null before
     * size() is read; it needs two or more artists.
     */
    public boolean isShowMultiArtistInfo() {
        return isShowArtistInfo() && mProfile.getArtists().size() > 1;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public List<Content> getContents() {
        return mContents;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getImage() {
        return mImage;
    }

    public void setContents(List<Content> contents) {
        mContents = contents;
    }

    @Override
    public int getViewType() {
        return 503;
    }

    public static class Builder {
        private String mRefType;
        private String mRefValue;
        private List<Content> mContents;
        private String mTitle;
        private String mSubtitle;
        private String mImage;
        private Profile mProfile;

        public Builder(Profile profile) {
            mProfile = profile;
            mRefType = profile.getRefType();
            mRefValue = profile.getRefValue();
            mContents = profile.getContents();
            mTitle = profile.getTitle();
            mSubtitle = profile.getSubtitle();
            mImage = profile.getImage();
        }

        public Builder(String refValue) {
            mRefType = "UPL";
            mRefValue = refValue;
        }

        public Builder contents(List<Content> contents) {
            mContents = contents;
            return this;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            mSubtitle = subtitle;
            return this;
        }

        public Builder image(String image) {
            mImage = image;
            return this;
        }

        public ProfileHeaderVM build() {
            return new ProfileHeaderVM(this);
        }
    }
}

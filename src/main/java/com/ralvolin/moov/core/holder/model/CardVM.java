/*
 * View model for a card that carries a profile, a title, an image and at most five contents, with
 * its reference type and value taken from the profile. The Builder collects these fields, and
 * build passes the Builder to the constructor, which copies the fields and trims the content list.
 */
package com.ralvolin.moov.core.holder.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Profile;

import java.util.List;

import rx.Observable;

public final class CardVM extends BaseVM {

    private String mTitle;
    private String mImage;
    private Profile mProfile;
    private Content[] mContents;

    public CardVM(@NonNull Builder builder) {
        // The builder's profile must be non-null, because its reference type and value are read
        // here before anything else.
        super(builder.mProfile.getRefType(), builder.mProfile.getRefValue());
        this.mProfile = builder.mProfile;
        this.mTitle = builder.mTitle;
        this.mImage = builder.mImage;
        if (builder.mContents != null) {
            // RxJava takes the first five items and blocks until they are gathered into a list, so
            // a list of eight yields five items and a list of three yields three.
            List<Content> contents = Observable.from(builder.mContents)
                    .take(5)
                    .toList()
                    .toBlocking()
                    .first();
            // toArray with a five-slot array fills that array and leaves unused slots null, so two
            // contents give an array of length five whose last three entries are null; readers
            // must expect null entries. When the builder had no contents, mContents stays null.
            mContents = contents.toArray(new Content[5]);
        }
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImage() {
        return mImage;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public Content[] getContents() {
        return mContents;
    }

    /**
     * True only when the reference value is non-empty and begins with "PC", which also covers
     * values beginning with "PCC"; a null or empty value gives false.
     */
    public boolean isShowRanking() {
        return !TextUtils.isEmpty(getRefValue()) &&
                (getRefValue().startsWith("PC") || getRefValue().startsWith("PCC"));
    }

    @Override
    public int getViewType() {
        return 15;
    }

    public static class Builder {

        private Profile mProfile;
        private String mTitle;
        private String mImage;
        private List<Content> mContents;

        public Builder(@NonNull Profile profile) {
            mProfile = profile;
        }

        public Builder title(@Nullable String title) {
            mTitle = title;
            return this;
        }

        public Builder image(@Nullable String image) {
            mImage = image;
            return this;
        }

        public Builder contents(@Nullable List<Content> contents) {
            mContents = contents;
            return this;
        }

        public CardVM build() {
            return new CardVM(this);
        }
    }
}

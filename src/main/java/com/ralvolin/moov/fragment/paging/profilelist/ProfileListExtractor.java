/*
 * Turns a list of ProfileList pages into row models. Each profile becomes a ProfileVM with view
 * type 10 for artist profiles and 7 for others. The first non-empty title, description, image and
 * large image found across the pages are kept for the presenter. After all profiles are added, a
 * header row (503) and a description row (666) are inserted at the top when an image or a
 * non-blank description exists.
 */
package com.ralvolin.moov.fragment.paging.profilelist;

import android.text.TextUtils;

import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.holder.model.SimpleVM;
import com.ralvolin.moov.fragment.mvp.AbsExtractor;
import com.ralvolin.moov.network.api.profile.model.ProfileList;

import java.util.List;

import javax.inject.Inject;

public class ProfileListExtractor extends AbsExtractor<List<ProfileList>, BaseVM> {

    private String mTitle;
    private String mDescription;
    private String mImage;
    private String mLargeImage;

    @Inject
    public ProfileListExtractor() {
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getImage() {
        return mImage;
    }

    public String getLargeImage() {
        return mLargeImage;
    }

    @Override
    public boolean extract(List<ProfileList> profileLists) {
        super.extract(profileLists);

        for (ProfileList profileList : profileLists) {

            // Each field is filled only while it is empty, so the first page that has a value
            // wins, and a value kept from an earlier call on this instance is not replaced.
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = profileList.getTitle();
            }

            if (TextUtils.isEmpty(mDescription)) {
                mDescription = profileList.getDesc();
            }

            if (TextUtils.isEmpty(mImage)) {
                mImage = profileList.getImage();
            }

            if (TextUtils.isEmpty(mLargeImage)) {
                mLargeImage = profileList.getLargeImage();
            }

            extractProfile(profileList);
        }

        if (!TextUtils.isEmpty(mImage)) {
            // Header and description rows are inserted after the profiles, at the top of the
            // list.
            add(0, new SimpleVM.Builder(503).build());
        }

        if (!TextUtils.isEmpty(mDescription) && mDescription.trim().length() > 0) {
            // Example: with both image and description, the header goes to 0 and the description
            // to 1; with only a description, it goes to 0. A description made only of spaces adds
            // no row.
            add(TextUtils.isEmpty(mImage) ? 0 : 1, new SimpleVM.Builder(666).build());
        }

        return true;
    }

    private void extractProfile(ProfileList profileList) {
        // A page without a profile list adds no rows and gives only its title, description and
        // images.
        if (profileList.getProfiles() != null) {
            for (Profile profile : profileList.getProfiles()) {
                int viewType;
                if (profile.isArtistProfile()) {
                    viewType = 10;
                } else {
                    viewType = 7;
                }
                ProfileVM profileVM = new ProfileVM.Builder(profile).viewType(viewType).build();
                add(profileVM);
            }
        }
    }

}

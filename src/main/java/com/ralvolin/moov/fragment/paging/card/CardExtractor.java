/*
 * Turns a list of ProfileList groups into CardVM items, one card per profile, and adds them to the
 * base extractor's collected data.
 */
package com.ralvolin.moov.fragment.paging.card;

import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.holder.model.CardVM;
import com.ralvolin.moov.fragment.mvp.AbsExtractor;
import com.ralvolin.moov.network.api.profile.model.ProfileList;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CardExtractor extends AbsExtractor<List<ProfileList>, CardVM> {

    @Inject
    CardExtractor() {
    }

    @Override
    public boolean extract(List<ProfileList> data) {
        super.extract(data);
        for (ProfileList item : data) {
            // Groups without profiles are skipped. Empty input adds nothing but still returns
            // true, as every completed pass does.
            if (item.getProfiles() != null) {
                for (Profile profile : item.getProfiles()) {
                    String image = profile.getImage();
                    // A card uses its first content's image when the profile has any contents. For
                    // example, a profile with three contents takes the image of the content at
                    // index 0; with no contents it falls back to the profile's own image.
                    if (profile.getContents() != null && profile.getContents().size() > 0) {
                        image = profile.getContents().get(0).getImage();
                    }
                    CardVM card = new CardVM.Builder(profile)
                            .title(profile.getTitle())
                            .image(image)
                            .contents(profile.getContents())
                            .build();
                    add(card);
                }
            }
        }
        return true;
    }
}

/*
 * Maps a RegionArtists response to a list with one ProfileVM built per profile in source order,
 * then shuffles it unless shuffling was turned off.
 */
package com.ralvolin.moov.fragment.paging.common.transform;

import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.network.api.search.model.RegionArtists;

import java.util.ArrayList;
import java.util.Collections;

public class RegionArtistTransformer extends Transformer<RegionArtists,ArrayList<ProfileVM>>{
    /**
     * True by default; setShuffle(false) keeps the response order, and the setter returns this for
     * chaining.
     */
    private boolean shuffle = true;

    public RegionArtistTransformer setShuffle(boolean shuffle){
        this.shuffle = shuffle;
        return this;
    }

    @Override
    public ArrayList<ProfileVM> transform(RegionArtists input) {
        ArrayList<ProfileVM> listList = new ArrayList<>();

        for (int i = 0; i < input.profiles.size(); i++) {
            Profile model = input.profiles.get(i);
            ProfileVM.Builder vmBuilder = new ProfileVM.Builder(model);
            listList.add(vmBuilder.build());
        }

        if(shuffle) {
            // Shuffles in place, so two transforms of the same input can give different orders.
            Collections.shuffle(listList);
        }

        return listList;
    }
}

package com.ralvolin.moov.network.api.search.model;

import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.network.model.Root;

import java.util.List;

/**
 * Holds only the profile list; the shared fields come from Root.
 */
public class RegionArtists extends Root {

    public List<Profile> profiles;

    /**
     * Returns the field as is, which may be null if the response had no profiles.
     */
    public List<Profile> getProfiles() {
        return profiles;
    }
}

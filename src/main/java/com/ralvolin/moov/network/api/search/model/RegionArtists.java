package com.ralvolin.moov.network.api.search.model;

import com.ralvolin.moov.network.model.Profile;
import com.ralvolin.moov.network.model.Root;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the profile list (the shared fields come from Root); r0 to r5 default to indices 0 to 5
 * until doRandom picks others.
 */
public class RegionArtists extends Root {

    public List<Profile> profiles;

    public int r0 = 0;
    public int r1 = 1;
    public int r2 = 2;
    public int r3 = 3;
    public int r4 = 4;
    public int r5 = 5;

    /**
     * Returns the field as is, which may be null if the response had no profiles.
     */
    public List<Profile> getProfiles() {
        return profiles;
    }

    /**
     * Picks distinct random indices (r0 to r2 on phones, r0 to r4 on tablets) only when there are
     * at least 3 profiles on phones or 5 on tablets. Otherwise the defaults stay.
     */
    public void doRandom(boolean isTablet) {
        int count = isTablet ? 5 : 3;
        if (profiles == null || profiles.size() < count) {
            return;
        }
        Set<Integer> random = new HashSet<>();
        while (random.size() < count) {
            // Yields 0 to size-1, e.g. 0 to 3 for size 4. The set rejects repeats.
            random.add((int) (Math.random() * profiles.size()));
        }
        Iterator<Integer> it = random.iterator();
        r0 = it.next();
        r1 = it.next();
        r2 = it.next();
        if (isTablet) {
            r3 = it.next();
            r4 = it.next();
        }
    }
}

/*
 * Orders Content songs by title, artist or album name for a sort mode fixed at construction. It
 * uses a US-locale collator at primary strength, so case and accents are ignored. compare picks
 * the field and hands the pair to compareField, which settles nulls before collating; unmatched
 * modes return 0.
 */
package com.ralvolin.moov.fragment.filter.view;

import com.ralvolin.moov.base.model.Content;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class DownloadSongComparator implements Comparator<Content> {

    private int mSortBy = -1;

    public DownloadSongComparator(int sortBy) {
        mSortBy = sortBy;
    }

    @Override
    public int compare(Content t1, Content t2) {
        int result = 0;
        Collator collator = Collator.getInstance(Locale.US);
        collator.setStrength(Collator.PRIMARY);
        switch (mSortBy) {
            // by title
            case 1:
                // A song that lacks the field sorts after songs that have it.
                result = compareField(collator, t1.getTitle(), t2.getTitle());
                break;
            // by artist
            case 3:
                result = compareField(collator, t1.getArtistName(), t2.getArtistName());
                break;
            // by album
            case 4:
                result = compareField(collator, t1.getAlbumTitle(), t2.getAlbumTitle());
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Returns 0 when both are null, 1 when only a is null and -1 when only b is null. For example,
     * (null, "Blue") gives 1; otherwise the collator decides.
     */
    private static int compareField(Collator collator, String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return collator.compare(a, b);
    }
}

/*
 * Orders download items by an integer mode fixed at construction: mode 6 compares subtitles and
 * mode 8 compares titles, both through a US-locale collator at primary strength, so differences in
 * case and accents are ignored. Any other mode, or any exception thrown while comparing, yields 0,
 * and the two items then count as equal.
 */
package com.ralvolin.moov.fragment.filter.comparator;

import com.ralvolin.moov.core.holder.model.DownloadItemVM;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class DownloadComparator
        implements Comparator<DownloadItemVM> {

    /**
     * Sort mode. The constructor replaces the initial -1, and any value other than 6 or 8 makes
     * every pair compare equal.
     */
    private int mSortBy = -1;

    public DownloadComparator(int sortBy) {
        mSortBy = sortBy;
    }

    @Override
    public int compare(DownloadItemVM left, DownloadItemVM right) {
        try {
            // Primary strength makes, for example, "abc" and "ABC" compare as 0.
            Collator collator = Collator.getInstance(Locale.US);
            collator.setStrength(Collator.PRIMARY);

            switch (mSortBy) {

                case 6:
                    // A null subtitle sorts after every non-null subtitle; two null subtitles are
                    // equal.
                    if (left.getSubtitle() != null && right.getSubtitle() != null) {
                        return collator.compare(
                                left.getSubtitle(),
                                right.getSubtitle());
                    }
                    if (left.getSubtitle() != null) {
                        return -1;
                    }
                    if (right.getSubtitle() != null) {
                        return 1;
                    }
                    break;

                // Titles go to the collator without the null handling used for subtitles; any
                // exception from the comparison is caught below, and the pair counts as equal.
                case 8:
                    return collator.compare(
                            left.getTitle(),
                            right.getTitle());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}

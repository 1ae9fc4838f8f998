/*
 * Orders download items for a sort mode fixed at construction, comparing titles or subtitles with
 * a US-locale collator. Any other mode leaves every pair equal. compare builds a fresh collator on
 * each call.
 */
package com.ralvolin.moov.fragment.filter.view;

import com.ralvolin.moov.core.holder.model.DownloadItemVM;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class DownloadComparator implements Comparator<DownloadItemVM> {

    /**
     * Sort mode. Only 8 and 6 have a branch; any other value makes compare return 0, so a stable
     * sort keeps the input order.
     */
    private int mSortBy = -1;

    public DownloadComparator(int sortBy) {
        mSortBy = sortBy;
    }

    @Override
    public int compare(DownloadItemVM t1, DownloadItemVM t2) {
        int result = 0;
        try {
            Collator collator = Collator.getInstance(Locale.US);
            // Primary strength ignores case and accents, so "Abc" and "ábc" compare as 0.
            collator.setStrength(Collator.PRIMARY);
            switch (mSortBy) {
                // by title
                case 8:
                    result = collator.compare(t1.getTitle(), t2.getTitle());
                    break;
                // by subtitle
                case 6:
                    if (t1.getSubtitle() != null && t2.getSubtitle() != null) {
                        result = collator.compare(t1.getSubtitle(), t2.getSubtitle());
                    } else if (t1.getSubtitle() != null) {
                        // An item with a subtitle sorts after one without, so items lacking a
                        // subtitle come first; two missing subtitles stay 0.
                        result = 1;
                    } else if (t2.getSubtitle() != null) {
                        result = -1;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception while comparing is printed, and the pair is then treated as equal.
            e.printStackTrace();
        }
        return result;
    }

}

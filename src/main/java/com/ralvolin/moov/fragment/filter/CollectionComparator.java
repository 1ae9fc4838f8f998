/*
 * Orders CollectionVM items by comparing their title or subtitle, ignoring case and accents. The
 * screen tag and sort type given at construction decide which field is used. Any tag and type pair
 * not listed compares as equal.
 */
package com.ralvolin.moov.fragment.filter;

import com.ralvolin.moov.core.holder.model.CollectionVM;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class CollectionComparator implements Comparator<CollectionVM> {

    private final int mType;
    private final String mTag;

    public CollectionComparator(String tag, int type) {
        mTag = tag;
        mType = type;
    }

    @Override
    public int compare(CollectionVM o1, CollectionVM o2) {
        int result = 0;
        // A new US-locale collator is built on every comparison. PRIMARY strength ignores case and
        // accents, so "abc" and "ÁBC" compare as 0.
        Collator collator = Collator.getInstance(Locale.US);
        collator.setStrength(Collator.PRIMARY);

        // mTag must not be null, because a switch on a null String throws NullPointerException. An
        // unknown tag leaves the result at 0.
        switch (mTag) {
            case "PCO":
                switch (mType) {
                    case FilterPopup.ACTION_SORT_CONCERT:
                        result = collator.compare(o1.getTitle(), o2.getTitle());
                        break;
                    case FilterPopup.ACTION_SORT_ARTIST:
                        result = collator.compare(o1.getSubtitle(), o2.getSubtitle());
                        break;
                }
                break;

            case "PAB":
                switch (mType) {
                    case FilterPopup.ACTION_SORT_ARTIST:
                        result = collator.compare(o1.getSubtitle(), o2.getSubtitle());
                        break;
                    case FilterPopup.ACTION_SORT_ALBUM:
                        result = collator.compare(o1.getTitle(), o2.getTitle());
                        break;
                }
                break;

            // Under PAT, the artist sort reads the title, while PCO and PAB read the artist from
            // the subtitle.
            case "PAT":
                switch (mType) {
                    case FilterPopup.ACTION_SORT_ARTIST:
                        result = collator.compare(o1.getTitle(), o2.getTitle());
                        break;
                }
                break;

            case "MY_PLAYLIST":
                switch (mType) {
                    case FilterPopup.ACTION_SORT_PLAYLIST:
                        result = collator.compare(o1.getTitle(), o2.getTitle());
                        break;
                    case FilterPopup.ACTION_SORT_AUTHOR:
                        result = collator.compare(o1.getSubtitle(), o2.getSubtitle());
                        break;
                }
                break;
        }

        // Returning 0 for unmatched pairs keeps the incoming order under a stable sort such as
        // Collections.sort. For example, tag PAT with ACTION_SORT_CONCERT leaves the list as it
        // was.
        return result;
    }
}

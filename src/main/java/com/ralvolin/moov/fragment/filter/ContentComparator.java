/*
 * Orders ContentVM items by title, artist name or album title. These values come from the full
 * Content that DataRepository returns for each item's ref value. Sort types other than song,
 * video, artist and album compare as equal, and so do pairs where either lookup yields nothing.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.NonNull;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.data.DataRepository;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ContentComparator implements Comparator<ContentVM> {

    private final DataRepository mDataRepository;
    private final int mType;

    public ContentComparator(@NonNull DataRepository dataRepository, int type) {
        mDataRepository = dataRepository;
        mType = type;
    }

    @Override
    public int compare(ContentVM o1, ContentVM o2) {
        int result = 0;

        switch (mType) {
            case FilterPopup.ACTION_SORT_SONG:
            case FilterPopup.ACTION_SORT_VIDEO:
            case FilterPopup.ACTION_SORT_ARTIST:
            case FilterPopup.ACTION_SORT_ALBUM:
                // Each comparison waits synchronously on the calling thread for two repository
                // lookups, so sorting n items makes about 2·n·log n lookups. firstOrDefault(null)
                // turns an empty result into null.
                Content ori1 = mDataRepository.getContent(o1.getRefValue()).toBlocking().firstOrDefault(null);
                Content ori2 = mDataRepository.getContent(o2.getRefValue()).toBlocking().firstOrDefault(null);
                if (ori1 != null && ori2 != null) {
                    // Song and video both sort by title. The collator uses the US locale at
                    // PRIMARY strength, so it ignores case and accents.
                    Collator collator = Collator.getInstance(Locale.US);
                    collator.setStrength(Collator.PRIMARY);
                    switch (mType) {
                        case FilterPopup.ACTION_SORT_SONG:
                        case FilterPopup.ACTION_SORT_VIDEO:
                            result = collator.compare(ori1.getTitle(), ori2.getTitle());
                            break;
                        case FilterPopup.ACTION_SORT_ARTIST:
                            result = collator.compare(ori1.getArtistName(), ori2.getArtistName());
                            break;
                        case FilterPopup.ACTION_SORT_ALBUM:
                            result = collator.compare(ori1.getAlbumTitle(), ori2.getAlbumTitle());
                            break;
                    }
                }
        }

        return result;
    }
}

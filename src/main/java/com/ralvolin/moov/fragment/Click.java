/*
 * Defines the callbacks for clicks on content items: onMoreClick receives the image, the content
 * and its list position, while the id/type/subtype onClick is deprecated.
 */
package com.ralvolin.moov.fragment;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ralvolin.moov.core.models.Content;

public interface Click {
    void onMoreClick(@NonNull ImageView image, @NonNull Content content, int position);

    @Deprecated
    void onClick(@NonNull final String id, @NonNull final String type, @Nullable final String subtype);
}

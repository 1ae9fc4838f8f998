/*
 * Fills and clears GenreHeaderVH's two view fields. The constructor looks each id up in the source
 * view and assigns the result, and unbind nulls both fields so the holder no longer points at the
 * views.
 */
package com.ralvolin.moov.fragment.profile.genre;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class GenreHeaderVH_ViewBinding implements Unbinder {
    private GenreHeaderVH target;

    @UiThread
    public GenreHeaderVH_ViewBinding(GenreHeaderVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // puts the quoted field name in the message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.view_holder_genre_header_title, "field 'mTitleView'", TextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.view_holder_genre_header_subtitle, "field 'mSubtitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        GenreHeaderVH target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mSubtitleView = null;
    }
}

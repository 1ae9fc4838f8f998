/*
 * Connects a SearchAudioVH to its inflated views and later releases them. The constructor looks up
 * each required view by id in source and writes it into the holder's package-visible fields.
 * unbind nulls those fields and the stored target. Each binding object can be unbound only once.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.view.SmallBang;

public final class SearchAudioVH_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks the bindings as cleared.
     */
    private SearchAudioVH target;

    @UiThread
    public SearchAudioVH_ViewBinding(SearchAudioVH target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has another type. A layout lacking any of these ids therefore fails here, at
        // binding time.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.subtitle, "field 'mSubtitleView'", TextView.class);
        // The two badges are plain View fields, so they need no type check and use
        // findRequiredView.
        target.mExplicitView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.explicit, "field 'mExplicitView'");
        target.mLosslessView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.lossless, "field 'mLosslessView'");
        target.mStarView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.star, "field 'mStarView'", ImageView.class);
        target.mMoreView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.more, "field 'mMoreView'", ImageView.class);
        target.mSmallBangView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.smallBang, "field 'mSmallBangView'", SmallBang.class);
    }

    @Override
    public void unbind() {
        SearchAudioVH target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first; the local copy is then used to null the holder's fields.
        this.target = null;

        target.mImageView = null;
        target.mTitleView = null;
        target.mSubtitleView = null;
        target.mExplicitView = null;
        target.mLosslessView = null;
        target.mStarView = null;
        target.mMoreView = null;
        target.mSmallBangView = null;
    }
}

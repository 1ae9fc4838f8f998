/*
 * Connects SearchLyricVH's view fields to the views in its inflated row and later releases them.
 * The constructor looks up each view by id under source and stores it on the target; unbind()
 * clears every field and the stored target, so a holder can be unbound only once.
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

public final class SearchLyricVH_ViewBinding implements Unbinder
{
    private SearchLyricVH target;

    @UiThread
    public SearchLyricVH_ViewBinding(SearchLyricVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.subtitle, "field 'mSubtitleView'", TextView.class);
        // The content view uses the base module's id, matching the R.id.content import in
        // SearchLyricVH.
        target.mContentView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.base.R.id.content, "field 'mContentView'", TextView.class);
        target.mExplicitView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.explicit, "field 'mExplicitView'");
        target.mLosslessView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.lossless, "field 'mLosslessView'");
        target.mStarView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.star, "field 'mStarView'", ImageView.class);
        target.mMoreView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.more, "field 'mMoreView'", ImageView.class);
        target.mSmallBangView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.small_bang, "field 'mSmallBangView'", SmallBang.class);
    }

    @Override
    public void unbind() {
        SearchLyricVH target = this.target;
        // A second unbind() throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTitleView = null;
        target.mSubtitleView = null;
        target.mContentView = null;
        target.mExplicitView = null;
        target.mLosslessView = null;
        target.mStarView = null;
        target.mMoreView = null;
        target.mSmallBangView = null;
    }
}

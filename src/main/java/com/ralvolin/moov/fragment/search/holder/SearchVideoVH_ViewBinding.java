/*
 * Binds SearchVideoVH's seven view fields by looking each id up under source, and releases them in
 * unbind(). Unlike the lyric row there is no content or lossless view, so the video layout need
 * not contain those ids; unbind() nulls every field and the target and throws on a second call.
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

public final class SearchVideoVH_ViewBinding implements Unbinder
{
    private SearchVideoVH target;

    @UiThread
    public SearchVideoVH_ViewBinding(SearchVideoVH target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.subtitle, "field 'mSubtitleView'", TextView.class);
        // findRequiredView returns a plain View with no type check, which is enough for the badge
        // since only its visibility is changed.
        target.mExplicitView = Utils.findRequiredView(source, com.ralvolin.moov.R.id.explicit, "field 'mExplicitView'");
        target.mStarView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.star, "field 'mStarView'", ImageView.class);
        target.mMoreView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.more, "field 'mMoreView'", ImageView.class);
        target.mSmallBangView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.small_bang, "field 'mSmallBangView'", SmallBang.class);
    }

    @Override
    public void unbind() {
        SearchVideoVH target = this.target;
        // Guards against a second unbind() after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mTitleView = null;
        target.mSubtitleView = null;
        target.mExplicitView = null;
        target.mStarView = null;
        target.mMoreView = null;
        target.mSmallBangView = null;
    }
}

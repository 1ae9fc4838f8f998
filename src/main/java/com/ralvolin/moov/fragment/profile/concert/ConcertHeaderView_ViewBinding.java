/*
 * Fills and clears ConcertHeaderView's five bound fields. Because the view is its own root, the
 * one-argument constructor uses it as both the target and the lookup source.
 */
package com.ralvolin.moov.fragment.profile.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class ConcertHeaderView_ViewBinding implements Unbinder {

    private ConcertHeaderView target;

    @UiThread
    public ConcertHeaderView_ViewBinding(final ConcertHeaderView target) {
        this(target, target);
    }

    @UiThread
    public ConcertHeaderView_ViewBinding(final ConcertHeaderView target, final View source) {
        this.target = target;
        // All five lookups are required and typed. A missing id, or a child that is not an
        // ImageView or TextView as expected, throws with the quoted field name.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'mPreviewImageView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mArtistImageView = Utils.findRequiredViewAsType(source, R.id.artist_image, "field 'mArtistImageView'", ImageView.class);
        target.mArtistTitleView = Utils.findRequiredViewAsType(source, R.id.artist_title, "field 'mArtistTitleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ConcertHeaderView target = this.target;
        // Throws on a repeat call since target is nulled first. Afterwards, every bound field of
        // the view is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageView = null;
        target.mPreviewImageView = null;
        target.mTitleView = null;
        target.mArtistImageView = null;
        target.mArtistTitleView = null;
    }
}

/*
 * ButterKnife binding for ShareFragment: the constructor finds each annotated view in the inflated
 * layout by ID and stores it on the fragment, and unbind clears those fields again. Required
 * lookups fail when an ID is missing or the view has another type, while blurBg may come back
 * null.
 */
package com.ralvolin.moov.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.share.chips.ChipsEditText;
import com.obmemex.moovnext.view.BlurBackgroundView;

public class ShareFragment_ViewBinding implements Unbinder {
    private ShareFragment target;

    @UiThread
    public ShareFragment_ViewBinding(ShareFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
        target.blurBg = Utils.findOptionalViewAsType(source, R.id.blurBg, "field 'blurBg'", BlurBackgroundView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'tvSubtitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'ivCover'", ImageView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.txtInput, "field 'etInput'", ChipsEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareFragment target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference before clearing fields means this binding no longer holds the
        // fragment once unbind returns.
        this.target = null;

        target.mToolbar = null;
        target.blurBg = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.ivCover = null;
        target.etInput = null;
    }
}

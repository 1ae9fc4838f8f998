/*
 * Binds ConcertFragment's eight view fields from its root view and nulls them again in unbind. The
 * fragment can rely on these fields only after this constructor has run and before unbind.
 */
package com.ralvolin.moov.fragment.profile.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public class ConcertFragment_ViewBinding implements Unbinder {

    private ConcertFragment target;

    @UiThread
    public ConcertFragment_ViewBinding(final ConcertFragment target, final View source) {
        this.target = target;
        // Every lookup is required. A missing id, or a typed view that is not of the expected
        // class, throws during construction with the quoted field name in the message.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.mBackgroundView = Utils.findRequiredView(source, R.id.background, "field 'mBackgroundView'");
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderView'", ConcertHeaderView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mContentContainer = Utils.findRequiredView(source, R.id.content, "field 'mContentContainer'");
        target.mBlockerViewContainer = Utils.findRequiredViewAsType(source, R.id.blocker_view_container, "field 'mBlockerViewContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ConcertFragment target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of silently
        // nulling twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbarView = null;
        target.mBackgroundView = null;
        target.mHeaderView = null;
        target.mRecyclerView = null;
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mContentContainer = null;
        target.mBlockerViewContainer = null;
    }
}

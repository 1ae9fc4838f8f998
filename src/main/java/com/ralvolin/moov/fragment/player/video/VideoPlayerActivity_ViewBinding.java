/*
 * Looks up the activity's views by id, stores them in its fields, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * whatever root it is given. Every lookup is required, so a missing id or a view of the wrong
 * class fails immediately instead of leaving a null field. unbind may run only once per binding.
 */
package com.ralvolin.moov.fragment.player.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.player.video.view.FullscreenVideoLayout;

public class VideoPlayerActivity_ViewBinding implements Unbinder {

    /**
     * This is set to null by unbind. It serves both as the target and as the marker that the
     * bindings were already cleared.
     */
    private VideoPlayerActivity target;

    @UiThread
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
        // The decor view is the root of the activity's window. It must already contain the
        // inflated layout when this constructor runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
        this.target = target;
        target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.video_constraint, "field 'mConstraintLayout'", ConstraintLayout.class);
        target.mVideoContainer = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoContainer'", RelativeLayout.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", FullscreenVideoLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
        target.mShuffleView = Utils.findRequiredViewAsType(source, R.id.shuffle, "field 'mShuffleView'", ImageView.class);
        target.mStarView = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStarView'", ImageView.class);
        target.mMoreView = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMoreView'", ImageView.class);
        target.mBackgroundView = Utils.findRequiredView(source, R.id.background, "field 'mBackgroundView'");
        // Unlike the other ids, this one is resolved from the base module's R class. Both kinds of
        // id must still be present in the same view hierarchy.
        target.mContainerView = Utils.findRequiredView(source, com.ralvolin.moov.base.R.id.container, "field 'mContainerView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call throw above, rather than
        // silently nulling the fields again.
        this.target = null;

        // Dropping these references lets the views be released while the activity object itself
        // may still be alive.
        target.mConstraintLayout = null;
        target.mVideoContainer = null;
        target.mVideoView = null;
        target.mRecyclerView = null;
        target.mTitleView = null;
        target.mSubtitleView = null;
        target.mShuffleView = null;
        target.mStarView = null;
        target.mMoreView = null;
        target.mBackgroundView = null;
        target.mContainerView = null;
    }
}

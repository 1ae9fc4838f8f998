/*
 * Binds eight views from a ProfileFragment's layout to its fields and clears them again. The
 * constructor looks up each view by resource id in the given root view and casts it to the field's
 * type. unbind later nulls every field, so the fragment stops holding its views. The binding must
 * be created after the view hierarchy exists and unbound at most once.
 */
package com.ralvolin.moov.fragment.profile.old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.internal.ScrimInsetsFrameLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing from source or the view has another type,
    // findRequiredViewAsType throws, and the description string names the field in the error.
    // Fields assigned before the failure stay set.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", ScrimInsetsFrameLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_profile_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBlockerViewContainer = Utils.findRequiredViewAsType(source, R.id.blocker_view, "field 'mBlockerViewContainer'", FrameLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textview, "field 'subtitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of silently succeeding. target is nulled before the fields,
    // so this binding stops referencing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackground = null;
    target.mImageView = null;
    target.mRecyclerView = null;
    target.mBlockerViewContainer = null;
    target.collapsingToolbarLayout = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
  }
}

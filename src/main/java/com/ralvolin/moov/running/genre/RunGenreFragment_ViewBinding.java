/*
 * Binds RunGenreFragment's toolbar, blurred background, genre list and terms text to views looked
 * up by id in the given root, and clears them again on unbind.
 */
package com.ralvolin.moov.running.genre;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.obmemex.moovnext.view.BlurBackgroundView;

public class RunGenreFragment_ViewBinding implements Unbinder {
  private RunGenreFragment target;

  public RunGenreFragment_ViewBinding(RunGenreFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type. The
    // quoted field name appears only in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mBlurBackground = Utils.findRequiredViewAsType(source, R.id.blurBackground, "field 'mBlurBackground'", BlurBackgroundView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_run_genre_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTNC = Utils.findRequiredViewAsType(source, R.id.fragment_run_genre_tnc, "field 'mTvTNC'", TextView.class);
  }

  @Override
  public void unbind() {
    RunGenreFragment target = this.target;
    // Because target is cleared before the fields, a second unbind fails here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBlurBackground = null;
    target.mRecyclerView = null;
    target.mTvTNC = null;
  }
}

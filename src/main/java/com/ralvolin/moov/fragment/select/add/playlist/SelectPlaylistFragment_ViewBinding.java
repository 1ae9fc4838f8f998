/*
 * Binds the views of a SelectPlaylistFragment layout into the fragment's fields in the
 * constructor, and clears those fields again in unbind. The constructor runs on the UI thread
 * against the inflated root view. Unbind works only once: a second call finds target already null
 * and throws.
 */
package com.ralvolin.moov.fragment.select.add.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ToolbarView;

public class SelectPlaylistFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment to clear; setting it to null in unbind marks this binding
   * as used up.
   */
  private SelectPlaylistFragment target;

  @UiThread
  public SelectPlaylistFragment_ViewBinding(SelectPlaylistFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source and names the field in its message, so a
    // layout without any of these five views fails here rather than leaving a null field.
    target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackgroundView'", ImageView.class);
    target.mContainerView = Utils.findRequiredView(source, R.id.content_container, "field 'mContainerView'");
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCreatePlaylistView = Utils.findRequiredView(source, R.id.create_playlist, "field 'mCreatePlaylistView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaylistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundView = null;
    target.mContainerView = null;
    target.mToolbarView = null;
    target.mRecyclerView = null;
    target.mCreatePlaylistView = null;
  }
}

/*
 * Attaches four views from a fragment's layout to the fragment's fields when constructed, and
 * clears those fields again in unbind. The constructor looks up each view by id in the source
 * view. unbind may run only once: it clears the target first, so a second call finds no target and
 * throws.
 */
package com.ralvolin.moov.fragment.select.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lapism.searchview.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.select.view.SelectAllView;

public class MultiUnDownloadFragment_ViewBinding implements Unbinder {
  private MultiUnDownloadFragment target;

  @UiThread
  public MultiUnDownloadFragment_ViewBinding(MultiUnDownloadFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and names the
    // quoted field in the message.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectAllView = Utils.findRequiredViewAsType(source, R.id.select_all_view, "field 'mSelectAllView'", SelectAllView.class);
    target.mBackgroundView = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackgroundView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiUnDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail on the check
    // above.
    this.target = null;

    target.mToolbarView = null;
    target.mRecyclerView = null;
    target.mSelectAllView = null;
    target.mBackgroundView = null;
  }
}

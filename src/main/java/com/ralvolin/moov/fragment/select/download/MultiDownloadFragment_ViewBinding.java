/*
 * Finds the fragment's views in the given root view and assigns them to its fields, then nulls
 * those fields on unbind. The constructor runs on the UI thread after the layout is inflated. Each
 * lookup throws if the id is missing or the view has another type, and the quoted field name is
 * used in that error message. unbind works once: it drops the target reference first and throws
 * IllegalStateException on any later call.
 */
package com.ralvolin.moov.fragment.select.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lapism.searchview.R;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.select.view.SelectAllView;

public class MultiDownloadFragment_ViewBinding implements Unbinder {
  private MultiDownloadFragment target;

  @UiThread
  public MultiDownloadFragment_ViewBinding(MultiDownloadFragment target, View source) {
    this.target = target;

    // The toolbar id is taken from the searchview library's R class, while every other id comes
    // from the app's own R.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectAllView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.select_all, "field 'mSelectAllView'", SelectAllView.class);
    target.mQualityTextView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.tv_quality, "field 'mQualityTextView'", TextView.class);
    target.mQualityView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.rl_quality, "field 'mQualityView'", RelativeLayout.class);
    target.mBackgroundView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.background, "field 'mBackgroundView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mRecyclerView = null;
    target.mSelectAllView = null;
    target.mQualityTextView = null;
    target.mQualityView = null;
    target.mBackgroundView = null;
  }
}

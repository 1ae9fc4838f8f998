/*
 * Connects DownloadFilterPopup's five filter and sort views to the views in its popup layout, and
 * disconnects them again. The constructor looks up each view by id in source and assigns it to the
 * target's field. unbind nulls those fields and the stored target, so a second call to unbind
 * throws IllegalStateException.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterGridView;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

public class DownloadFilterPopup_ViewBinding implements Unbinder {
  private DownloadFilterPopup target;

  @UiThread
  public DownloadFilterPopup_ViewBinding(DownloadFilterPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the
    // expected class. The layout must therefore contain all five ids, each with a matching view
    // type.
    target.mShowPlaylist = Utils.findRequiredViewAsType(source, R.id.popup_filter_show_playlist, "field 'mShowPlaylist'", FilterGridView.class);
    target.mShowAlbum = Utils.findRequiredViewAsType(source, R.id.popup_filter_show_album, "field 'mShowAlbum'", FilterGridView.class);
    target.mShowAutoDownload = Utils.findRequiredViewAsType(source, R.id.popup_filter_show_autodownload, "field 'mShowAutoDownload'", FilterGridView.class);
    target.mSortTitle = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_title, "field 'mSortTitle'", FilterListView.class);
    target.mSortAuthor = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_author, "field 'mSortAuthor'", FilterListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadFilterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowPlaylist = null;
    target.mShowAlbum = null;
    target.mShowAutoDownload = null;
    target.mSortTitle = null;
    target.mSortAuthor = null;
  }
}

/*
 * Connects DownloadSongFilterPopup's four sort rows to the views in its layout, and clears them
 * again. The constructor finds each view by id in source and stores it in the target's field.
 * unbind nulls all four fields and the stored target, so a later unbind throws
 * IllegalStateException.
 */
package com.ralvolin.moov.fragment.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.filter.view.FilterListView;

public class DownloadSongFilterPopup_ViewBinding implements Unbinder {
  private DownloadSongFilterPopup target;

  @UiThread
  public DownloadSongFilterPopup_ViewBinding(DownloadSongFilterPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a FilterListView, which stops the
    // binding from being built.
    target.mSortRecentlyDL = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_recentlyDL, "field 'mSortRecentlyDL'", FilterListView.class);
    target.mSortSong = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_song, "field 'mSortSong'", FilterListView.class);
    target.mSortArtist = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_artist, "field 'mSortArtist'", FilterListView.class);
    target.mSortAlbum = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_album, "field 'mSortAlbum'", FilterListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadSongFilterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortRecentlyDL = null;
    target.mSortSong = null;
    target.mSortArtist = null;
    target.mSortAlbum = null;
  }
}

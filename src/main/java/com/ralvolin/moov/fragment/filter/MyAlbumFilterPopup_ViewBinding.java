/*
 * Connects MyAlbumFilterPopup's three sort rows and its auto-download toggle to the views in its
 * popup layout, and disconnects them again. The constructor finds each view by id in source.
 * unbind nulls the four fields and the stored target, so calling unbind twice throws
 * IllegalStateException.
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

public class MyAlbumFilterPopup_ViewBinding implements Unbinder {
  private MyAlbumFilterPopup target;

  @UiThread
  public MyAlbumFilterPopup_ViewBinding(MyAlbumFilterPopup target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup throw. The layout must hold all
    // four ids, each as the FilterListView or FilterGridView type declared here.
    target.mSortDefault = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_default, "field 'mSortDefault'", FilterListView.class);
    target.mSortArtist = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_artist, "field 'mSortArtist'", FilterListView.class);
    target.mSortAlbum = Utils.findRequiredViewAsType(source, R.id.popup_filter_sort_album, "field 'mSortAlbum'", FilterListView.class);
    target.mShowAutoDownload = Utils.findRequiredViewAsType(source, R.id.popup_filter_show_autodownload, "field 'mShowAutoDownload'", FilterGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAlbumFilterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortDefault = null;
    target.mSortArtist = null;
    target.mSortAlbum = null;
    target.mShowAutoDownload = null;
  }
}

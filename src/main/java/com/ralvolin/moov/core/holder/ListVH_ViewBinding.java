/*
 * Binds and clears ListVH's single view reference, looking the container up once by id when
 * constructed.
 */
package com.ralvolin.moov.core.holder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.general.ContentItemView;

public final class ListVH_ViewBinding implements Unbinder {
  private ListVH target;

  @UiThread
  public ListVH_ViewBinding(ListVH target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks the container or if it is not a ContentItemView.
    target.mContentItemView = Utils.findRequiredViewAsType(source, R.id.view_holder_list_container, "field 'mContentItemView'", ContentItemView.class);
  }

  @Override
  public void unbind() {
    ListVH target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentItemView = null;
  }
}

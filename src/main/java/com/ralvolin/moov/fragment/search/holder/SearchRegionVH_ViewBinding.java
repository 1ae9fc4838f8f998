/*
 * Attaches the single text view of a SearchRegionVH from its item view by id and detaches it on
 * unbind. Calling unbind twice throws IllegalStateException.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class SearchRegionVH_ViewBinding implements Unbinder {
  private SearchRegionVH target;

  @UiThread
  public SearchRegionVH_ViewBinding(SearchRegionVH target, View source) {
    this.target = target;

    // Construction fails if the layout lacks this id or the view under it is not a TextView.
    target.mText = Utils.findRequiredViewAsType(source, R.id.fragment_search_region_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchRegionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}

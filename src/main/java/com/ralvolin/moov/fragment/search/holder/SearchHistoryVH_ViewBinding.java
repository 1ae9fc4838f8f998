/*
 * Finds the history keyword TextView for a SearchHistoryVH by id on construction and clears it on
 * unbind.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class SearchHistoryVH_ViewBinding implements Unbinder {
  private SearchHistoryVH target;

  @UiThread
  public SearchHistoryVH_ViewBinding(SearchHistoryVH target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is absent or the view is not a TextView.
    target.mText = Utils.findRequiredViewAsType(source, R.id.view_holder_search_history_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryVH target = this.target;
    // Only one unbind is allowed per instance; the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}

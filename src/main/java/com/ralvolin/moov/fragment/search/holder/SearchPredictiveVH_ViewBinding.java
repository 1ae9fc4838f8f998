/*
 * Fills a SearchPredictiveVH's image and text fields from its item view, and unbind empties them.
 * One binding serves one holder and can be cleared only once.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class SearchPredictiveVH_ViewBinding implements Unbinder {
  private SearchPredictiveVH target;

  @UiThread
  public SearchPredictiveVH_ViewBinding(SearchPredictiveVH target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_search_predictive_image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.view_holder_search_predictive_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPredictiveVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the local copy keeps the holder
    // reachable for the remaining assignments.
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}

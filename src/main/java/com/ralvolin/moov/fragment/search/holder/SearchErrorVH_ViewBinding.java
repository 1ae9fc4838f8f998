/*
 * Looks up the two message text views for a SearchErrorVH by id, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.ralvolin.moov.fragment.search.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class SearchErrorVH_ViewBinding implements Unbinder {
  private SearchErrorVH target;

  @UiThread
  public SearchErrorVH_ViewBinding(SearchErrorVH target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if its id is missing or the view is not
    // a TextView.
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.view_holder_search_error_text_1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.view_holder_search_error_text_2, "field 'mText2'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchErrorVH target = this.target;
    // The binding is single-use: a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText1 = null;
    target.mText2 = null;
  }
}

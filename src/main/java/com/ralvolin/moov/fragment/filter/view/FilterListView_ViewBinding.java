/*
 * Assigns FilterListView's icon and label from a source view by id, and nulls them on unbind.
 * Either lookup fails if its id is missing or the view is of the wrong type.
 */
package com.ralvolin.moov.fragment.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class FilterListView_ViewBinding implements Unbinder {
  private FilterListView target;

  @UiThread
  public FilterListView_ViewBinding(FilterListView target) {
    // Searches the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public FilterListView_ViewBinding(FilterListView target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.popup_filter_list_image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.popup_filter_list_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind hit the null check and throw.
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}

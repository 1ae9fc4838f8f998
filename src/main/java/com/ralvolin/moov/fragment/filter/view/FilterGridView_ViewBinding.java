/*
 * Binds FilterGridView's background, icon and label views by id from a source view, and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, which fails if the id is absent
 * or the view has the wrong type.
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

public class FilterGridView_ViewBinding implements Unbinder {
  private FilterGridView target;

  @UiThread
  public FilterGridView_ViewBinding(FilterGridView target) {
    // The single-argument form uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public FilterGridView_ViewBinding(FilterGridView target, View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredViewAsType(source, R.id.popup_filter_grid_background, "field 'mBackground'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.popup_filter_grid_image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.popup_filter_grid_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterGridView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind finds null and throws instead of running twice.
    this.target = null;

    target.mBackground = null;
    target.mImageView = null;
    target.mTextView = null;
  }
}

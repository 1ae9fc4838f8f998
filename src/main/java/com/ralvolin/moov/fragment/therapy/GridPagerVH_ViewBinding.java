/*
 * Looks up GridPagerVH's title text and pager container by id in the holder's item view, and
 * clears both references on unbind.
 */
package com.ralvolin.moov.fragment.therapy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public final class GridPagerVH_ViewBinding implements Unbinder {
  private GridPagerVH target;

  @UiThread
  public GridPagerVH_ViewBinding(GridPagerVH target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the field in the error.
    target.mText = Utils.findRequiredViewAsType(source, R.id.view_holder_grid_pager_text, "field 'mText'", TextView.class);
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.view_holder_grid_pager_container, "field 'mPagerContainer'", PagerContainer.class);
  }

  @Override
  public void unbind() {
    GridPagerVH target = this.target;
    // Unbinding is one-shot, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mPagerContainer = null;
  }
}

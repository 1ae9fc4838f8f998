/*
 * Finds the count TextView for MDDownloadModuleVH, stores it in the holder, and nulls it again on
 * unbind.
 */
package com.ralvolin.moov.fragment.collections.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class MDDownloadModuleVH_ViewBinding implements Unbinder {
  private MDDownloadModuleVH target;

  @UiThread
  public MDDownloadModuleVH_ViewBinding(MDDownloadModuleVH target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a TextView.
    target.mCountView = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDDownloadModuleVH target = this.target;
    // Unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountView = null;
  }
}

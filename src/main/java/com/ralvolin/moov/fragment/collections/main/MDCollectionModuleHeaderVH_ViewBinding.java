/*
 * Looks up the four views of MDCollectionModuleHeaderVH in the source view and writes them into
 * the holder's fields, then clears them again on unbind. The ids match the @BindView ids on the
 * holder, with title and button taken from com.facebook.R in both places.
 */
package com.ralvolin.moov.fragment.collections.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

public class MDCollectionModuleHeaderVH_ViewBinding implements Unbinder {
  private MDCollectionModuleHeaderVH target;

  @UiThread
  public MDCollectionModuleHeaderVH_ViewBinding(MDCollectionModuleHeaderVH target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another type. The button is
    // taken as a plain View, so any view type works there.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mIconView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.icon, "field 'mIconView'", ImageView.class);
    target.mCountView = Utils.findRequiredViewAsType(source, com.ralvolin.moov.R.id.count, "field 'mCountView'", TextView.class);
    target.mButtonView = Utils.findRequiredView(source, R.id.button, "field 'mButtonView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MDCollectionModuleHeaderVH target = this.target;
    // A second unbind throws. The target is cleared before the fields, so afterwards the binding
    // holds no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mIconView = null;
    target.mCountView = null;
    target.mButtonView = null;
  }
}

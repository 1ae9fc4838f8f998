/*
 * Looks up the shuffle button in the source view and stores it in the header's field. unbind
 * clears that field and the stored target. Only the first unbind succeeds; a second call throws
 * IllegalStateException.
 */
package com.ralvolin.moov.fragment.collections.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class CollectionChildHeaderVH_ViewBinding implements Unbinder {
  private CollectionChildHeaderVH target;

  @UiThread
  public CollectionChildHeaderVH_ViewBinding(CollectionChildHeaderVH target, View source) {
    this.target = target;

    // A required view: if the shuffle_button id is missing from the source view, ButterKnife fails
    // here instead of leaving the field null.
    target.mShuffleButton = Utils.findRequiredView(source, R.id.shuffle_button, "field 'mShuffleButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionChildHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target is what makes any later unbind call throw.
    this.target = null;

    target.mShuffleButton = null;
  }
}

/*
 * Fills ProgressTickView's tick path, progress wheel and oval fields from required views looked up
 * by id under a source view, and sets them back to null on unbind. The one-argument constructor
 * uses the view itself as the source.
 */
package com.ralvolin.moov.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.path.PathView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ProgressTickView_ViewBinding implements Unbinder {
  private ProgressTickView target;

  @UiThread
  public ProgressTickView_ViewBinding(ProgressTickView target) {
    this(target, target);
  }

  @UiThread
  public ProgressTickView_ViewBinding(ProgressTickView target, View source) {
    this.target = target;

    // Typed lookups throw when the id is missing or the view has another class, and put the field
    // name in the message.
    target.mViewTickPath = Utils.findRequiredViewAsType(source, R.id.view_tick_path, "field 'mViewTickPath'", PathView.class);
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", ProgressWheel.class);
    target.progressTickOval = Utils.findRequiredView(source, R.id.progress_tick_oval, "field 'progressTickOval'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressTickView target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTickPath = null;
    target.mProgressWheel = null;
    target.progressTickOval = null;
  }
}

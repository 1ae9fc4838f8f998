/*
 * Looks up the activity's button and message views by id, stores them in its fields and sends the
 * button's clicks to onButtonClick. unbind() undoes this once: it clears the fields and the click
 * listener so the activity's views are released, and a second call throws.
 */
package com.ralvolin.moov.fragment.billing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class BillingPaymentSuccessActivity_ViewBinding implements Unbinder {
  private BillingPaymentSuccessActivity target;

  private View mButtonView;

  @UiThread
  public BillingPaymentSuccessActivity_ViewBinding(BillingPaymentSuccessActivity target) {
    // With only the activity given, views are searched under its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingPaymentSuccessActivity_ViewBinding(final BillingPaymentSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and uses this description in the message.
    view = Utils.findRequiredView(source, R.id.billing_payment_success_btn, "field 'mButton' and method 'onButtonClick'");
    target.mButton = Utils.castView(view, R.id.billing_payment_success_btn, "field 'mButton'", Button.class);
    mButtonView = view;
    // The debouncing listener drops clicks that come too soon after a handled one, so a quick
    // double tap calls onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.billing_payment_success_messgae, "field 'messageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingPaymentSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.messageTextView = null;

    mButtonView.setOnClickListener(null);
    mButtonView = null;
  }
}

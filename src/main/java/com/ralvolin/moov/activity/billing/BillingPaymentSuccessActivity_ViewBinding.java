/*
 * Connects the activity's button and message views and routes button clicks to onButtonClick.
 * unbind undoes this by clearing the target's fields and the click listener, and it may be called
 * only once.
 */
package com.ralvolin.moov.activity.billing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public class BillingPaymentSuccessActivity_ViewBinding implements Unbinder {
    private BillingPaymentSuccessActivity target;

    private View view7f09007b;

    public BillingPaymentSuccessActivity_ViewBinding(BillingPaymentSuccessActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BillingPaymentSuccessActivity_ViewBinding(final BillingPaymentSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and this text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.billing_payment_success_btn, "field 'mButton' and method 'onButtonClick'");
        target.mButton = Utils.castView(view, R.id.billing_payment_success_btn, "field 'mButton'", Button.class);
        view7f09007b = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap
        // runs onButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick();
            }
        });
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.billing_payment_success_messgae, "field 'messageTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BillingPaymentSuccessActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
        target.messageTextView = null;

        // Removing the listener drops its reference to target, so the view no longer holds the
        // activity.
        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
    }
}

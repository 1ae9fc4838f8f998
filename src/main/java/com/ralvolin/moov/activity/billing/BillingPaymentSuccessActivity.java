/*
 * Shows a payment success message and closes when the user taps the button or presses back.
 * onCreate records a screen view and sets the layout, then binds the views and replaces the
 * message with the optional "KEY_ARGS_DESCRIPTION" extra when it is present.
 */
package com.ralvolin.moov.activity.billing;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.ga.GAScreenView;

public class BillingPaymentSuccessActivity extends BaseActivity {
    public static final String TAG = "BillingPaymentSuccessAc";

    @BindView(R.id.billing_payment_success_btn)
    Button mButton;

    @BindView(R.id.billing_payment_success_messgae)
    TextView messageTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new GAScreenView("/regsuccess/topup/google_billing").post();

        setContentView(R.layout.activity_billing_payment_success);

        // Binding must come after setContentView, because the bindings look up views by id under
        // the window's views.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String description = (String) extras.get("KEY_ARGS_DESCRIPTION");
            if (description != null)
                messageTextView.setText(description);
        }
    }

    @OnClick(R.id.billing_payment_success_btn)
    public void onButtonClick() {
        new GAScreenView("/letsmoov/google_billing").post();
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only finishes the activity and does not post the screen
        // view that the button posts.
        finish();
    }
}

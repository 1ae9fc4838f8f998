/*
 * Shows a success screen after a Google billing top-up. On create it posts a GAScreenView for the
 * top-up path, inflates the layout, binds its views and shows the description passed in the
 * launching intent. The button posts a second screen view and closes the screen; back also closes
 * it but posts nothing.
 */
package com.ralvolin.moov.fragment.billing;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new GAScreenView("/regsuccess/topup/google_billing").post();
        setContentView(R.layout.activity_billing_payment_success);

        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; messageTextView stays null before this.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Only a String under KEY_ARGS_DESCRIPTION replaces the layout's text. A missing key
            // leaves the text unchanged, and a value of another type would throw
            // ClassCastException.
            String value = (String) extras.get("KEY_ARGS_DESCRIPTION");
            if (value != null) {
                messageTextView.setText(value);
            }
        }

    }

    @OnClick(R.id.billing_payment_success_btn)
    public void onButtonClick(){
        new GAScreenView("/letsmoov/google_billing").post();
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

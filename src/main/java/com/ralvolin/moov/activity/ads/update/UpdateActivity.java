/*
 * Shows an update prompt whose title and message come from the validate client in the app's
 * current language, and opens this package's store page when OK is tapped. start passes a force
 * flag through the intent, and onCreate reads it back into mIsForceUpdate. That one field then
 * decides which controls are visible, which analytics labels are sent and what onBackPressed does.
 * mAppHolder must already be set when onCreate reaches getValidateClient, and the view fields are
 * usable only after ButterKnife.bind.
 */
package com.ralvolin.moov.activity.ads.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.ga.GAScreenView;
import com.ralvolin.moov.network.api.validateclient.ValidateClient;

import javax.inject.Inject;

public class UpdateActivity extends BaseActivity {

    /**
     * Extra name shared by start, which writes the flag, and onCreate, which reads it back.
     */
    private static final String KEY_ARGS_IS_FORCE_UPDATE = "KEY_ARGS_IS_FORCE_UPDATE";

    /* -------------------------------------------------------------------------------------------
     * Inject
     * ------------------------------------------------------------------------------------------*/
    @Inject AppHolder mAppHolder;

    /* -------------------------------------------------------------------------------------------
     * View
     * ------------------------------------------------------------------------------------------*/
    @BindView(R.id.activity_update_title)   TextView mTitle;
    @BindView(R.id.activity_update_message) TextView mMessage;
    @BindView(R.id.activity_update_close)   View mClose;
    @BindView(R.id.activity_update_OK)      View mOK;
    @BindView(R.id.activity_update_cancel)  View mCancel;

    /* -------------------------------------------------------------------------------------------
     * Use
     * ------------------------------------------------------------------------------------------*/
    private boolean mIsForceUpdate;

    /*--------------------------------------------------------------------------------------------
     * Start Activity
     *-------------------------------------------------------------------------------------------*/

    public static void start(Context context, boolean isForceUpdate) {
        // The context is cast to Activity for startActivityForResult, so calling start with an
        // application or service context throws ClassCastException.
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(KEY_ARGS_IS_FORCE_UPDATE, isForceUpdate);
        // request code 23 identifies the update screen result
        ((Activity) context).startActivityForResult(intent, 23);
    }

    /*--------------------------------------------------------------------------------------------
     * Lifecycle
     *-------------------------------------------------------------------------------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update);
        // Binding must follow setContentView, because the bound ids are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        try {
            // A missing extra yields false, so the screen falls back to the dismissable optional
            // mode; the catch keeps that same default.
            mIsForceUpdate = getIntent().getBooleanExtra(KEY_ARGS_IS_FORCE_UPDATE, false);
        } catch (Exception e) {
            mIsForceUpdate = false;
            e.printStackTrace();
        }

        ValidateClient validateClient = mAppHolder.getValidateClient();
        // Title and message are read once here, so a language change while the screen is open does
        // not update them.
        boolean isEnglish = mAppHolder.isEnglish();

        if (mIsForceUpdate) {
            new GAScreenView("MOOV\u63a8\u4ecb | force_upgrade").post();
            // INVISIBLE rather than GONE keeps the hidden controls' space, so the layout is the
            // same in both modes.
            mClose.setVisibility(View.INVISIBLE);
            mCancel.setVisibility(View.INVISIBLE);
        } else {
            new GAScreenView("MOOV\u63a8\u4ecb | optional_upgrade").post();
            mClose.setVisibility(View.VISIBLE);
            mCancel.setVisibility(View.VISIBLE);
        }

        mTitle.setText(validateClient.getAppUpdateTitle(isEnglish));
        mMessage.setText(validateClient.getAppUpdateMessage(isEnglish));

        mOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The event label uses the same force/optional suffix as the screen view sent
                    // earlier in onCreate.
                    GAEvent.AppUpgradeReminder(mIsForceUpdate ? "force_upgrade" : "optional_upgrade").post();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // If no installed app handles the market scheme, startActivity throws and the
                    // catch below swallows it, so the tap then does nothing visible.
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and cancel both go through onBackPressed, so the force rule there covers
                // them too, even though both are hidden in force mode.
                onBackPressed();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // a forced update cannot be dismissed; only send the app to the background
        if (mIsForceUpdate) {
            // Passing true moves the task back even when this activity is not its root, so the
            // prompt is still on top when the user returns.
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isSupportInsetLayout() {
        return true;
    }
}

/*
 * Dialog with sign-in and cancel buttons whose title and message are set through chained calls
 * before show. Pressing sign-in posts a registration analytics event tagged with the current
 * screen name, then calls the Callback.
 */
package com.ralvolin.moov.fragment.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;

public class AccessDenyDialog extends BaseMaterialDialog<AccessDenyDialog> {

    public interface Callback {
        void onPositiveClick();
    }

    private final Callback mCallback;

    /**
     * The callback is required; a null one would throw when the positive button is pressed.
     */
    public AccessDenyDialog(@NonNull Activity activity, @NonNull Callback callback) {
        super(activity, 4);

        mCallback = callback;
    }

    /**
     * Both stay null until set, and show reads them each time it builds the dialog.
     */
    private String title;

    private String message;

    @Override
    public AccessDenyDialog title(String s) {
        title = s;
        return this;
    }

    public AccessDenyDialog message(String s) {
        message = s;
        return this;
    }

    @Override
    public MaterialDialog show() {
        // The base builder gives this type no buttons, so the sign-in and cancel texts are set here.
        mDialog = getBuilder()
                .positiveText(R.string.dialog_login_signup)
                .negativeText(R.string.dialog_cancel)
                .onPositive((dialog, which) -> {
                    // The event is posted before the callback runs, so it carries the screen name
                    // as it stood before the callback.
                    GAEvent.Registration("guest_button_registration", "category=(" + AnalyticsApp.Companion.getInstance().getScreenName() + ")").post();
                    mCallback.onPositiveClick();
                })
                .onNegative((dialog, which) -> {})
                .build();

        // A null or empty title falls back to the default guest-limit title string.
        if (TextUtils.isEmpty(title)) {
            mDialog.setTitle(R.string.dialog_guest_limit_title);
        } else {
            mDialog.setTitle(title);
        }

        // The message is used as given, with no default.
        mDialog.setContent(message);
        mDialog.show();
        return mDialog;
    }
}

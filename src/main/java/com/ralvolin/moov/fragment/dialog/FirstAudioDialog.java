/*
 * Builds and shows a dialog with a settings link and a done link, then turns off the first-launch
 * audio player flag in Setting. Each call to show builds a new dialog, binds its views to it,
 * sends settings taps to the caller's callback and makes the background transparent.
 */
package com.ralvolin.moov.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.setting.Setting;

public class FirstAudioDialog extends BaseMaterialDialog<FirstAudioDialog> {

    public interface Callback {
        void onSettingsClick();
    }

    private Callback mCallback;

    @BindView(R.id.setting)
    TextView setting;

    @BindView(R.id.done)
    TextView done;

    public FirstAudioDialog(@NonNull BaseActivity context, @NonNull Callback callback) {
        super(context, 14);
        mCallback = callback;
    }

    @Override
    public MaterialDialog show() {

        // With autoDismiss(false), button presses do not close the dialog, so only the done link
        // closes it. A settings tap leaves it open.
        mDialog = getBuilder()
                .autoDismiss(false)
                .build();

        ButterKnife.bind(this, mDialog);

        // event
        setting.setOnClickListener(v -> mCallback.onSettingsClick());
        done.setOnClickListener(v -> mDialog.dismiss());
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();

        // turn off
        Setting.setFirstLaunchAudioPlayer(false);

        return mDialog;
    }
}

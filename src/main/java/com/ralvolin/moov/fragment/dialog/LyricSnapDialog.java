package com.ralvolin.moov.fragment.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.setting.Setting;

/**
 * Shows the lyric snap dialog, which closes through its done view, and clears the first-launch
 * lyric snap setting when shown.
 */
public class LyricSnapDialog extends BaseMaterialDialog<LyricSnapDialog> {

    @BindView(R.id.done)
    TextView done;

    public LyricSnapDialog(@NonNull Activity activity) {
        super(activity, 16);
    }

    @Override
    public MaterialDialog show() {
        // With autoDismiss off, button presses leave the dialog open, so the done listener is what
        // closes it.
        mDialog = getBuilder()
                .autoDismiss(false)
                .build();

        // Binding must come after build, because the views exist only in the built dialog.
        ButterKnife.bind(this, mDialog);

        done.setOnClickListener(view -> {
            mDialog.dismiss();
        });

        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_rounded_dialog);

        mDialog.show();

        // The setting is written after the dialog is shown, on every call to show.
        Setting.setFirstLaunchLyricSnap(false);

        return mDialog;
    }
}

/*
 * Shows a tutorial dialog whose picture Picasso loads from the app's assets, with a positive
 * action and an optional negative one. The constructor injects Picasso and AppHolder. show() then
 * builds the dialog, binds mImage to it and starts the image load, so it relies on both steps, in
 * that order.
 */
package com.ralvolin.moov.fragment.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.dagger.component.DaggerFragmentComponent;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class TutorialDialog extends BaseMaterialDialog<TutorialDialog> {

    public static final int DOWNLOAD = 0;
    public static final int AUDIO = 1;

    @BindView(R.id.dialog_tutorial_image) ImageView mImage;

    @Inject Picasso mPicasso;
    @Inject AppHolder mAppHolder;

    private final int mType;
    private final MaterialDialog.SingleButtonCallback mPositiveClick, mNegativeClick;

    public TutorialDialog(@NonNull Activity activity, int type, @NonNull MaterialDialog.SingleButtonCallback positiveClick) {
        this(activity, type, positiveClick, null);
    }

    public TutorialDialog(@NonNull Activity activity, int type, @NonNull MaterialDialog.SingleButtonCallback positiveClick, @Nullable MaterialDialog.SingleButtonCallback negativeClick) {
        super(activity, 3);
        mType = type;
        mPositiveClick = positiveClick;
        mNegativeClick = negativeClick;
        // Injection happens here so mPicasso and mAppHolder are set before show() or getFileName()
        // use them.
        DaggerFragmentComponent.builder()
                .appComponent(App.AppComponent())
                .build().inject(this);
    }

    @Override
    public MaterialDialog show() {
        MaterialDialog.Builder builder = getBuilder()
                .onPositive(mPositiveClick);

        // The three-argument constructor passes null, so that dialog has only the positive button.
        if (mNegativeClick != null) {
            builder.negativeText(R.string.tutorial_dialog_setting)
                    .negativeColorRes(R.color.Green)
                    .onNegative(mNegativeClick);
        }

        mDialog = builder.build();
        // Binding needs the built dialog's views and must come before the load, or mImage would
        // still be null.
        ButterKnife.bind(this, mDialog);

        // fit() waits until mImage is measured and scales the asset to its bounds; centerInside
        // keeps the aspect ratio inside them.
        mPicasso.load("file:///android_asset/" + getFileName(mType))
                .centerInside()
                .fit()
                .into(mImage);

        mDialog.show();

        return mDialog;
    }

    private String getFileName(int type) {
        // Picks the _eng asset when isEnglish() is true and the _chi asset otherwise.
        return mAppHolder.isEnglish() ? "tutorial_download_centre_eng.png" : "tutorial_download_centre_chi.png";
    }
}

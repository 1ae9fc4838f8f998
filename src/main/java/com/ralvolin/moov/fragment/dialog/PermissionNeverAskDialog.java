/*
 * Dialog that shows a fixed permission text and a language-specific image; its negative button
 * opens this app's details page in system settings. Dependencies are injected in the constructor,
 * so show can use them straight away.
 */
package com.ralvolin.moov.fragment.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.dagger.component.DaggerFragmentComponent;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PermissionNeverAskDialog extends BaseMaterialDialog<PermissionNeverAskDialog> {

    @Inject
    AppHolder mAppHolder;

    @Inject
    Picasso mPicasso;

    @BindView(R.id.dialog_permission_image)
    ImageView mImage;

    @BindView(R.id.dialog_permission_text)
    TextView mText;

    public PermissionNeverAskDialog(@NonNull Activity activity) {
        super(activity, 12);

        // Injection runs here, so mAppHolder and mPicasso are set before show reads them.
        DaggerFragmentComponent.builder()
                .appComponent(App.AppComponent())
                .build()
                .inject(this);
    }

    @Override
    public MaterialDialog show() {
        mDialog = getBuilder()
                .onNegative((dialog, which) -> {
                    // Any exception from building or starting the settings intent is printed and
                    // swallowed, so the press fails silently.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:com.ralvolin.moov"));
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .build();

        // Binding needs the built dialog's views, so it comes after build.
        ButterKnife.bind(this, mDialog);

        final String url;
        // English gets the eng image; any other language gets the chi image.
        if (mAppHolder.isEnglish()) {
            url = "file:///android_asset/img_alert_permission_eng.jpg";
        } else {
            url = "file:///android_asset/img_alert_permission_chi.jpg";
        }

        mText.setText(R.string.runtime_permission_never_ask);
        // fit waits until the image view has a size, then loads the asset scaled to that size;
        // centerCrop fills the view and trims the overflow.
        mPicasso
                .load(url)
                .centerCrop()
                .fit()
                .into(mImage);

        mDialog.show();

        return mDialog;
    }
}

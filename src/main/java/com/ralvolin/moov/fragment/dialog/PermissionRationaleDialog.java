/*
 * Dialog that shows a fixed rationale text and image and passes the positive button press to the
 * callback given at construction. Picasso is injected in the constructor, and the views are bound
 * only after show builds the dialog.
 */
package com.ralvolin.moov.fragment.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.dagger.component.DaggerFragmentComponent;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PermissionRationaleDialog extends BaseMaterialDialog<PermissionRationaleDialog> {

    /**
     * Passed unchanged to onPositive, so it receives the dialog and the pressed action.
     */
    private final MaterialDialog.SingleButtonCallback mCallback;

    @Inject
    Picasso mPicasso;

    @BindView(R.id.dialog_permission_image)
    ImageView mImage;

    @BindView(R.id.dialog_permission_text)
    TextView mText;

    public PermissionRationaleDialog(@NonNull Activity activity, @NonNull MaterialDialog.SingleButtonCallback callback) {
        super(activity, 11);

        mCallback = callback;

        // Injection runs before show, which needs mPicasso.
        DaggerFragmentComponent.builder()
                .appComponent(App.AppComponent())
                .build()
                .inject(this);
    }

    @Override
    public MaterialDialog show() {
        mDialog = getBuilder()
                .onPositive(mCallback)
                .build();

        ButterKnife.bind(this, mDialog);

        mText.setText(R.string.runtime_permission_rationale);
        // The asset path is fixed, with no language choice, unlike PermissionNeverAskDialog.
        mPicasso
                .load("file:///android_asset/img_popup_permission.jpg")
                .centerCrop()
                .fit()
                .into(mImage);

        mDialog.show();
        return mDialog;
    }
}

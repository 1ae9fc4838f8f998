/*
 * Connects SettingHeaderVH's view fields to the views of its row, and clears them again. The
 * constructor looks up each id in the source view and assigns the result straight into the
 * holder's package-visible fields. unbind nulls the same eleven fields. ButterKnife.bind in the
 * holder's constructor reaches this class through its name.
 */
package com.ralvolin.moov.fragment.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class SettingHeaderVH_ViewBinding implements Unbinder {
    /**
     * The holder being served. It is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private SettingHeaderVH target;

    @UiThread
    public SettingHeaderVH_ViewBinding(SettingHeaderVH target, View source) {
        this.target = target;
        // Each lookup fails if the id is absent or the view has another type; the quoted field
        // name goes into that error message.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_image, "field 'mImage'", ImageView.class);
        target.mDisplayName = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_display_name, "field 'mDisplayName'", TextView.class);
        target.mUserID = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_title, "field 'mUserID'", TextView.class);
        target.mUserStatus = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_subtitle, "field 'mUserStatus'", TextView.class);
        target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_subtitle2, "field 'mExpiryDate'", TextView.class);
        target.mUpgrade = Utils.findRequiredView(source, R.id.view_holder_setting_user_info_upgrade_container, "field 'mUpgrade'");
        target.mUpgradeText = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_upgrade_text, "field 'mUpgradeText'", TextView.class);
        target.mRedeem = Utils.findRequiredView(source, R.id.view_holder_setting_user_info_redeem_container, "field 'mRedeem'");
        target.mRedeemText = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_redeem_text, "field 'mRedeemText'", TextView.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_edit, "field 'mEdit'", ImageView.class);
        target.mCamera = Utils.findRequiredViewAsType(source, R.id.view_holder_setting_user_info_camera, "field 'mCamera'", ImageView.class);
    }

    @Override
    public void unbind() {
        SettingHeaderVH target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the holder is released even
        // though its fields are nulled one by one below.
        this.target = null;

        target.mImage = null;
        target.mDisplayName = null;
        target.mUserID = null;
        target.mUserStatus = null;
        target.mExpiryDate = null;
        target.mUpgrade = null;
        target.mUpgradeText = null;
        target.mRedeem = null;
        target.mRedeemText = null;
        target.mEdit = null;
        target.mCamera = null;
    }
}

/*
 * Binds DebugGeneralFragment's 28 view fields to the views with matching IDs in an inflated
 * layout, then clears them on unbind. The constructor looks up each ID under source and casts the
 * view to the field's declared type. unbind nulls every field so the fragment holds no views after
 * its layout is torn down. It may run only once; a second call throws IllegalStateException.
 */
package com.ralvolin.moov.activity.debug;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class DebugGeneralFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which marks them as released.
   */
  private DebugGeneralFragment target;

  public DebugGeneralFragment_ViewBinding(DebugGeneralFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view has another type;
    // the quoted field description is used in that error message.
    target.mPreviewSwitch = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_preview, "field 'mPreviewSwitch'", SwitchCompat.class);
    target.mLogcat = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_logcat, "field 'mLogcat'", SwitchCompat.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_app_version, "field 'mAppVersion'", TextView.class);
    target.mBuildType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_build_type, "field 'mBuildType'", TextView.class);
    target.mDeviceID = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_device_id, "field 'mDeviceID'", TextView.class);
    target.mDeviceBrand = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_device_brand, "field 'mDeviceBrand'", TextView.class);
    target.mDeviceModel = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_device_model, "field 'mDeviceModel'", TextView.class);
    target.mOSVersion = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_os_version, "field 'mOSVersion'", TextView.class);
    // The user rows are bound the same way; their IDs live under the fragment_debug_user prefix
    // rather than fragment_debug_general.
    target.mUserID = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_id, "field 'mUserID'", TextView.class);
    target.mLoginID = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_login_id, "field 'mLoginID'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_name, "field 'mUserName'", TextView.class);
    target.mMoovMembership = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_moov_membership, "field 'mMoovMembership'", TextView.class);
    target.mAccountStatus = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_account_status, "field 'mAccountStatus'", TextView.class);
    target.mExpiry = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_expiry, "field 'mExpiry'", TextView.class);
    target.mDeviceMapResult = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_device_map_result, "field 'mDeviceMapResult'", TextView.class);
    target.mUserMessage = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_msg, "field 'mUserMessage'", TextView.class);
    target.mCaption = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_cap, "field 'mCaption'", TextView.class);
    target.mRegUrl = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_reg_url, "field 'mRegUrl'", TextView.class);
    target.mLoginBy = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_login_by, "field 'mLoginBy'", TextView.class);
    target.mRedeemUrl = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_redeem_url, "field 'mRedeemUrl'", TextView.class);
    target.mDisplayDateDesc = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_display_date_desc, "field 'mDisplayDateDesc'", TextView.class);
    target.mDisplayDate = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_display_date, "field 'mDisplayDate'", TextView.class);
    target.mMembershipType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_membership_type, "field 'mMembershipType'", TextView.class);
    target.mPaymentType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_payment_type, "field 'mPaymentType'", TextView.class);
    target.mThirdPartyLoginId = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_thirdPartyLoginId, "field 'mThirdPartyLoginId'", TextView.class);
    target.mUpgradeBannerUrl = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_upgradeBannerUrl, "field 'mUpgradeBannerUrl'", TextView.class);
    // The two buttons are bound like the text views; the fragment attaches their click listeners
    // later, in onActivityCreated.
    target.mRestoreDLSongs = Utils.findRequiredViewAsType(source, R.id.fragment_debug_restore_dl_songs, "field 'mRestoreDLSongs'", Button.class);
    target.mClearWebViewCookies = Utils.findRequiredViewAsType(source, R.id.fragment_debug_clear_webview_cookies, "field 'mClearWebViewCookies'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared, so
    // a repeat call throws instead of clearing twice.
    DebugGeneralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null until the fragment is bound again, so
    // fragment code must not touch these views once unbind has run.
    target.mPreviewSwitch = null;
    target.mLogcat = null;
    target.mAppVersion = null;
    target.mBuildType = null;
    target.mDeviceID = null;
    target.mDeviceBrand = null;
    target.mDeviceModel = null;
    target.mOSVersion = null;
    target.mUserID = null;
    target.mLoginID = null;
    target.mUserName = null;
    target.mMoovMembership = null;
    target.mAccountStatus = null;
    target.mExpiry = null;
    target.mDeviceMapResult = null;
    target.mUserMessage = null;
    target.mCaption = null;
    target.mRegUrl = null;
    target.mLoginBy = null;
    target.mRedeemUrl = null;
    target.mDisplayDateDesc = null;
    target.mDisplayDate = null;
    target.mMembershipType = null;
    target.mPaymentType = null;
    target.mThirdPartyLoginId = null;
    target.mUpgradeBannerUrl = null;
    target.mRestoreDLSongs = null;
    target.mClearWebViewCookies = null;
  }
}

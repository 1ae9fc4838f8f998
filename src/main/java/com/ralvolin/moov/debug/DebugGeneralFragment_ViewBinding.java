/*
 * Connects a DebugGeneralFragment's view fields to the widgets in an inflated layout and
 * disconnects them again. The constructor finds each widget by its resource id inside the given
 * root view and casts it to the field's type, failing at once if one is absent or of the wrong
 * class. unbind reverses this by nulling every field it set and dropping its reference to the
 * fragment. Because it drops that reference, unbind may run only once per binding. The binding
 * must be built on the UI thread after inflation, and unbind should run before the view hierarchy
 * is discarded so the fragment keeps no detached widgets.
 */
package com.ralvolin.moov.debug;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;

public final class DebugGeneralFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and then uses null as its already-unbound marker.
   */
  private DebugGeneralFragment target;

  @UiThread
  public DebugGeneralFragment_ViewBinding(DebugGeneralFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message that includes the quoted field description when
    // the id is missing or the view has another type, rather than leaving a null field to fail
    // later.
    target.mLogcat = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_logcat, "field 'mLogcat'", SwitchCompat.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_app_version, "field 'mAppVersion'", TextView.class);
    target.mBuildType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_build_type, "field 'mBuildType'", TextView.class);
    // The group and each of the three domain buttons are looked up by their own ids, so the layout
    // must supply all four.
    target.mDomainGroup = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_domain_group, "field 'mDomainGroup'", RadioGroup.class);
    target.mDomain0 = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_domain_0, "field 'mDomain0'", RadioButton.class);
    target.mDomain1 = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_domain_1, "field 'mDomain1'", RadioButton.class);
    target.mDomain2 = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_domain_2, "field 'mDomain2'", RadioButton.class);
    target.mDeviceID = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_device_id, "field 'mDeviceID'", TextView.class);
    target.mDeviceBrand = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_device_brand, "field 'mDeviceBrand'", TextView.class);
    target.mDeviceModel = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_device_model, "field 'mDeviceModel'", TextView.class);
    target.mOSVersion = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_os_version, "field 'mOSVersion'", TextView.class);
    target.mAACBackwardCompat = Utils.findRequiredViewAsType(source, R.id.fragment_debug_general_player_aac_compat, "field 'mAACBackwardCompat'", TextView.class);
    // The ids switch to a fragment_debug_user prefix here, but they are still searched for in the
    // same source view, so those widgets must sit in the same inflated hierarchy.
    target.mUserID = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_id, "field 'mUserID'", TextView.class);
    target.mLoginID = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_login_id, "field 'mLoginID'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_name, "field 'mUserName'", TextView.class);
    target.mMembership = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_membership, "field 'mMembership'", TextView.class);
    target.mMembershipType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_membership_type, "field 'mMembershipType'", TextView.class);
    target.mMoovMembership = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_moov_membership, "field 'mMoovMembership'", TextView.class);
    target.mAccountStatus = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_account_status, "field 'mAccountStatus'", TextView.class);
    target.mExpiry = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_expiry, "field 'mExpiry'", TextView.class);
    target.mDeviceMapResult = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_device_map_result, "field 'mDeviceMapResult'", TextView.class);
    target.mEngMessage = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_eng_msg, "field 'mEngMessage'", TextView.class);
    target.mChiMessage = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_chi_msg, "field 'mChiMessage'", TextView.class);
    target.mEngCaption = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_eng_cap, "field 'mEngCaption'", TextView.class);
    target.mChiCaption = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_chi_cap, "field 'mChiCaption'", TextView.class);
    target.mRegUrl = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_reg_url, "field 'mRegUrl'", TextView.class);
    target.mLoginBy = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_login_by, "field 'mLoginBy'", TextView.class);
    target.mRedeemUrl = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_redeem_url, "field 'mRedeemUrl'", TextView.class);
    target.mEngDisplayDateDesc = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_eng_display_date_desc, "field 'mEngDisplayDateDesc'", TextView.class);
    target.mChiDisplayDateDesc = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_chi_display_date_desc, "field 'mChiDisplayDateDesc'", TextView.class);
    target.mDisplayDate = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_display_date, "field 'mDisplayDate'", TextView.class);
    target.mEngMembershipType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_eng_membership_type, "field 'mEngMembershipType'", TextView.class);
    target.mChiMembershipType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_chi_membership_type, "field 'mChiMembershipType'", TextView.class);
    target.mEngPaymentType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_eng_payment_type, "field 'mEngPaymentType'", TextView.class);
    target.mChiPaymentType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_chi_payment_type, "field 'mChiPaymentType'", TextView.class);
    target.mPaymentType = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_paymentType, "field 'mPaymentType'", TextView.class);
    target.mThirdPartyLoginId = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_thirdPartyLoginId, "field 'mThirdPartyLoginId'", TextView.class);
    target.mUpgradeBannerUrl = Utils.findRequiredViewAsType(source, R.id.fragment_debug_user_upgradeBannerUrl, "field 'mUpgradeBannerUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy before the field is nulled, so the assignments below can still reach the
    // fragment.
    DebugGeneralFragment target = this.target;
    // Guards against a second unbind: after the first call target is null, so a repeat call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. A field added to one
    // list must be added to the other, or the fragment keeps a reference to a detached view.
    target.mLogcat = null;
    target.mAppVersion = null;
    target.mBuildType = null;
    target.mDomainGroup = null;
    target.mDomain0 = null;
    target.mDomain1 = null;
    target.mDomain2 = null;
    target.mDeviceID = null;
    target.mDeviceBrand = null;
    target.mDeviceModel = null;
    target.mOSVersion = null;
    target.mAACBackwardCompat = null;
    target.mUserID = null;
    target.mLoginID = null;
    target.mUserName = null;
    target.mMembership = null;
    target.mMembershipType = null;
    target.mMoovMembership = null;
    target.mAccountStatus = null;
    target.mExpiry = null;
    target.mDeviceMapResult = null;
    target.mEngMessage = null;
    target.mChiMessage = null;
    target.mEngCaption = null;
    target.mChiCaption = null;
    target.mRegUrl = null;
    target.mLoginBy = null;
    target.mRedeemUrl = null;
    target.mEngDisplayDateDesc = null;
    target.mChiDisplayDateDesc = null;
    target.mDisplayDate = null;
    target.mEngMembershipType = null;
    target.mChiMembershipType = null;
    target.mEngPaymentType = null;
    target.mChiPaymentType = null;
    target.mPaymentType = null;
    target.mThirdPartyLoginId = null;
    target.mUpgradeBannerUrl = null;
  }
}

/*
 * Debug tab that shows app, device, server and signed-in user details, and lets a tester toggle
 * Logcat output and switch the API server. onCreateView inflates the layout, binds every view, and
 * keeps the root view for Snackbars. onActivityCreated runs afterwards, injects ClientInfo and API
 * through a debug Dagger component, then fills the views and attaches the listeners. Small helper
 * methods turn numeric user codes into labelled text.
 */
package com.ralvolin.moov.debug;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.core.network.API;
import com.ralvolin.moov.core.network.ApiURL;
import com.ralvolin.moov.core.network.ClientInfo;
import com.ralvolin.moov.dagger.component.DaggerDebugComponent;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.service.audio.AudioConfig;

import javax.inject.Inject;

public final class DebugGeneralFragment extends BaseFragment {

    // General Tab
    @BindView(R.id.fragment_debug_general_logcat)
    SwitchCompat mLogcat;

    @BindView(R.id.fragment_debug_general_app_version)
    TextView mAppVersion;

    @BindView(R.id.fragment_debug_general_build_type)
    TextView mBuildType;

    @BindView(R.id.fragment_debug_general_device_id)
    TextView mDeviceID;

    @BindView(R.id.fragment_debug_general_device_brand)
    TextView mDeviceBrand;

    @BindView(R.id.fragment_debug_general_device_model)
    TextView mDeviceModel;

    @BindView(R.id.fragment_debug_general_os_version)
    TextView mOSVersion;

    /**
     * Injected in onActivityCreated and null before that.
     */
    @Inject
    ClientInfo mClientInfo;

    /**
     * Root view kept from onCreateView and used as the anchor for every Snackbar.
     */
    View mView;

    public DebugGeneralFragment() {
    }

    public static DebugGeneralFragment newInstance() {
        return new DebugGeneralFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // One try block covers all the population code. A single failure, such as a null user,
        // stops every later view from being filled and shows nothing on screen.
        try {
            // Each onActivityCreated call builds a new debug component from the app component and
            // injects mClientInfo and mAPI.
            DaggerDebugComponent.builder()
                    .appComponent(App.AppComponent())
                    .build().inject(this);

            // The stored value is applied before the listener is attached, so this initial check
            // does not show a Snackbar or rewrite the flag.
            mLogcat.setChecked(DebugConfig.LOGCAT);
            // Writes the static flag directly, so the change applies across the process at once
            // but is not saved.
            mLogcat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                DebugConfig.LOGCAT = isChecked;
                Snackbar.make(mView, isChecked ? "Show Logcat" : "Hide Logcat", Snackbar.LENGTH_SHORT).show();
            });
            // Version and build type are fixed text, not read from the installed package.
            mAppVersion.setText("2.7.0 (505)");
            mBuildType.setText("prod");

            mDeviceID.setText(mClientInfo.getDeviceId());
            mDeviceBrand.setText(mClientInfo.getDeviceBrand());
            mDeviceModel.setText(mClientInfo.getModelNo());
            mOSVersion.setText(Build.VERSION.RELEASE);

            // Only server indices 0 to 2 have a button; any other value leaves the group
            // unchecked.
            int domain = ApiURL.getServer();
            switch (domain) {
                case 0:
                    mDomain0.setChecked(true);
                    break;
                case 1:
                    mDomain1.setChecked(true);
                    break;
                case 2:
                    mDomain2.setChecked(true);
                    break;
            }

            // Attached after the initial check for the same reason as the Logcat switch. Each
            // choice passes the same index to both ApiURL and the injected API so they stay in
            // step; for example, choosing mDomain1 sets both to 1.
            mDomainGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == mDomain0.getId()) {
                    ApiURL.setMOOVDomain(0);
                    mAPI.setEnv(0);
                    Snackbar.make(mView, "Set Domain -> PRODUCTION", Snackbar.LENGTH_SHORT).show();
                } else if (checkedId == mDomain1.getId()) {
                    ApiURL.setMOOVDomain(1);
                    mAPI.setEnv(1);
                    Snackbar.make(mView, "Set Domain -> UAT", Snackbar.LENGTH_SHORT).show();
                } else if (checkedId == mDomain2.getId()) {
                    ApiURL.setMOOVDomain(2);
                    mAPI.setEnv(2);
                    Snackbar.make(mView, "Set Domain -> MTGI", Snackbar.LENGTH_SHORT).show();
                }
            });

            // Audio
            mAACBackwardCompat.setText(AudioConfig.isSupportAACBackwardCompatible() ? "Enable" : "Disable");

            // If this returns null, the next line throws and the catch skips every user field.
            User user = App.getUser_2();
            mUserID.setText(user.getUserId());
            mLoginID.setText(user.getLoginId());
            mUserName.setText(user.getUserName());
            // GROUP 1
            mMembership.setText(membership(user.getMembership()));
            mMembershipType.setText(memberShipType(user.getMembershipType()));
            mMoovMembership.setText(moovMembership(user.getMoovMembership()));
            // GROUP 2
            mAccountStatus.setText(user.getAccountStatus());
            mExpiry.setText(user.getExpiry());
            mDeviceMapResult.setText(deviceMapResult(user.getDeviceMapResult()));
            // GROUP 3
            mEngMessage.setText(user.getEngMessage());
            mChiMessage.setText(user.getChiMessage());
            mEngCaption.setText(user.getEngCaption());
            mChiCaption.setText(user.getChiMessage());
            mRegUrl.setText(user.getRegUrl());

            mLoginBy.setText(user.getLoginBy());

            mRedeemUrl.setText(user.getRedeemUrl());
            mEngDisplayDateDesc.setText(user.getEngDisplayDateDesc());
            mChiDisplayDateDesc.setText(user.getChiDisplayDateDesc());
            mDisplayDate.setText(user.getDisplayDate());
            mEngMembershipType.setText(user.getEngMembershipType());
            mChiMembershipType.setText(user.getChiMembershipType());
            mEngPaymentType.setText(user.getEngPaymentType());
            mChiPaymentType.setText(user.getChiPaymentType());
            mPaymentType.setText(user.getPaymentType());
            mThirdPartyLoginId.setText(user.getThirdPartyLoginId());
            mUpgradeBannerUrl.setText(user.getUpgradeBannerUrl());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binding happens here, before onActivityCreated reads the views, and the unbinder is handed
     * to bindButterKnife.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_debug_general, container, false);
        bindButterKnife(ButterKnife.bind(this, mView));
        return mView;
    }

    /**
     * User detail views, bound in onCreateView together with the fields above; their position in
     * the class has no effect on binding.
     */
    @BindView(R.id.fragment_debug_user_id)
    TextView mUserID;
    @BindView(R.id.fragment_debug_user_login_id)
    TextView mLoginID;
    @BindView(R.id.fragment_debug_user_name)
    TextView mUserName;
    // GROUP 2-1
    @BindView(R.id.fragment_debug_user_membership)
    TextView mMembership;
    @BindView(R.id.fragment_debug_user_membership_type)
    TextView mMembershipType;
    @BindView(R.id.fragment_debug_user_moov_membership)
    TextView mMoovMembership;
    // GROUP 2-2
    @BindView(R.id.fragment_debug_user_account_status)
    TextView mAccountStatus;
    @BindView(R.id.fragment_debug_user_expiry)
    TextView mExpiry;
    @BindView(R.id.fragment_debug_user_device_map_result)
    TextView mDeviceMapResult;
    // GROUP 2-3
    @BindView(R.id.fragment_debug_user_eng_msg)
    TextView mEngMessage;
    @BindView(R.id.fragment_debug_user_chi_msg)
    TextView mChiMessage;
    @BindView(R.id.fragment_debug_user_eng_cap)
    TextView mEngCaption;
    @BindView(R.id.fragment_debug_user_chi_cap)
    TextView mChiCaption;
    @BindView(R.id.fragment_debug_user_reg_url)
    TextView mRegUrl;

    @BindView(R.id.fragment_debug_user_login_by)
    TextView mLoginBy;

    @BindView(R.id.fragment_debug_user_redeem_url)
    TextView mRedeemUrl;
    @BindView(R.id.fragment_debug_user_eng_display_date_desc)
    TextView mEngDisplayDateDesc;
    @BindView(R.id.fragment_debug_user_chi_display_date_desc)
    TextView mChiDisplayDateDesc;
    @BindView(R.id.fragment_debug_user_display_date)
    TextView mDisplayDate;
    @BindView(R.id.fragment_debug_user_eng_membership_type)
    TextView mEngMembershipType;
    @BindView(R.id.fragment_debug_user_chi_membership_type)
    TextView mChiMembershipType;
    @BindView(R.id.fragment_debug_user_eng_payment_type)
    TextView mEngPaymentType;
    @BindView(R.id.fragment_debug_user_chi_payment_type)
    TextView mChiPaymentType;
    @BindView(R.id.fragment_debug_user_paymentType)
    TextView mPaymentType;
    @BindView(R.id.fragment_debug_user_thirdPartyLoginId)
    TextView mThirdPartyLoginId;
    @BindView(R.id.fragment_debug_user_upgradeBannerUrl)
    TextView mUpgradeBannerUrl;

    /**
     * Maps membership type codes 1 and 2 to labelled text. Null or any other code returns null,
     * which TextView.setText displays as empty text.
     */
    private String memberShipType(Integer i) {
        String membershipType = null;
        if (i != null) {
            switch (i) {
                case 1:
                    membershipType = "1 (PC MOOV)";
                    break;
                case 2:
                    membershipType = "2 (MOOV on Mobile)";
                    break;
            }
        }
        return membershipType;
    }

    /**
     * Same pattern for membership codes 0 to 2; for example, 2 gives "2 (Paid-member)" and 5 gives
     * null.
     */
    private String membership(Integer i) {
        String membership = null;
        if (i != null) {
            switch (i) {
                case 0:
                    membership = "0 (Non-member (Reserved))";
                    break;
                case 1:
                    membership = "1 (Free-member)";
                    break;
                case 2:
                    membership = "2 (Paid-member)";
                    break;
            }
        }
        return membership;
    }

    /**
     * Covers codes 1 to 4; 0, null or any other value gives null and a blank field.
     */
    private String moovMembership(Integer i) {
        String moovMembership = null;
        if (i != null) {
            switch (i) {
                case 1:
                    moovMembership = "1 (Free-member)";
                    break;
                case 2:
                    moovMembership = "2 (Paid-member)";
                    break;
                case 3:
                    moovMembership = "3 (Free-Trial member)";
                    break;
                case 4:
                    moovMembership = "4 (Guest member)";
                    break;
            }
        }
        return moovMembership;
    }

    /**
     * Covers device map codes 0 to 2; for example, 1 gives "1 (New device)" and a null code gives
     * null.
     */
    private String deviceMapResult(Integer i) {
        String deviceMapResult = null;
        if (i != null) {
            switch (i) {
                case 0:
                    deviceMapResult = "0 (Existing device)";
                    break;
                case 1:
                    deviceMapResult = "1 (New device)";
                    break;
                case 2:
                    deviceMapResult = "2 (Device limit exceeded)";
                    break;
            }
        }
        return deviceMapResult;
    }

    /**
     * Injected API client whose environment the domain listener changes along with ApiURL.
     */
    @Inject
    API mAPI;

    /**
     * Radio group whose three buttons stand for server indices 0, 1 and 2, both when reading
     * ApiURL.getServer() and in the listener.
     */
    @BindView(R.id.fragment_debug_general_domain_group)
    RadioGroup mDomainGroup;

    @BindView(R.id.fragment_debug_general_domain_0)
    RadioButton mDomain0;

    @BindView(R.id.fragment_debug_general_domain_1)
    RadioButton mDomain1;

    @BindView(R.id.fragment_debug_general_domain_2)
    RadioButton mDomain2;

    // Audio
    @BindView(R.id.fragment_debug_general_player_aac_compat)
    TextView mAACBackwardCompat;
}

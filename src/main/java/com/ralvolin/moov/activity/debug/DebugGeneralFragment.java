/*
 * Shows a debug screen with build, device and signed-in user details. It also lets a tester flip
 * two global flags, restore downloaded songs and clear WebView cookies. onAttach injects the
 * ClientInfo, SessionManager and DownloadManager fields. onCreateView inflates the layout and
 * binds its views, and onActivityCreated then fills those views, so it relies on both earlier
 * steps having run. The switches write straight into DebugConfig's static fields, which keep their
 * values for the life of the process and start false again after a restart.
 */
package com.ralvolin.moov.activity.debug;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.download.manager.DownloadSongRestoreManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.network.model.User;
import com.ralvolin.moov.utils.SimpleSubscriber;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public final class DebugGeneralFragment extends BaseFragment
{
	/**
	 * Both switches mirror DebugConfig's static flags; they are reseeded from those flags each
	 * time onActivityCreated runs.
	 */
	@BindView(R.id.fragment_debug_general_preview)	SwitchCompat	mPreviewSwitch;
	@BindView(R.id.fragment_debug_general_logcat)	SwitchCompat	mLogcat;

	@BindView(R.id.fragment_debug_general_app_version)	TextView	mAppVersion;
	@BindView(R.id.fragment_debug_general_build_type)	TextView	mBuildType;
	@BindView(R.id.fragment_debug_general_device_id)	TextView	mDeviceID;
	@BindView(R.id.fragment_debug_general_device_brand)	TextView	mDeviceBrand;
	@BindView(R.id.fragment_debug_general_device_model)	TextView	mDeviceModel;
	@BindView(R.id.fragment_debug_general_os_version)	TextView	mOSVersion;

	@BindView(R.id.fragment_debug_user_id)				TextView	mUserID;
	@BindView(R.id.fragment_debug_user_login_id)		TextView	mLoginID;
	@BindView(R.id.fragment_debug_user_name)			TextView	mUserName;
	@BindView(R.id.fragment_debug_user_moov_membership)	TextView	mMoovMembership;
	@BindView(R.id.fragment_debug_user_account_status) 	TextView	mAccountStatus;
	@BindView(R.id.fragment_debug_user_expiry) 			TextView	mExpiry;

	@BindView(R.id.fragment_debug_user_device_map_result)TextView	mDeviceMapResult;
	@BindView(R.id.fragment_debug_user_msg)				TextView	mUserMessage;
	@BindView(R.id.fragment_debug_user_cap)				TextView	mCaption;
	@BindView(R.id.fragment_debug_user_reg_url)			TextView	mRegUrl;
	@BindView(R.id.fragment_debug_user_login_by)		TextView	mLoginBy;
	@BindView(R.id.fragment_debug_user_redeem_url)		TextView	mRedeemUrl;

	@BindView(R.id.fragment_debug_user_display_date_desc)TextView	mDisplayDateDesc;
	@BindView(R.id.fragment_debug_user_display_date)	TextView	mDisplayDate;
	@BindView(R.id.fragment_debug_user_membership_type)	TextView	mMembershipType;
	@BindView(R.id.fragment_debug_user_payment_type)	TextView	mPaymentType;
	@BindView(R.id.fragment_debug_user_thirdPartyLoginId)	TextView mThirdPartyLoginId;
	@BindView(R.id.fragment_debug_user_upgradeBannerUrl)	TextView mUpgradeBannerUrl;

	@BindView(R.id.fragment_debug_restore_dl_songs)	Button mRestoreDLSongs;
	@BindView(R.id.fragment_debug_clear_webview_cookies)	Button mClearWebViewCookies;

	/**
	 * Set by AndroidSupportInjection in onAttach and null before then; read only in
	 * onActivityCreated and the restore button's click handler.
	 */
	@Inject ClientInfo mClientInfo;
	@Inject SessionManager mSessionManager;
	@Inject DownloadManager mDownloadManager;

	/**
	 * Root view kept so the switch listeners have a view to anchor their Snackbars to.
	 */
	View mView;

	public static DebugGeneralFragment newInstance()
	{
		return new DebugGeneralFragment();
	}

	@Override
	public void onAttach(Context context)
	{
		// Injecting before super.onAttach sets the fields before any base-class attach code runs.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	    // Any exception while filling the views, for example from a null user or client info, is
	    // printed and swallowed. Views after the failing line keep their inflated text, and the
	    // two buttons get no click listeners.
	    try
        {
            // The checked state is set before the listener is registered, so restoring the saved
            // flag neither shows a Snackbar nor rewrites DebugConfig.
            mLogcat.setChecked(DebugConfig.LOGCAT);
            mLogcat.setOnCheckedChangeListener((buttonView, isChecked) ->
            {
                DebugConfig.LOGCAT = isChecked;
                Snackbar.make(mView, isChecked ? "Show Logcat" : "Hide Logcat", Snackbar.LENGTH_SHORT).show();
            });
            mPreviewSwitch.setChecked(DebugConfig.PREVIEW);
            mPreviewSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
            {
                DebugConfig.PREVIEW = isChecked;
                Snackbar.make(mView, isChecked ? "Preview Mode On" : "Preview Mode Off", Snackbar.LENGTH_SHORT).show();

            });
            // Version and build type are fixed strings here, not read from the package at runtime.
            mAppVersion.setText("2.9.14 (729)");
            mBuildType.setText("prod");


            mDeviceID.setText(mClientInfo.getDeviceId());
            mDeviceBrand.setText(mClientInfo.getDeviceBrand());
            mDeviceModel.setText(mClientInfo.getModelNo());
            mOSVersion.setText(Build.VERSION.RELEASE);

            // Several rows join an English and a Chinese value with "/"; a null part appears as
            // the text "null" because of string concatenation.
            User user = mSessionManager.getUser();
            mUserID.setText(user.getUserId());
            mLoginID.setText(user.getLoginId());
            mUserName.setText(user.getUserName());
            // Converted through moovMembership, e.g. a code of 2 is shown as "2 (Paid-member)".
            mMoovMembership.setText(moovMembership(user.getMoovMembership()));
            mAccountStatus.setText(user.getAccountStatus());
            mExpiry.setText(user.getExpiry());
            mDeviceMapResult.setText(deviceMapResult(user.getDeviceMapResult()));
            mUserMessage.setText(user.getEngMessage() + "/" + user.getChiMessage());
            mCaption.setText(user.getEngCaption() + "/" + user.getChiMessage());
            mRegUrl.setText(user.getRegUrl());
            mLoginBy.setText(user.getLoginBy());
            mRedeemUrl.setText(user.getRedeemUrl());
            mDisplayDateDesc.setText(user.getEngDisplayDateDesc() + "/" + user.getChiDisplayDateDesc());
            mDisplayDate.setText(user.getDisplayDate());
            mMembershipType.setText(user.getEngMembershipType() + "/" + user.getChiMembershipType());
            // Three parts: English label, Chinese label, then the raw payment type.
            mPaymentType.setText(user.getEngPaymentType() + "/" + user.getChiPaymentType() + "/" +  user.getPaymentType());
            mThirdPartyLoginId.setText(user.getThirdPartyLoginId());
            mUpgradeBannerUrl.setText(user.getUpgradeBannerUrl());
            // Button listeners are attached last, so they exist only when every earlier line
            // succeeded.
            initRestoreDLSongs();
            initClearWebViewCookies();
        } catch (Exception e)
	    {
	        e.printStackTrace();
        }

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		mView = inflater.inflate(R.layout.fragment_debug_general, container, false);
		// Binds the @BindView fields to views in mView and passes the resulting Unbinder to
		// BaseFragment.
		bindButterKnife(ButterKnife.bind(this, mView));
		return mView;
	}

	/**
	 * Prefixes the label with the code itself; null or any code outside 1–4, e.g. 5, returns null,
	 * and setText then shows empty text.
	 */
	private String moovMembership(Integer membership)
	{
		if (membership == null) return null;

		switch (membership)
		{
			case 1: 	return "1 (Free-member)";
			case 2: 	return "2 (Paid-member)";
			case 3: 	return "3 (Free-Trial member)";
			case 4: 	return "4 (Guest member)";
		}

		return null;
	}

	/**
	 * Same pattern for device-mapping codes 0–2: 1 gives "1 (New device)", while 3 or null gives
	 * null.
	 */
	private String deviceMapResult(Integer result)
	{
		if (result == null) return null;

		switch (result)
		{
			case 0: return "0 (Existing device)";
			case 1: return "1 (New device)";
			case 2: return "2 (Device limit exceeded)";
		}

		return null;
	}

	/**
	 * Each click builds a new DownloadSongRestoreManager around the injected DownloadManager and
	 * subscribes to restore(); each count it emits opens a one-button dialog.
	 */
	private void initRestoreDLSongs() {
		mRestoreDLSongs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DownloadSongRestoreManager restoreManager = new DownloadSongRestoreManager(mDownloadManager);
				restoreManager.restore()
						.subscribe(new SimpleSubscriber<Integer>() {
							// The completion and error overrides only delegate to
							// SimpleSubscriber, adding no behaviour of their own.
							@Override
							public void onCompleted() {
								super.onCompleted();
							}

							@Override
							public void onError(Throwable e) {
								super.onError(e);
							}

							@Override
							public void onNext(Integer count) {
								super.onNext(count);
								// The result can arrive after the fragment has detached, so the
								// dialog is shown only while an activity is still present.
								if (getActivity() != null) {
									((BaseActivity) getActivity()).showDialog(DialogUtils.INSTANCE
											.createOneButtonDialog(getActivity())
											.title(count + " songs have been restored.")
									);
								}
							}
						});

			}
		});
	}

	private void initClearWebViewCookies() {
		mClearWebViewCookies.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// removeAllCookies(callback) exists only from API 21; older devices use
				// removeAllCookie instead. Passing null means no completion callback is wanted.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					CookieManager.getInstance().removeAllCookies(null);
				} else {
					CookieManager.getInstance().removeAllCookie();
				}
			}
		});
	}
}

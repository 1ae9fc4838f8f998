/*
 * Runs the settings screen. It shows a list of settings rows through SettingAdapter and takes each
 * row's action back through the SettingCallback methods, which open a dialog, a web page or
 * another fragment, or flip a stored preference. onActivityCreated sets the resource locale to
 * match the stored language, sets up the list and toolbar, and may load a Facebook profile
 * picture. It also registers a preference listener and a cloud-sync broadcast receiver, and
 * onDestroyView removes both. Preference changes and dialog results refresh the adapter. A logout
 * that needs a sync first is split into two steps: the request-11 result starts the sync, and the
 * receiver finishes the logout.
 */
package com.ralvolin.moov.fragment.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.core.utils.FacebookHelper;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxFacebookHelper;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.bottomsheet.ContactUsBottomSheet;
import com.ralvolin.moov.fragment.menu.MenuChangeEvent;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.running.setting.SettingRunFragment;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.SimpleSubscriber;

import dagger.android.support.AndroidSupportInjection;

import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Subscription;

public class SettingFragment extends BaseFragment
                             implements SharedPreferences.OnSharedPreferenceChangeListener,
                                        SettingCallback {

    /**
     * Base of the FAQ address; showFAQ appends device, client and language query parameters to it.
     */
    public static final String SETTING_FAQ_PREFIX = "https://help.example/faq/cs.jsp";
    public static final String GO_TO_SETTING = "GO_TO_SETTING";

    @BindView(R.id.fragment_toolbar) ToolbarView mToolbar;
    @BindView(R.id.fragment_setting_recycler_view) RecyclerView mRecyclerView;

    @Inject AppHolder mAppHolder;
    @Inject ClientInfo mClientInfo;
    @Inject CloudSyncManager mCloudSyncManager;
    @Inject AdsManager mAdsManager;
    @Inject TutorialManager mTutorialManager;
    @Inject RxBus mRxBus;
    @Inject ScreenName mScreenName;

    private SettingAdapter mAdapter;
    /**
     * Holds the running Facebook profile request so it can be cancelled when the request
     * terminates or the view is destroyed.
     */
    private Subscription mProfileSub;
    
    private LinearLayoutManager mLayoutManager;

    /**
     * Follows the stored language: it is set from Setting in onActivityCreated and from the
     * language dialog result in onActivityResult.
     */
    private boolean isChinese = false;
    /**
     * Set only when request 11 returns result code 0; the cloud-sync receiver checks it to decide
     * whether to log out once the sync finishes.
     */
    private boolean isDoingLogout = false;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the @Inject fields are filled before any later
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tells listeners on the RxBus that the settings screen is now the current menu entry.
        mRxBus.send(MenuChangeEvent.Companion.getSETTING());
        mScreenName.set(getFragmentIndex(), getString(R.string.menu_setting_chi) + getString(R.string.menu_setting_eng));

        // The stored language wins over the current resource locale. For example, if English is
        // stored and the locale is Chinese, the resources are updated to English so later
        // getString calls return English text. Locale.equals compares language, country and
        // variant, so a locale such as en_US also fails the Locale.ENGLISH check and is replaced.
        isChinese = !Setting.isLanguageEnglish();
        Configuration config = this.getResources().getConfiguration();
        if (!isChinese && !config.locale.equals(Locale.ENGLISH)) {
            config.locale = Locale.ENGLISH;
            DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
            getActivity().getResources().updateConfiguration(config, dm);
        } else if (isChinese && !config.locale.equals(Locale.CHINESE)) {
            config.locale = Locale.CHINESE;
            DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
            getActivity().getResources().updateConfiguration(config, dm);
        }
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new SettingAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDecoration(getContext()));

        // Root fragments get toolbar style 1 and others style 0; a navigation click always goes
        // through onBackPress.
        mToolbar.setStyle(isRootFragment() ? 1 : 0);
        rxNavigationClicks(mToolbar).subscribe(v -> onBackPress());

        // With a Facebook login and a logged-in helper, the thumbnail is filled asynchronously. A
        // Facebook login with no live session leaves the thumbnail untouched, and any other login
        // clears it.
        if (Setting.isLoginByFacebook()){

            // check whether logged in to Facebook
            if (getFbHelper() != null && getFbHelper().isLoggedIn()) {
                mProfileSub = RxFacebookHelper.profile(getActivity(), getFbHelper(), false)
                        .doOnTerminate(() -> {
                            if (mProfileSub != null) {
                                mProfileSub.unsubscribe();
                                mProfileSub = null;
                            }
                        })
                        .subscribe(new SimpleSubscriber<JSONObject>() {
                            @Override
                            public void onNext(JSONObject userObj) {
                                // The picture URI is built from the profile id alone; a missing or
                                // empty id leaves the thumbnail as it was.
                                String userId = userObj.optString("id");
                                if (!TextUtils.isEmpty(userId)) {
                                    if (mAdapter != null) {
                                        mAdapter.setFacebookThumbnail(FacebookHelper.getProfilePicUri(userId).toString());
                                    }
                                }
                            }
                        });
            }

        } else {
            if (mAdapter != null) {
                mAdapter.setFacebookThumbnail(null);
            }
        }

        // Registration happens here and removal happens in onDestroyView, so each view registers
        // once and stays registered while paused; a receiver registration error is caught below.
        Setting.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        try {
            final IntentFilter filter = new IntentFilter();
            filter.addAction("com.ralvolin.moov.finish_cloudsync");
            getContext().registerReceiver(this.mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        bindButterKnife(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels a profile request that is still in flight, so its onNext cannot update the
        // adapter after the view is gone.
        if (mProfileSub != null) {
            mProfileSub.unsubscribe();
            mProfileSub = null;
        }
        try {
            // Errors are swallowed so that a receiver that never registered, for example after
            // onActivityCreated failed to register it, does not crash teardown.
            Setting.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            getActivity().unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // SettingCallback

    @Override
    public void changeAudioStreamQuality() {
        // Index 0 selects the streaming quality dialog and index 1 the download one; both
        // callbacks refresh the list so the row shows the new choice.
        AudioQualityDialog.newInstance(0)
                .callback(dialog -> {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .show(getFragmentManager(), "AUDIO");
    }

    @Override
    public void changeAudioDownloadQuality() {
        AudioQualityDialog.newInstance(1)
                .callback(dialog -> {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .show(getFragmentManager(), "AUDIO_DOWNLOAD");
    }

    @Override
    public void changeVideoQuality() {
        // The dialog is told whether the device runs Lollipop or later; no refresh callback is
        // attached here.
        VideoQualityDialog.newInstance(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                .show(getFragmentManager(), "VIDEO");
    }

    @Override
    public void changeLanguage() {
        LanguageDialog languageDialog = new LanguageDialog();
        // Request code 31 routes the dialog's result to the matching case in onActivityResult.
        languageDialog.setTargetFragment(this, 31);
        languageDialog.show(getFragmentManager(), "LANGUAGE");
    }

    @Override
    public void toggleNotification() {

        boolean isNotificationEnable = Setting.isShowNotification();
        // The event name reports the new state: a currently enabled setting logs switch_OFF before
        // it is turned off.
        GAEvent.post("setting",isNotificationEnable?"switch_OFF_notification":"switch_ON_notification","");
        Setting.setShowNotification(!isNotificationEnable);
    }

    @Override
    public void toggleWifiDownloadOnly() {
        Setting.setWifiDownload(!Setting.isWifiDownloadOnly());
        // The download service is restarted only after the new Wi-Fi flag has been written.
        DownloadService.restart(getContext());
    }

    @Override
    public void goToDiskSpaceManagement() {
        toFragment(DiskSpaceManagementFragment.newInstance(), false);
    }

    @Override
    public void goToMyCollectionMigration() {
        try {
            String url = "http://sync.example/api/sync/copyPlayListPage?deviceType=Android&lang=%s";
            // The language is filled into the single placeholder: en_US for English, otherwise
            // zh_TW.
            url = String.format(url, Setting.isLanguageEnglish() ? "en_US" : "zh_TW");
            web(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetTutorial() {
        showDialog(
            DialogUtils.createResetTutorialDialog(getContext())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (mTutorialManager != null) {
                            mTutorialManager.reactive();
                        }
                    }
                })
        );
    }

    @Override
    public void showFAQ() {
        GAEvent.Setting("click_faq", "").post();

        String url = SETTING_FAQ_PREFIX
                + "?deviceid=%s&devicetype=%s&clientver=%s&brand=%s&model=%s&os=%s&osver=%s&lang=%s";
        // Fills the eight placeholders in order: device id, the fixed "Android", app version,
        // brand, model, OS, OS version and eng/chi.
        url = String.format(url,
                mClientInfo.getDeviceId(),
                "Android",
                mClientInfo.getAppVersion(),
                mClientInfo.getDeviceBrand(),
                mClientInfo.getModelNo(),
                mClientInfo.getOs(),
                mClientInfo.getOsVersion(),
                Setting.isLanguageEnglish() ? "eng" : "chi");

        if (Setting.isLanguageEnglish()) {
            //English
            url += "&lang=chi";
        } else {
            //Chinese
            url += "&lang=eng";
        }
        web(url);
    }

    @Override
    public void contactUs() {
        showBottomSheet(ContactUsBottomSheet.Companion.newInstance());
    }

    @Override
    public void goToFansPage() {
        GAEvent.Setting("click_fanspage", "").post();

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/profile.php?id=000000000000"));
        startActivity(browserIntent);
    }

    @Override
    public void showAbout() {
        toFragment(AboutFragment.Companion.newInstance(), false);
    }

    @Override
    public void doLogout() {
        // Logout runs only when the dialog's positive button is pressed.
        showDialog(DialogUtils.createLogoutDialog(getActivity())
            .onPositive((dialog, which) -> logout())
        );
    }

    @Override
    public void doUpgrade() {
        User u = App.User();
        // A guest member is logged out at once. For other users, nothing happens unless the user
        // has a registration URL.
        if (App.getGuestSessionStore().isGuestMember()) {
            logout();
            return;
        }
        if (!TextUtils.isEmpty(u.getRegUrl())) {
            GAEvent.Registration("popup", "category=(setting_upgrade_button)").post();
            upgrade();
        }
    }

    @Override
    public void redeem() {
        User u = App.User();
        // Does nothing when the user has no redeem URL.
        if (!TextUtils.isEmpty(u.getRedeemUrl())) {
            web(u.getRedeemUrl());
        }
    }

    @Override
    public void edit() {
        // In offline mode a dialog explains that editing needs a connection, and the edit activity
        // is not opened.
        if(mAppHolder.isOfflineMode()) {
            showDialog(DialogUtils.createEditUserNeedOnlineDialog(getActivity()));
        } else {
            GAEvent.EditProfile("click_edit", "click_setting").post();
            EditProfileActivity.start(getActivity());
        }
    }

    @Override
    public void showRunningSettings() {
        toFragment(SettingRunFragment.newInstance(), false);
    }

    // SharedPreferences.OnSharedPreferenceChangeListener

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every key change redraws the whole list, whatever the key.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 31: {
                // Result code 0 means Chinese and any other code means English. The locale is then
                // applied as in onActivityCreated, the toolbar title and the rows are redrawn so
                // text that is already on screen switches language, and the ads API is called
                // again.
                isChinese = resultCode == 0 ? true : false;

                Configuration config = this.getResources().getConfiguration();
                if (!isChinese && !config.locale.equals(Locale.ENGLISH)) {
                    config.locale = Locale.ENGLISH;
                    DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
                    getActivity().getResources().updateConfiguration(config, dm);
                } else if (isChinese && !config.locale.equals(Locale.CHINESE)) {
                    config.locale = Locale.CHINESE;
                    DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
                    getActivity().getResources().updateConfiguration(config, dm);
                }

                // refresh title
                if (mToolbar != null) {
                    mToolbar.setTitle(R.string.setting_title);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

                if (mAdsManager != null) {
                    mAdsManager.callAPI();
                }
            }
            break;


            // Result 0 shows loading, starts a cloud sync and leaves the logout to the broadcast
            // receiver; result 1 logs out at once; any other result falls through to break and
            // does nothing.
            case 11:
                switch (resultCode) {
                    case 0:
                        isDoingLogout = true;
                        loading(true);
                        mCloudSyncManager.doCloudSync(0);
                        return;

                    case 1:
                        logout();
                        return;

                }
            break;

            // Result 33 only refreshes the list.
            case 33: {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
            break;
        }
    }

    /**
     * Draws a divider under visible rows and reserves 1 pixel below each item, except that the
     * item at position itemCount - 2 gets no offset. For example, with 10 items, position 8 gets
     * an empty offset.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public ItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.landing_line_divider_dark);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            // The bound counts visible children by child index, not adapter position, so the last
            // two children on screen get no divider; with two or fewer children the loop does not
            // run.
            for (int i = 0; i < (childCount - 2); i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

                // The divider starts at the child's bottom edge plus its bottom margin, and its
                // height is the drawable's intrinsic height rather than the 1 pixel reserved in
                // getItemOffsets.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);

            if (position == parent.getAdapter().getItemCount() - 2) {
                outRect.setEmpty();
            } else {
                outRect.set(0, 0, 0, 1);
            }
        }
    }


    /**
     * Handles only the finish_cloudsync action: it logs the extra if one is present, hides
     * loading, and logs out only if this fragment started the sync as part of a logout.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context pContext, final Intent pIntent) {

            String action = pIntent.getAction();
            //Clouds sync
            if (action != null && action.equals("com.ralvolin.moov.finish_cloudsync")) {
                if ((pIntent.getExtras() != null) && (pIntent.getExtras().getString("com.ralvolin.moov.finish_cloudsync") != null)) {
                    String actionext = pIntent.getExtras().getString("com.ralvolin.moov.finish_cloudsync");
                    Log.d("", "BROASTCAST_FINISH_CLOUDSYNC: " + actionext);
                }
                // Loading is hidden on every finish broadcast, including syncs this fragment did
                // not start.
                loading(false);
                if(isDoingLogout){
                    logout();
                }

            }
        }

    };
}

/*
 * Drives a web page that either logs the user in or completes app registration, and routes the
 * user to the main screen when a stored login allows it. setup or handleLoginByRegHashCode stores
 * a registration hash code, action and URL choice, and start then picks a path. With auto-login on
 * and a user whose membership is below 4, online or in offline mode, start goes straight to main.
 * Otherwise it loads the login page, or the registration URL built with device details when a hash
 * code is set. Web callbacks send redirect pages to the external browser, toggle the loading state
 * and show the no-connection view on load errors.
 */
package com.ralvolin.moov.fragment.web;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.model.ClientInfo;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginPresenter extends WebPresenter {
    /**
     * Non-empty value makes start choose registration over login and is sent as the hashcode query
     * parameter.
     */
    private String mHashCode;
    private String mAction;
    /**
     * True selects getAppRegURL, false getAppIntRegURL in doReg.
     */
    private boolean mIsAppReg;

    @Inject LoginPresenter(WebContract.View view,
                           App mApp,
                           AppHolder appHolder,
                           API api,
                           ClientInfo mClientInfo,
                           ThreadPoolExecutor threadPool,
                           @Named("setting") SharedPreferences settingStore,
                           BookmarkManager mBookmarkManager) {
        super(view, mApp, appHolder, api, mClientInfo, null, threadPool, settingStore, mBookmarkManager);
    }


    @Override
    public void start() {
        mView.updateBackground(true);

        User user = App.User();

        boolean isAutoLogin = mConfigRepository.getBoolean("AUTO_LOGIN", false);
        // A null user yields false, so neither main-screen branch can fire without a stored user;
        // e.g. membership 3 passes, 4 fails.
        boolean isLow = user != null && user.getMoovMembership() < 4;
        if (Connectivity.INSTANCE.isOnline(mContext) && isAutoLogin && isLow) {
            mView.goToMain(false);
        } else if (mAppHolder.isOfflineMode() && isAutoLogin && isLow) {
            mView.goToMain(false);
        } else if (TextUtils.isEmpty(mHashCode)) {
            doLogin();
        } else {
            doReg();
        }

        // Runs after every branch, so the pending alert flag is cleared whichever screen follows.
        mAppHolder.setPendingDLAlertShown(false);
    }

    private void doReg() {
        String appRegURL;
        if (mIsAppReg) {
            appRegURL = mAppHolder.getValidateClient().getAppRegURL();
        } else {
            appRegURL = mAppHolder.getValidateClient().getAppIntRegURL();
        }

        log("do reg -> " + appRegURL);

        // The nine placeholders are filled positionally at the format call; note os precedes osver
        // here, matching the argument order there.
        appRegURL = appRegURL + "?hashcode=%s&deviceid=%s&devicetype=Android&clientver=%s&brand=%s&model=%s&os=%s&osver=%s&connect=%s&devicename=%s";

        String deviceID = mClientInfo.getDeviceId();
        String clientVer = mClientInfo.getAppVersion();
        String brand = mClientInfo.getDeviceBrand();
        String model = mClientInfo.getModelNo();
        String osver = mClientInfo.getOsVersion();
        String os = mClientInfo.getOs();
        String connect = Connectivity.INSTANCE.getNetworkMode(mContext);
        String deviceName = mClientInfo.getDeviceName();

        String regUrl = String.format(appRegURL, mHashCode, deviceID, clientVer, brand, model, os, osver, connect, deviceName);
        mView.loadUrl(regUrl);
    }

    @Override
    public void setup(Intent intent) {
        // All three fields are replaced only when the hashCode extra is present; otherwise earlier
        // values stay. isappreg defaults to true.
        if (intent != null && intent.hasExtra("hashCode")) {
            mHashCode = intent.getStringExtra("hashCode");
            mAction = intent.getStringExtra("action");
            mIsAppReg = intent.getBooleanExtra("isappreg", true);
        }
    }

    @Override
    protected String tag() {
        return "LoginPresenter";
    }

    @Override
    public void onReceivedSSLError() {
        // SSL failures get the same handling as any other load error.
        onReceivedError();
    }

    @Override
    public void onReceivedError() {
        getActivityCallback().loading(false);
        // Passes true to the no-connection view only when a previous login id is stored.
        if (!TextUtils.isEmpty(mLastLoginId)) {
            mView.showNoConnection(true);
        } else {
            mView.showNoConnection(false);
        }
    }

    @Override
    public void onPageStarted(String url) {
        log("onPageStarted -> " + url);
        if (isExternalPage(url)) {
            mView.goToExternalBrowser(url);
        } else {
            getActivityCallback().loading(true);
            // Reads the page's autologin checkbox and hands its state to the JavaScript interface
            // named Methods, so the loaded page needs an element with that id.
            String js = "javascript:window.Methods.getAutoLogin(document.getElementById('autologin').checked)";
            mView.loadUrl(js);
        }
    }

    @Override
    public void enableOfflineMode(boolean isEnable) {
        boolean isAutoLogin = mConfigRepository.getBoolean("AUTO_LOGIN", false);
        // Enabling goes to main only with a stored user and auto-login, recording MANUAL_OFFLINE.
        // Otherwise it falls back to the login page and leaves the flag untouched. Disabling
        // always clears the flag and reloads login.
        if (isEnable) {
            if (App.User() != null && isAutoLogin) {
                mConfigRepository.setBoolean("MANUAL_OFFLINE", true);
                mView.goToMain(false);
            } else {
                doLogin();
            }
        } else {
            mConfigRepository.setBoolean("MANUAL_OFFLINE", false);
            doLogin();
        }
    }

    private boolean isExternalPage(String url) {
        // Substring match, so these paths are caught anywhere in the URL, including query strings.
        return url.contains("/register/nowcom/mtg/oa/redirect.jsp") ||
                url.contains("/reg/commons/oa/redirect.jsp");
    }

    public void handleLoginByRegHashCode(Uri uri) {
        String urlParameter = uri.toString();
        if (urlParameter == null) {
            return;
        }

        if (urlParameter.contains("appreg")) {
            urlParameter = urlParameter.replace("pccwmoov://appreg?", "");
            String[] pairs = urlParameter.split("&");
            String hashcode = "";

            for (String pair : pairs) {
                if (pair.contains("hashcode=")) {
                    hashcode = pair.replace("hashcode=", "");
                }

                if (pair.contains("action=")) {
                    // Overwritten only when the link carries an action pair, so an action stored
                    // earlier by setup can satisfy the check below.
                    mAction = pair.replace("action=", "");
                }
            }

            // Both values must be non-blank; otherwise the link is ignored and no fields besides
            // mAction change.
            if (hashcode.trim().length() > 0 && mAction != null && mAction.trim().length() > 0) {
                mHashCode = hashcode;
                mIsAppReg = true;
                doReg();
            }
        }
    }
}

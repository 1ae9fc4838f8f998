/*
 * Drives a WebView screen that shows static pages, an upgrade page and a web login flow, turning
 * URL patterns into toolbar changes, navigation and login steps. setup reads the target URL from
 * the launching intent, and start then decorates it and loads it. During login, onPageFinished
 * spots the XML result page and runs one JavaScript call per field; the update* setters fill the
 * shared mUser, and handleResultCode then routes on the result code to Facebook login, the
 * entitlement check in handleLogin, or a fresh login page. onLoginSuccess wipes local data when a
 * different account signs in, saves the user to the session and navigates on. mUser, mUrl and the
 * login flags are state shared by these callbacks, so they rely on this order of calls.
 */
package com.ralvolin.moov.fragment.web;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.TransferPlayListResult;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.FacebookHelper;
import com.ralvolin.moov.activities.running.running.ConfigRepository;
import com.ralvolin.moov.data.table.UserTable;
import com.ralvolin.moov.fragment.ActivityCallback;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.ga.GAScreenView;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.Connectivity;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.service.CleanContentService;
import com.ralvolin.moov.sync.CloudSyncManager;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for WebContract; pause, resume, stop and enableOfflineMode do nothing, so all behavior
 * comes from start, the WebView callbacks and the update* setters.
 */
public class WebPresenter implements WebContract.Presenter {
    /**
     * The view is also tested at run time for BaseActivity (Facebook login) and ActivityCallback
     * (loading indicator), so one object must implement all three roles.
     */
    protected final WebContract.View mView;

    protected final Context mContext;
    protected final AppHolder mAppHolder;
    protected final API mAPI;
    protected final ClientInfo mClientInfo;
    protected final CloudSyncManager mCloudSyncManager;
    protected final ThreadPoolExecutor mThreadPoolExecutor;
    /**
     * Built in the constructor over the injected settings preferences; it holds LAST_LOGIN_ID,
     * AUTO_LOGIN, MANUAL_OFFLINE and the other flags that the login flow reads and writes.
     */
    protected final ConfigRepository mConfigRepository;
    protected final BookmarkManager mBookmanager;
    /**
     * Set after the first immediate Facebook login URL is loaded and never reset, so later
     * non-delayed Facebook logins on the same presenter load nothing.
     */
    private boolean mFacebookFlag = false;

    /**
     * Written by doLogin and passed into the Facebook login URL; it stays null until doLogin has
     * run with a session user present.
     */
    String mLastLoginId;

    /**
     * Taken from the intent in setup and rewritten in place by start for several page kinds before
     * it is loaded.
     */
    private String mUrl;
    private boolean mIsLoginByFacebook = false;
    /**
     * Starts true and is replaced on each XML result page; onLoginSuccess uses it to pick the
     * "reg_success" or "login_success" analytics label.
     */
    private boolean mIsRegFlow = true;
    /**
     * Replaced with a new User each time an XML result page finishes; every update* setter writes
     * into it, so those setters need such a page to have finished first or they dereference null.
     */
    private User mUser;

    @Inject
    WebPresenter(WebContract.View view,
                 App context, AppHolder appHolder, API api,
                 ClientInfo clientInfo,
                 CloudSyncManager cloudSyncManager,
                 ThreadPoolExecutor threadPoolExecutor,
                 @Named("setting") SharedPreferences pref,
                 BookmarkManager bookmanager
    ) {
        mView = view;
        // Keeps the application context rather than the App object itself; it is used from pool
        // threads to start services and run content resolver batches.
        mContext = context.getApplicationContext();
        mAppHolder = appHolder;
        mAPI = api;
        mClientInfo = clientInfo;
        mCloudSyncManager = cloudSyncManager;
        mThreadPoolExecutor = threadPoolExecutor;
        mConfigRepository = new ConfigRepository(pref);
        mBookmanager = bookmanager;
    }

    @Override
    public void start() {
        // based on url to determine toolbar style and title
        try {
            // setup must run first so mUrl holds the intent URL; each page code picked by
            // WebHelperCompat.hardCodePage sets a toolbar title, and some also rewrite mUrl before
            // the load at the end.
            switch (WebHelperCompat.hardCodePage(mUrl)) {
                case 6:
                    mView.updateToolbarTitle(R.string.setting_running);
                    mView.updateToolbarStyle(0);
                    break;
                case 1:
                    mView.updateToolbarTitle(R.string.setting_moov_tnc);
                    mView.updateToolbarStyle(0);
                    break;
                case 2:
                    mView.updateToolbarTitle(R.string.setting_terms_of_use);
                    mView.updateToolbarStyle(0);
                    break;
                case 8:
                    mView.updateToolbarTitle(R.string.setting_redeem);
                    // Assumes the URL already has a query string, since it appends with "&": for
                    // example "…/redeem?id=1" becomes "…/redeem?id=1&lang=en_US", and the session
                    // cookies are then loaded for that exact URL.
                    mUrl += "&lang=" + (mAppHolder.isEnglish() ? "en_US" : "zh_HK");
                    App.AppComponent().getSessionManager().loadSessionToCookieManager(mUrl);
                    break;
                case 4:
                    mView.updateToolbarTitle(R.string.setting_faq);
                    mView.updateToolbarStyle(0);
                    break;
                case 3:
                    mView.updateToolbarTitle(R.string.setting_privacy_statement);
                    mView.updateToolbarStyle(0);
                    break;
                case 5:
                    // Wraps the original URL as a parameter of an embedded document viewer; this
                    // case leaves the toolbar title and style unchanged.
                    mUrl = "http://docs.google.com/gview?embedded=true&url=" + mUrl;
                    break;
                case 0:
                    mView.updateToolbarTitle(R.string.app_name);
                    mView.updateToolbarStyle(9);
                    break;
                case 7:
                    mView.updateToolbarTitle(R.string.upgrade_title);
                    mView.updateToolbarStyle(0);

                    User user = App.User();

                    // Ten %s slots, filled in order by the String.format call below from the
                    // client info, network mode and language.
                    String filter = "deviceid=%s&devicetype=Android&clientver=%s&brand=%s&model=%s&os=%s&osver=%s&connect=%s&devicename=%s&lastloginid=%s&lang=%s";
                    mUrl = mUrl + "&" + filter;
                    // The lastloginid slot always gets an empty string here, and the language is
                    // "en_US" or "zh_HK" from the app setting.
                    mUrl = String.format(mUrl, mClientInfo.getDeviceId(), mClientInfo.getAppVersion(), mClientInfo.getDeviceBrand(), mClientInfo.getModelNo(), mClientInfo.getOs(), mClientInfo.getOsVersion(), Connectivity.INSTANCE.getNetworkMode(mContext), mClientInfo.getDeviceName(), "", mAppHolder.isEnglish() ? "en_US" : "zh_HK");
                    // The whole decorated URL, including its "?" and "&", is percent-encoded so it
                    // travels as one value appended to the prefix built by cleanCacheAPI.
                    mUrl = URLEncoder.encode(mUrl, "UTF-8");
                    mUrl = WebHelper.Companion.cleanCacheAPI(mAPI) + mUrl;
                    App.AppComponent().getSessionManager().loadSessionToCookieManager(mUrl);

                    // The expiry reminder is computed on the pool so date parsing stays off the
                    // calling thread; with no expiry on the session user no event is sent.
                    if (!TextUtils.isEmpty(user.getExpiry())) {
                        // App.User() is dereferenced here without a null check; any exception in
                        // this case is caught by the outer catch and the page is not loaded.
                        Observable.just(user.getExpiry())
                                .subscribeOn(Schedulers.from(mThreadPoolExecutor))
                                .observeOn(Schedulers.from(mThreadPoolExecutor))
                                .subscribe(new SimpleSubscriber<String>() {
                                    @Override
                                    public void onNext(String expiry) {
                                        super.onNext(expiry);
                                        try {
                                            Calendar today = Calendar.getInstance();
                                            int day = today.get(Calendar.DAY_OF_YEAR);

                                            SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd", Locale.getDefault());
                                            Date date = sdf.parse(expiry);
                                            today.setTime(date);
                                            // Counts the expiry day itself: today as day 100 and
                                            // an expiry of "yyMMdd" parsing to day 110 gives 110 -
                                            // 100 + 1 = 11; only the day of year is compared, not
                                            // the year.
                                            int remainingdays = today.get(Calendar.DAY_OF_YEAR) - day + 1;
                                            GAEvent.Registration("remind_expiry", String.valueOf(remainingdays)).post();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                    new GAScreenView("/topup/google_billing").post();
                    break;
            }
            // A null or empty mUrl, for example when setup found no extra, skips the load without
            // error.
            if (!TextUtils.isEmpty(mUrl)) {
                mView.loadUrl(mUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setup(Intent intent) {
        // Leaves mUrl unchanged when the intent lacks KEY_ARGS_URL.
        if (intent.hasExtra("KEY_ARGS_URL")) {
            mUrl = intent.getStringExtra("KEY_ARGS_URL");
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        // Switches the view background whenever the next URL is or is not the XML result page.
        if (!TextUtils.isEmpty(url)) {
            mView.updateBackground(WebHelperCompat.isXmlPage(url));
        }
        // Returning true means the URL was handled here and must not be loaded by the WebView;
        // codes -1, 3, 4 and any code not listed fall through to false so the page loads normally.
        switch (WebHelperCompat.overrideUrlLoading(url)) {
            case -1:
            case 3:
            case 4:
                break;
            case 0:
                mView.goToExternalBrowser(url);
                return true;
            case 2:
                mView.goToMain(false);
                return true;
            case 1:
                mView.sendEmail(url);
                return true;
            case 10:
                // Fetches and parses the JSON at the URL on the pool thread and emits only its
                // result code to the main thread.
                Observable.fromCallable(() -> {
                    InputStream inputStream = null;
                    try {
                        URL url1 = new URL(url);
                        URLConnection conn = url1.openConnection();
                        conn.connect();
                        inputStream = conn.getInputStream();
                        return new Gson().fromJson(GsonImpl.toJsonString(inputStream), TransferPlayListResult.class)
                                .getResult()
                                .getResultCode();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException turns into "99", which is not "0", so no sync runs but
                        // the user still goes to main; other failures, such as a parse error or a
                        // missing result object, never reach onNext, so goToMain is not called for
                        // them.
                        return "99";
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                        .subscribeOn(Schedulers.from(mThreadPoolExecutor))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleSubscriber<String>() {
                            @Override
                            public void onNext(String result) {
                                super.onNext(result);
                                // Only a result code of exactly "0" starts a cloud sync before
                                // leaving for the main screen.
                                if (!TextUtils.isEmpty(result) && result.equals("0")) {
                                    if (mCloudSyncManager != null) {
                                        mCloudSyncManager.doCloudSync(0);
                                    }
                                }
                                mView.goToMain(false);
                            }
                        });
                return true;
            case 12:
                mView.octopus(url);
                // Logged at error level so the octopus URL shows in logcat regardless of log
                // filters.
                L.e("ACTION_OCTOPUS=" + url);
                return true;
            case 11:
                // The screen view is posted before handing the URL to the in-app purchase flow.
                new GAScreenView("/topup/google_billing/subscript").post();
                mView.inAppPurchase(url);
                return true;
        }
        return false;
    }

    @Override
    public void onReceivedError() {
        L.e("error");
    }

    @Override
    public void onReceivedSSLError() {
        // Any SSL error simply reloads the page; no handler decision is made here.
        mView.reload();
    }

    @Override
    public void onPageStarted(String url) {
        log("onPageStarted -> " + url);
        // getActivityCallback throws IllegalArgumentException if the view does not implement
        // ActivityCallback, which would fail every page start.
        getActivityCallback().loading(true);
    }

    @Override
    public void onPageFinished(String url) {
        log("onPageFinished -> " + url);

        // A null or empty URL only hides the loading indicator.
        if (TextUtils.isEmpty(url)) {
            getActivityCallback().loading(false);
        } else {
            if (WebHelperCompat.isXmlPage(url)) {
                // read the login result fields from the XML page through the JS bridge
                mIsRegFlow = WebHelperCompat.isRegFlow(url);
                mUser = new User();

                // Each javascript: URL runs as a separate script, so a tag missing from the page
                // makes only that call fail while the rest still run; the loading indicator is not
                // turned off on this path.
                mView.loadUrl("javascript:window.Methods.getCookie(document.cookie)");
                mView.loadUrl("javascript:window.Methods.getSessionValue(document.getElementsByTagName('session_value').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getLogonToken(document.getElementsByTagName('logon_token').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getUserId(document.getElementsByTagName('userid').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getLoginId(document.getElementsByTagName('loginid').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getUserName(document.getElementsByTagName('user_name').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getMembership(document.getElementsByTagName('membership').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getMembershipType(document.getElementsByTagName('membership_type').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getMoovMembership(document.getElementsByTagName('moovMembership').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getAccountStatus(document.getElementsByTagName('account_status').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getExpiry(document.getElementsByTagName('expiry').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getDeviceMapResult(document.getElementsByTagName('device_map_result').item(0).textContent)");

                mView.loadUrl("javascript:window.Methods.getEngMessage(document.getElementsByTagName('engMessage').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getChiMessage(document.getElementsByTagName('chiMessage').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getSystemTime(document.getElementsByTagName('system_time').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getEngRegCaption(document.getElementsByTagName('eng_reg_caption').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getChiRegCaption(document.getElementsByTagName('chi_reg_caption').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getRegUrl(document.getElementsByTagName('reg_url').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getRedeemUrl(document.getElementsByTagName('redeemUrl').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getLoginBy(document.getElementsByTagName('loginBy').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getEngDisplayDateDesc(document.getElementsByTagName('eng_display_date_desc').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getChiDisplayDateDesc(document.getElementsByTagName('chi_display_date_desc').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getDisplayDate(document.getElementsByTagName('display_date').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getEngMembershipType(document.getElementsByTagName('eng_membership_type').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getChiMembershipType(document.getElementsByTagName('chi_membership_type').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getEngPaymentType(document.getElementsByTagName('eng_payment_type').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getChiPaymentType(document.getElementsByTagName('chi_payment_type').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getPaymentType(document.getElementsByTagName('paymentType').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getThirdPartyLoginId(document.getElementsByTagName('thirdPartyLoginId').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getUpgradeBannerUrl(document.getElementsByTagName('upgradeBannerUrl').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getNickname(document.getElementsByTagName('nickname').item(0).textContent)");
                mView.loadUrl("javascript:window.Methods.getProfilePic(document.getElementsByTagName('profilePic').item(0).textContent)");
                // result_code is requested last, after every other field.
                mView.loadUrl("javascript:window.Methods.getResultCode(document.getElementsByTagName('result_code').item(0).textContent)");
            } else {
                // Posts the login screen view only for URLs containing "requestNewEmailId"; every
                // non-XML page then hides the loading indicator.
                if (url.contains("requestNewEmailId")) {
                    new GAScreenView(mContext.getResources().getString(R.string.ga_login)).post();
                }
                getActivityCallback().loading(false);
            }
        }
    }

    @Override
    public boolean onBackPress(String url) {
        try {
            // Returning false means the back press was handled here: the initial login page goes
            // back to the splash screen, and the status check page restarts the login page.
            if (url.contains("/music/api/getlogin")) {
                mView.goToSplashScreen();
                return false;
            } else if (url.contains("/music/api/loginstatuscheck")) {
                doLogin();
                return false;
            } else {
                // Any other page lets the caller perform the default back behavior; a null url
                // throws inside the try and also returns true.
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public void retry() {
        mView.reload();
    }

    @Override
    public void enableOfflineMode(boolean isEnabled) {

    }

    @Override
    public void onFacebookLoginSuccess(int resultCode, @Nullable LoginResult loginResult) {
        // Both the result and its token must be present to continue with Facebook; otherwise the
        // web login page is reloaded.
        if (loginResult != null && loginResult.getAccessToken() != null) {
            mIsLoginByFacebook = true;
            // The mIsLoginByFacebook flag set just before is what onLoginSuccess later stores as
            // IS_LOGIN_BY_FACEBOOK; result code 2 delays the login URL by five seconds while 3
            // loads it at once.
            doFacebookLogin(resultCode == 2, loginResult.getAccessToken().getToken());
        } else {
            doLogin();
        }
    }

    @Override
    public void onFacebookLoginFailed() {
        doLogin();
    }

    @Override
    public void handleResultCode(int resultCode) {
        try {
            // Fills the session with the parsed user only when none exists yet, so later code
            // reading App.User() sees one.
            if (App.User() == null) {
                App.AppComponent().getSessionManager().setUser(mUser);
            }
            // LAST_LOGIN_ID is the user id saved by the previous successful login; if it is set
            // and differs from the new user id, the user must confirm the account switch before
            // anything else happens.
            String lastLoginId = mConfigRepository.getString("LAST_LOGIN_ID");
            if (!TextUtils.isEmpty(lastLoginId) && !TextUtils.isEmpty(mUser.getUserId())
                    && !mUser.getUserId().equals(lastLoginId)
                    ) {
                // Confirming continues with the same result code; cancelling returns to the splash
                // screen without saving the new user to LAST_LOGIN_ID.
                mView.showDiffACDialog((dialog, action) -> {
                    GAEvent.Account("click_prompt_switch_account", "confirm").post();
                    afterDiffACChecking(resultCode);
                }, (dialog, action) -> {
                    GAEvent.Account("click_prompt_switch_account", "cancel").post();
                    mView.goToSplashScreen();
                });
            } else {
                afterDiffACChecking(resultCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void afterDiffACChecking(int resultCode) {
        log("result code -> " + resultCode);
        // Codes 2 and 3 start Facebook login, 0 and 4 run the entitlement check (4 marks the
        // seamless path), and any other code reloads the web login page.
        switch (resultCode) {
            case 2:
            case 3:
                // When the view is not a BaseActivity, codes 2 and 3 do nothing at all.
                if (mView instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) mView;
                    activity.getFbHelper().login(activity, true, FacebookHelper.FB_SIGN_UP_PERMISSIONS,
                            new FacebookHelper.FacebookHelperLoginCallBack() {
                                @Override
                                public void onFBLoginSuccess(@Nullable LoginResult loginResult) {
                                    log("facebook login success");
                                    onFacebookLoginSuccess(resultCode, loginResult);
                                }

                                @Override
                                public void onFBLoginCancel() {
                                    log("facebook login cancel");
                                    Toast.makeText(mContext, R.string.fb_login_cancelled_error, Toast.LENGTH_LONG).show();
                                    onFacebookLoginFailed();
                                }

                                @Override
                                public void onFBLoginException(@Nullable FacebookException exception) {
                                    if (exception != null) {
                                        log(exception.toString());
                                    }
                                    // On an authorization error an existing Facebook token is
                                    // logged out before falling back, so the next attempt starts
                                    // without the rejected session.
                                    if (exception instanceof FacebookAuthorizationException) {
                                        if (AccessToken.getCurrentAccessToken() != null) {
                                            LoginManager.getInstance().logOut();
                                        }
                                    }
                                    onFacebookLoginFailed();
                                }
                            });
                }
                break;
            case 0:
                handleLogin(false);
                break;
            case 4:
                handleLogin(true);
                break;
            default:
                doLogin();
                break;
        }
    }

    /**
     * Runs synchronously on the calling thread, since neither observable is given a scheduler.
     */
    private void handleLogin(final boolean isSeamless) {
        // check entitlement
        mUser.debug();

        // The two checks are raw observables evaluated lazily when subscribed; a null mUser makes
        // both false, though mUser.debug() above already needs it non-null.
        Observable checkFreeVersion = Observable.fromCallable(() -> mUser != null && mUser.getMoovMembership() == 4);
        Observable checkViolate = Observable.fromCallable(() -> mUser != null && mUser.getDeviceMapResult() == 2);

        try {
            // A moov membership of 4 passes straight through; otherwise a device map result of 2
            // fails the chain, and any other value passes. For example membership 4 with map
            // result 2 still succeeds, because the second check is never run.
            checkFreeVersion.flatMap((Func1<Boolean, Observable>) b -> {
                if (b) {
                    return Observable.just(true);
                } else {
                    return checkViolate.flatMap((Func1<Boolean, Observable>) b1 -> {
                        if (b1) {
                            return Observable.error(new IllegalArgumentException("exceeded device mapping"));
                        } else {
                            return Observable.just(true);
                        }
                    });
                }
            }).subscribe(new SimpleSubscriber<Boolean>() {
                // On the device-mapping failure the user is still stored in the session before the
                // error view is shown.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    App.AppComponent().getSessionManager().setUser(mUser);
                    mView.showError(0, null);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);
                    if (aBoolean) {
                        onLoginSuccess(isSeamless);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUserId(String userId) {
        mUser.setUserId(userId);
    }

    @Override
    public void updateLoginId(String loginId) {
        mUser.setLoginId(loginId);
    }

    @Override
    public void updateUserName(String userName) {
        mUser.setUserName(userName);
    }

    @Override
    public void updateMembership(String membership) {
        // An empty or null membership defaults to 1; a non-numeric value leaves the previous field
        // value unchanged and only prints the error.
        try {
            if (TextUtils.isEmpty(membership)) {
                mUser.setMembership(1);
            } else {
                mUser.setMembership(Integer.parseInt(membership));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateMembershipType(String membershipType) {
        try {
            // Null and empty are told apart here: null gives 1, an empty string gives 0, digits
            // are parsed.
            if (membershipType == null) {
                mUser.setMembershipType(1);
            } else if (TextUtils.isEmpty(membershipType)) {
                mUser.setMembershipType(0);
            } else {
                mUser.setMembershipType(Integer.parseInt(membershipType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateMoovMembershipType(String moovMembershipType) {
        try {
            // Empty or null defaults to 1; the moov membership later decides the error shown in
            // onLoginSuccess when it is 0.
            if (TextUtils.isEmpty(moovMembershipType)) {
                mUser.setMoovMembership(1);
            } else {
                mUser.setMoovMembership(Integer.parseInt(moovMembershipType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateAccountStatus(String accountStatus) {
        mUser.setAccountStatus(accountStatus);
    }

    @Override
    public void updateExpiry(String expiry) {
        mUser.setExpiry(expiry);
    }

    @Override
    public void updateDeviceMapResult(String deviceMapResult) {
        try {
            // Empty or null defaults to 0, which does not trigger the device-mapping failure in
            // handleLogin.
            if (TextUtils.isEmpty(deviceMapResult)) {
                mUser.setDeviceMapResult(0);
            } else {
                mUser.setDeviceMapResult(Integer.parseInt(deviceMapResult));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateCookie(String cookie) {
        try {
            // Takes everything after the first "DEVICEINFO=" to the end of the cookie string:
            // "a=1; DEVICEINFO=xyz; b=2" stores "xyz; b=2". With no match the field keeps its
            // earlier value.
            Pattern pattern = Pattern.compile("DEVICEINFO=");
            Matcher matcher = pattern.matcher(cookie);
            if (matcher.find()) {
                String deviceinfo = cookie.substring(matcher.end()).trim();
                mUser.setDeviceinfo(deviceinfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateSessionValue(String sessionValue) {
        mUser.setSession(sessionValue);
    }

    @Override
    public void updateLogonToken(String logonToken) {
        // Null or empty tokens are stored as an empty string so later reads never get null.
        mUser.setLogonToken(TextUtils.isEmpty(logonToken) ? "" : logonToken);
    }

    @Override
    public void updateEngMessage(String engMessage) {
        mUser.setEngMessage(engMessage);
    }

    @Override
    public void updateChiMessage(String chiMessage) {
        mUser.setChiMessage(chiMessage);
    }

    @Override
    public void updateSystemTime(String systemTime) {
        mUser.setSystemTime(systemTime);
    }

    @Override
    public void updateEngRegCaption(String engRegCaption) {
        mUser.setEngCaption(engRegCaption);
    }

    @Override
    public void updateChiRegCaption(String chiRegCaption) {
        mUser.setChiCaption(chiRegCaption);
    }

    @Override
    public void updateRegUrl(String regUrl) {
        mUser.setRegUrl(regUrl);
    }

    @Override
    public void updateRedeemUrl(String redeemUrl) {
        mUser.setRedeemUrl(redeemUrl);
    }

    @Override
    public void updateLoginBy(String loginBy) {
        mUser.setLoginBy(loginBy);
    }

    @Override
    public void updateEngDisplayDateDesc(String engDisplayDateDesc) {
        mUser.setEngDisplayDateDesc(engDisplayDateDesc);
    }

    @Override
    public void updateChiDisplayDateDesc(String chiDisplayDateDesc) {
        mUser.setChiDisplayDateDesc(chiDisplayDateDesc);
    }

    @Override
    public void updateDisplayDate(String displayDate) {
        mUser.setDisplayDate(displayDate);
    }

    @Override
    public void updateEngMembershipType(String engMembershipType) {
        mUser.setEngMembershipType(engMembershipType);
    }

    @Override
    public void updateChiMembershipType(String chiMembershipType) {
        mUser.setChiMembershipType(chiMembershipType);
    }

    @Override
    public void updateEngPaymentType(String engPaymentType) {
        mUser.setEngPaymentType(engPaymentType);
    }

    @Override
    public void updateChiPaymentType(String chiPaymentType) {
        mUser.setChiPaymentType(chiPaymentType);
    }

    @Override
    public void updatePaymentType(String paymentType) {
        mUser.setPaymentType(paymentType);
    }

    @Override
    public void updateThirdPartyLoginId(String thirdPartyLoginId) {
        mUser.setThirdPartyLoginId(thirdPartyLoginId);
    }

    @Override
    public void updateUpgradeBannerUrl(String upgradeBannerUrl) {
        mUser.setUpgradeBannerUrl(upgradeBannerUrl);
    }

    @Override
    public void updateNickname(String nickname) {
        mUser.setNickname(nickname);
    }

    @Override
    public void updateProfilePic(String profilePic) {
        mUser.setProfilePic(profilePic);
    }

    @Override
    public void updateUser() {
        // Publishes the user being built into the session as it stands, without the entitlement or
        // account-switch checks.
        App.AppComponent().getSessionManager().setUser(mUser);
        mUser.debug();
    }

    private void doFacebookLogin(boolean delay, String thirdParyId) {
        // Uses mLastLoginId from an earlier doLogin call, which may still be null if doLogin never
        // saw a session user.
        String url = WebHelper.Companion.loginFacebookAPI(mAPI, mClientInfo, mAppHolder.isEnglish(), Connectivity.INSTANCE.getNetworkMode(mContext), mLastLoginId, thirdParyId, delay);
        // The delayed path ignores mFacebookFlag and checks mView for null at emit time; with
        // delay no scheduler is given, so the timer runs on RxJava's default computation scheduler
        // before switching to the main thread.
        if (delay) {
            Observable.just(url)
                    .delay(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                        if (mView != null) {
                            mView.loadUrl(it);
                        }
                    });
        } else {
            if (!mFacebookFlag) {
                mView.loadUrl(url);
                mFacebookFlag = true;
            }
        }
    }

    void doLogin() {
        log("do login");
        // Every login attempt clears the manual offline flag first.
        mConfigRepository.setBoolean("MANUAL_OFFLINE", false);
        User user = App.User();
        if (user != null) {
            // A moov membership of 4 or a CSL login clears the prefilled login id; other session
            // users prefill theirs. With no session user, mLastLoginId keeps whatever it held
            // before.
            if (user.getMoovMembership() == 4 || user.UserisLoginByCSL()) {
                // clear last login id
                mLastLoginId = "";
            } else {
                mLastLoginId = user.getLoginId();
            }
        }
        // Loads the login page built from client info, language, network mode and that login id;
        // it runs on the caller's thread.
        String url = WebHelper.Companion.loginAPI(mAPI, mClientInfo, mAppHolder.isEnglish(), Connectivity.INSTANCE.getNetworkMode(mContext), mLastLoginId);
        mView.loadUrl(url);
    }

    public void onLoginSuccess(boolean isSeamless) {
        log("onLoginSuccess");

        // Records whether this login went through Facebook; the flag is false unless
        // onFacebookLoginSuccess set it.
        mConfigRepository.setBoolean("IS_LOGIN_BY_FACEBOOK", mIsLoginByFacebook);

        GAEvent.Registration("login", mIsRegFlow ? "reg_success" : "login_success").post();

        // Deletes every row in thirteen local tables in one batch and empties the bookmark cache,
        // so the new account starts without the previous account's downloads, playlists, stars,
        // sync state and logs.
        Observable<Boolean> clearAccount = Observable.fromCallable(() -> {
            long currentTime = System.currentTimeMillis();

            // Resets the stored dialog time to -1 as part of the account wipe.
            mConfigRepository.setInt("CURRENT_TIME_FOR_DIALOG", -1);

            ArrayList<ContentProviderOperation> operations = new ArrayList<>();

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SINGLE_DOWNLOAD_QUEUE"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/DOWNLOAD_CONTENT"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/AUTO_DOWNLOAD_PROFILE"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_SONGS"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/STARRED_VIDEO"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SYNC_ACTION"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/LAST_SYNC_DATE"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/NOTIFICATION"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT_LOG"))
                            .build());

            operations.add(
                    ContentProviderOperation
                            .newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/LOG_TIME"))
                            .build());

            // All deletes go through a single applyBatch call on the app's content provider
            // authority; an exception here fails the whole chain.
            mContext.getContentResolver().applyBatch("com.obmemex.moovnext.database.provider", operations);
            mBookmanager.clearCache();

            log("change account size -> " + operations.size() + "/time spend -> " + (System.currentTimeMillis() - currentTime) + "ms");

            return true;
        })
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean ignore) {
                        // After the wipe, the clean-content service is started with the clear-all
                        // flag.
                        Intent intent = new Intent(mContext, CleanContentService.class);
                        intent.putExtra("KEY_ARGS_IS_CLEAR_ALL", true);
                        mContext.startService(intent);
                    }
                })
                .subscribeOn(Schedulers.from(mThreadPoolExecutor))
                .subscribeOn(AndroidSchedulers.mainThread())
        ;

        Observable<Boolean> saveAccount = Observable.fromCallable(() -> {
            boolean result = false;

            long currentTime = System.currentTimeMillis();

            if (mUser != null) {
                // Blocks the pool thread on the user table lookup; a missing row gives null, which
                // marks this as a first login.
                boolean existing = UserTable.getUser(mContext, mUser.getUserId())
                        .toBlocking()
                        .firstOrDefault(null) != null;

                // Writing LAST_LOGIN_ID here means the next login compares against this user.
                mConfigRepository.setString("LAST_LOGIN_ID", mUser.getUserId());
                mUser.setFirstLogin(existing ? 0 : 1);

                App.AppComponent().getSessionManager().setUser(mUser);

                // For membership 1, suspended or inactive users have their "clicked" flags reset
                // so those notices show again.
                if (mUser.getMembership() == 1) {
                    if (mUser.isSuspended()) {
                        Setting.setClickedSuspended(false);
                    }
                    if (mUser.isInActive()) {
                        Setting.setClickedInactive(false);
                    }
                }

                // A guest session store, when present, is told about the new login user.
                if (App.getGuestSessionStore() != null) {
                    App.getGuestSessionStore().handleUserLogin(mUser);
                }

                result = true;

                log("login success time spend -> " + (System.currentTimeMillis() - currentTime) + "ms");
            }

            return result;
        })
                .subscribeOn(Schedulers.from(mThreadPoolExecutor));

        AnalyticsApp.Companion.getInstance().updateCustomDimension();

        // Read before either observable runs, so it still holds the previous account's id:
        // previous "A" and new "B" wipe then save, previous "A" and new "A" only save, and an
        // empty value (first login) only saves.
        String lastLoginId = mConfigRepository.getString("LAST_LOGIN_ID");
        // flatMap makes saveAccount start only after clearAccount emits, so the new user is never
        // written before the old data is deleted.
        Observable<Boolean> obs = (!TextUtils.isEmpty(lastLoginId) && !mUser.getUserId().equals(lastLoginId))
                ? clearAccount.flatMap((Func1<Boolean, Observable<Boolean>>) ignore -> saveAccount) : saveAccount;

        // clear local account data first when a different account logs in
        obs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        super.onNext(result);
                        try {
                            // Nothing happens without a session value; the loading indicator then
                            // stays on.
                            if (mUser != null && !TextUtils.isEmpty(mUser.getSession())) {
                                getActivityCallback().loading(false);

                                // A null account status turns auto login off in both places and
                                // shows the server's message in the app language.
                                if (mUser.getAccountStatus() == null) {
                                    mConfigRepository.setBoolean("AUTO_LOGIN", false);
                                    Setting.setAutoLogin(false);
                                    mView.showError(1, mAppHolder.isEnglish() ? mUser.getEngMessage() : mUser.getChiMessage());
                                } else if (mUser.getMoovMembership() == 0) {
                                    mConfigRepository.setBoolean("AUTO_LOGIN", false);
                                    mView.showError(2, mAppHolder.getValidateClient().getMoovMembershipZeroMessage(mAppHolder.isEnglish()));
                                } else {
                                    // Only this branch enables auto login and enters the main
                                    // screen, passing on whether the login was seamless.
                                    mConfigRepository.setBoolean("AUTO_LOGIN", true);
                                    mView.goToMain(isSeamless);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    protected ActivityCallback getActivityCallback() {
        // Throws instead of returning null, so callers never need a null check.
        if (mView == null || !(mView instanceof ActivityCallback)) {
            throw new IllegalArgumentException("activity not implement activity callback");
        }
        return (ActivityCallback) mView;
    }

    protected void log(String log) {
        // Logs at error level for every message, under the tag from tag().
        Log.e(tag(), log);
    }

    protected String tag() {
        // Overridable so subclasses log under their own tag.
        return "WebPresenter";
    }
}

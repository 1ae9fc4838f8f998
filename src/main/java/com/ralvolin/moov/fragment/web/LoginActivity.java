/*
 * Hosts the login web page in a WebView and hands everything the page reports to the injected
 * LoginPresenter, which drives this screen back through the WebContract.View methods. Page events
 * from the WebViewClient and values pushed by page script through the "Methods" bridge all go to
 * the presenter. The presenter answers with loadUrl, loading, showError, goToMain and the other
 * view calls, most of which post their work with runOnUiThread, since bridge calls arrive on a
 * WebView background thread. The presenter's lifecycle follows the activity: start after the
 * WebView is set up, then resume, pause, and stop in onDestroy. Deep links that reach an existing
 * instance through onNewIntent are either forwarded to MainActivity or handed to the presenter as
 * a registration login.
 */
package com.ralvolin.moov.fragment.web;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.App;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.activities.library.MainActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.WebViewHelper;
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity;
import com.ralvolin.moov.activity.tutorial.TutorialActivity;
import com.ralvolin.moov.base.utils.IntentResolver;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.core.view.NoConnectionView;
import com.ralvolin.moov.dagger.DaggerWrapper;
import com.ralvolin.moov.dagger.component.DaggerWebComponent;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.service.audio.AudioConfig;
import com.ralvolin.moov.session.GuestSessionStore;
import com.ralvolin.moov.utils.L;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements WebContract.View
{
    @BindView(R.id.activity_login_background) RelativeLayout mBackground;
    @BindView(R.id.activity_no_connection) NoConnectionView mNoConnectionView;
    @BindView(R.id.activity_login_loading) ProgressBar mLoading;
    @BindView(R.id.activity_login_web_view) WebView mWebView;
    /**
     * Returned unchanged by daggerWrapper().
     */
    @Inject DaggerWrapper mDaggerWrapper;
    /**
     * Receives every page event and bridge value; set by the injection at the top of onCreate.
     */
    @Inject LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so both injected fields are already set when the rest of onCreate,
        // including mPresenter.start(), runs.
        DaggerWebComponent.builder().appComponent(App.AppComponent()).webModule(new WebModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The @BindView fields stay null until this bind, which must follow setContentView;
        // loading(true) and the WebView setup below depend on it.
        ButterKnife.bind(this);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification this app has posted whenever the login screen is created.
        notificationManager.cancelAll();

        // The spinner stays visible until the presenter calls loading(false).
        loading(true);

        // The flag is cleared at once, so the tutorial opens on top only on the very first launch
        // while this activity finishes its own setup underneath.
        if (Setting.isFirstLaunch()) {
            Setting.setFirstLaunch(false);
            AudioConfig.setSupportAACBackwardCompatible(false);
            startActivity(new Intent(this, TutorialActivity.class));

        }

        // Page script reaches JavaScriptInterface as the object "Methods". It is added before any
        // page is loaded here, because added interfaces become visible only from the next page
        // load.
        mWebView.addJavascriptInterface(new JavaScriptInterface(), "Methods");
        WebViewHelper.init(mWebView, new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself and leaves the
                // navigation to the presenter; false lets it load normally.
                return mPresenter.shouldOverrideUrlLoading(url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load instead of proceeding past the certificate error, and
                // the presenter is told so it can react.
                handler.cancel();
                mPresenter.onReceivedSSLError();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only this older overload is overridden, and the error code, description and URL
                // are not passed on; the presenter learns only that an error happened.
                mPresenter.onReceivedError();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPresenter.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPresenter.onPageFinished(url);
            }
        });

        // Started last, after the client and the bridge are in place.
        mPresenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
        // Any failure while reading the guest session is printed and swallowed so that onResume
        // always completes.
        try {
            GuestSessionStore guestSessionStore = App.getGuestSessionStore();
            if(guestSessionStore != null) {
                guestSessionStore.isGuestMember();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls, including the copy in
        // goToMain, see this deep link and not the intent that first launched the activity.
        setIntent(intent);
        if(getIntent() != null && getIntent().getData() != null) {
            L.e("onNewIntent with data");
            try {
                IntentResolver intentResolver = new IntentResolver();
                // If IntentResolver accepts the link, its extras and data go on to MainActivity;
                // otherwise the data URI goes to the presenter as a registration hash-code login.
                if(intentResolver.resolve(intent)) {
                    Intent mainIntent = new Intent(this, MainActivity.class);
                    // Same flags as goToMain: NEW_TASK together with SINGLE_TOP reuses a
                    // MainActivity already at the top instead of stacking another.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (getIntent() != null) {
                        mainIntent.putExtras(getIntent());
                        mainIntent.setData(getIntent().getData());
                    }
                    startActivity(mainIntent);
                } else {
                    mPresenter.handleLoginByRegHashCode(getIntent().getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public DaggerWrapper daggerWrapper() {
        return mDaggerWrapper;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    finish();
                }
                return super.dispatchKeyEvent(event);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void reload() {
        // Hides the no-connection overlay, then posts a reload of the current page to the UI
        // thread.
        mNoConnectionView.setVisibility(View.GONE);
        runOnUiThread(() -> mWebView.reload());
    }

    @Override
    public void loadUrl(String url) {
        runOnUiThread(() -> {
            // A null or empty URL shows a toast instead of loading anything.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(this, "Invalid url", Toast.LENGTH_SHORT).show();
            } else {
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    public void goToMain(boolean isSingleTop) {
        runOnUiThread(() -> {
            // The current intent's extras and data are copied across, so a deep link received here
            // carries on to the main screen. This activity is not finished by this call.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (getIntent() != null) {
                intent.putExtras(getIntent());
                intent.setData(getIntent().getData());
            }
            startActivity(intent);
        });
    }

    @Override
    public void goToSplashScreen() {
        // Recreating reruns onDestroy and onCreate, so the presenter is stopped, a new one is
        // injected and started, and the page loads from scratch.
        runOnUiThread(this::recreate);
    }

    @Override
    public void goToExternalBrowser(String url) {
        runOnUiThread(() -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL is parsed as given and sent to whatever app handles ACTION_VIEW.
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });
    }

    @Override
    public void sendEmail(String email) {
        runOnUiThread(() -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO needs a full URI such as mailto:, so the email string must already
            // carry its scheme.
            intent.setData(Uri.parse(email));
            startActivity(intent);
        });
    }

    @Override
    public void inAppPurchase(String response) {

    }

    @Override
    public void octopus(String response) {

    }

    @Override
    public void updateToolbarStyle(int index) {
    }

    @Override
    public void updateToolbarTitle(@StringRes int titleRes) {
    }

    @Override
    public void updateBackground(boolean isShowBackground) {
        // Runs on the calling thread directly, without runOnUiThread.
        mBackground.setVisibility(isShowBackground ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoConnection(boolean isVisible) {
        // The listener is set again on every call, whether showing or hiding. Retry asks the
        // presenter to try again, and the second button calls enableOfflineMode(true).
        mNoConnectionView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mNoConnectionView.setListener(new NoConnectionView.Callback() {
            @Override
            public void onRetryClick() {
                mPresenter.retry();
            }

            @Override
            public void onForceOnlineClick() {
                mPresenter.enableOfflineMode(true);
            }
        });
    }

    @Override
    public void showError(int type, String message) {
        runOnUiThread(() -> {
            // A type other than 0, 1 or 2 shows nothing, and type 0 ignores the message.
            switch (type) {
                // device registration screen
                case 0:
                    DeviceMappingActivity.Companion.start(this);
                    break;
                // message dialog
                case 1:
                    showDialog(DialogUtils.createOneButtonDialog(this).content(message));
                    break;
                // message dialog that logs out on confirm
                case 2:
                    showDialog(DialogUtils.createOneButtonDialog(this)
                            .content(message)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    logout();
                                }
                            }));
                    break;
            }
        });
    }

    @Override
    public void showDiffACDialog(MaterialDialog.SingleButtonCallback onPositive, MaterialDialog.SingleButtonCallback onNegative) {
        // The analytics event is posted before the dialog is built. Both button callbacks come
        // from the presenter, and unlike most view methods this one is not posted to the UI
        // thread.
        GAEvent.Account("show_switch_account_prompt", "").post();
        DialogUtils.createLoginDiffACDialog(this)
                .onPositive(onPositive)
                .onNegative(onNegative)
                .show();
    }

    @Override
    public void dismiss() {
        // Finishing leads to onDestroy, which stops the presenter.
        finish();
    }

    @Override
    public void loading(boolean isLoad) {
        runOnUiThread(() -> {
            try {
                // The tint is applied on every call, multiplying the indeterminate drawable by the
                // green colour. Any failure here is printed instead of being thrown on the UI
                // thread.
                mLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.Green), PorterDuff.Mode.MULTIPLY);
                mLoading.setVisibility(isLoad ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 24 is handled. RESULT_OK reports a login success to the presenter with
        // false; any other result, cancel included, recreates this screen so the login starts
        // over.
        if(requestCode == 24){
            if(resultCode == Activity.RESULT_OK){
                mPresenter.onLoginSuccess(false);
            }else{
                recreate();
            }
        }
    }

    /**
     * Page script calls these as Methods.getX(value). Each forwards its string to the matching
     * presenter update method on the WebView's background thread, not the UI thread. The page
     * pushes account fields one at a time this way, and setUser, which carries no value, only
     * signals the presenter through updateUser.
     */
    class JavaScriptInterface {
        @JavascriptInterface
        public void getResultCode(String resultCode) {
            try {
                // Integer.valueOf turns "12" into 12; null or non-numeric text throws, is printed,
                // and the presenter is not called at all.
                mPresenter.handleResultCode(Integer.valueOf(resultCode));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void getAutoLogin(String autoLogin) {
        }

        @JavascriptInterface
        public void getUserId(String value) {
            // Unlike getResultCode, the forwarders below have no try/catch and pass the value
            // unchanged, including null or empty strings, so the presenter must cope with those.
            mPresenter.updateUserId(value);
        }

        @JavascriptInterface
        public void getLoginId(String value) {
            mPresenter.updateLoginId(value);
        }

        @JavascriptInterface
        public void getUserName(String value) {
            mPresenter.updateUserName(value);
        }

        @JavascriptInterface
        public void getMembership(String value) {
            mPresenter.updateMembership(value);
        }

        @JavascriptInterface
        public void getMembershipType(String value) {
            mPresenter.updateMembershipType(value);
        }

        @JavascriptInterface
        public void getMoovMembership(String value) {
            mPresenter.updateMoovMembershipType(value);
        }

        @JavascriptInterface
        public void getAccountStatus(String value) {
            mPresenter.updateAccountStatus(value);
        }

        @JavascriptInterface
        public void getExpiry(String value) {
            mPresenter.updateExpiry(value);
        }

        @JavascriptInterface
        public void getDeviceMapResult(String value) {
            mPresenter.updateDeviceMapResult(value);
        }

        @JavascriptInterface
        public void getCookie(String value) {
            // The cookie string is passed on exactly as the page sent it.
            mPresenter.updateCookie(value);
        }

        @JavascriptInterface
        public void getSessionValue(String value) {
            mPresenter.updateSessionValue(value);
        }

        @JavascriptInterface
        public void getLogonToken(String value) {
            // The logon token is passed on as received, with no parsing here.
            mPresenter.updateLogonToken(value);
        }

        @JavascriptInterface
        public void getEngMessage(String value) {
            // English and Chinese variants are separate calls, each arriving on its own, so the
            // presenter may hold one before the other.
            mPresenter.updateEngMessage(value);
        }

        @JavascriptInterface
        public void getChiMessage(String value) {
            mPresenter.updateChiMessage(value);
        }

        @JavascriptInterface
        public void getSystemTime(String value) {
            // Time text is passed on as a string and is not parsed here.
            mPresenter.updateSystemTime(value);
        }

        @JavascriptInterface
        public void getEngRegCaption(String value) {
            mPresenter.updateEngRegCaption(value);
        }

        @JavascriptInterface
        public void getChiRegCaption(String value) {
            mPresenter.updateChiRegCaption(value);
        }

        @JavascriptInterface
        public void getRegUrl(String value) {
            mPresenter.updateRegUrl(value);
        }

        @JavascriptInterface
        public void getRedeemUrl(String value) {
            mPresenter.updateRedeemUrl(value);
        }

        @JavascriptInterface
        public void getLoginBy(String value) {
            mPresenter.updateLoginBy(value);
        }

        @JavascriptInterface
        public void getEngDisplayDateDesc(String value) {
            mPresenter.updateEngDisplayDateDesc(value);
        }

        @JavascriptInterface
        public void getChiDisplayDateDesc(String value) {
            mPresenter.updateChiDisplayDateDesc(value);
        }

        @JavascriptInterface
        public void getDisplayDate(String value) {
            mPresenter.updateDisplayDate(value);
        }

        @JavascriptInterface
        public void getEngMembershipType(String value) {
            mPresenter.updateEngMembershipType(value);
        }

        @JavascriptInterface
        public void getChiMembershipType(String value) {
            mPresenter.updateChiMembershipType(value);
        }

        @JavascriptInterface
        public void getEngPaymentType(String value) {
            mPresenter.updateEngPaymentType(value);
        }

        @JavascriptInterface
        public void getChiPaymentType(String value) {
            mPresenter.updateChiPaymentType(value);
        }

        @JavascriptInterface
        public void getPaymentType(String value) {
            mPresenter.updatePaymentType(value);
        }

        @JavascriptInterface
        public void getThirdPartyLoginId(String value) {
            // Third-party login id, forwarded the same way as the plain login id above.
            mPresenter.updateThirdPartyLoginId(value);
        }

        @JavascriptInterface
        public void getUpgradeBannerUrl(String value) {
            mPresenter.updateUpgradeBannerUrl(value);
        }

        @JavascriptInterface
        public void getNickname(String value) {
            mPresenter.updateNickname(value);
        }

        @JavascriptInterface
        public void getProfilePic(String value) {
            mPresenter.updateProfilePic(value);
        }

        @JavascriptInterface
        public void setUser() {
            // Takes no argument; it only signals the presenter, which works from the values stored
            // by the earlier calls.
            mPresenter.updateUser();
        }
    }
}

/*
 * Re-authenticates the stored user with their logon token, parses the XML reply into a user and
 * error info, saves the user on success, and reports the outcome on the main thread through
 * Callback. callAPIObservable builds the request chain on the app's thread pool. callAPI cancels
 * any earlier run, subscribes to that chain, and maps the numeric result code onto the three
 * callback methods. The subscription is the only mutable state shared between runs.
 */
package com.ralvolin.moov.fragment.web;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.crashlytics.android.Crashlytics;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.models.ErrorInfo;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.parser.xml.LoginResultPullParser;
import com.ralvolin.moov.ga.GAMembership;
import com.ralvolin.moov.ga.GATimingEvent;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class AutoLogin {

    /**
     * These are result codes read from the reply's error info; code 0 also triggers the save in
     * callAPIObservable.
     */
    private static final int SUCCESS = 0;
    private static final int INVALID_TOKEN = 1;
    private static final int INVALID_EXTERNAL_LOGIN_TOKEN = 2;
    private static final int HTTPS_CONNECTION_REQUIRED = 21;
    private static final int INVALID_PARAMETER = 60;
    private static final int MISSING_PARAMETER = 61;
    private static final int GENERIC_ERROR = 99;

    /**
     * Success gets the parsed user, and the two invalid-token codes go to onAutoLoginFailed. Every
     * other code, and any network or parse error, goes to onAutoLoginTimeout.
     */
    public interface Callback {
        void onAutoLoginSuccess(User user);

        void onAutoLoginFailed(int resultCode, @Nullable ErrorInfo errInfo);

        void onAutoLoginTimeout(int resultCode, @Nullable ErrorInfo errInfo);
    }

    private final Context mContext;
    private final AppHolder mAppHolder;
    private final APIClient mAPIClient;

    /**
     * Holds the latest run so that a new callAPI can cancel it; it is not cleared when a run ends.
     */
    private Subscription mSubscription;
    @Nullable private final Callback mCallback;


    public AutoLogin(@NonNull AppHolder appHolder, @NonNull APIClient apIClient, @Nullable Callback callback) {
        mAppHolder = appHolder;
        mContext = mAppHolder.getApp().getApplicationContext();
        mAPIClient = apIClient;
        mCallback = callback;
    }

    public void callAPI() {
        try {
            // Unsubscribing first means a late reply from an earlier call cannot reach the
            // callback once a newer call has started.
            if (mSubscription != null) {
                mSubscription.unsubscribe();
                mSubscription = null;
            }
            mSubscription = callAPIObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<Pair<User, ErrorInfo>>() {
                        @Override
                        public void onNext(Pair<User, ErrorInfo> stringErrInfoPair) {
                            super.onNext(stringErrInfoPair);
                            if (mCallback != null) {
                                try {
                                    // An error code of "1" becomes 1 and reaches
                                    // onAutoLoginFailed. A non-numeric code or a null error info
                                    // throws here and is only printed, so no callback fires for
                                    // that reply.
                                    int resultCode = Integer.valueOf(stringErrInfoPair.second.getErrorCode());
                                    switch (resultCode) {
                                        case SUCCESS:
                                            mCallback.onAutoLoginSuccess(stringErrInfoPair.first);
                                            new GAMembership().post();
                                            break;
                                        case INVALID_TOKEN:
                                        case INVALID_EXTERNAL_LOGIN_TOKEN:
                                            mCallback.onAutoLoginFailed(resultCode, stringErrInfoPair.second);
                                            // The logged message uses the English or the Chinese
                                            // error text, depending on the app's language setting.
                                            Crashlytics.logException(new Exception("autologin fail. " + (mAppHolder.isEnglish() ? stringErrInfoPair.second.getEngErr() : stringErrInfoPair.second.getChiErr())));
                                            break;
                                        case HTTPS_CONNECTION_REQUIRED:
                                        case INVALID_PARAMETER:
                                        case MISSING_PARAMETER:
                                        // These four codes are logged and then fall through into
                                        // default, so they also end in onAutoLoginTimeout, just as
                                        // an unlisted code such as 5 does.
                                        case GENERIC_ERROR:
                                            Crashlytics.logException(new Exception("autologin result = " + resultCode));
                                        default:
                                            mCallback.onAutoLoginTimeout(resultCode, stringErrInfoPair.second);
                                            break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Network failures and the Observable.error from the parsing step both
                            // land here, and are reported as GENERIC_ERROR with no error info.
                            if (mCallback != null && e != null) {
                                mCallback.onAutoLoginTimeout(GENERIC_ERROR, null);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Observable<Pair<User, ErrorInfo>> callAPIObservable() {
        final long startTime = System.currentTimeMillis();
        // With no stored user the stream completes without emitting anything, so callAPI calls no
        // callback method at all.
        return mAppHolder.getUser() == null
                ? Observable.empty()
                : mAPIClient.autoLogin(mContext, mAppHolder.getUser().getLogonToken())
                    .doOnNext(staticResponse -> {
                        // Times the span from this method's call to the first response, and posts
                        // it to analytics under the auto login label.
                        if (startTime > 0) {
                            GATimingEvent.API.INSTANCE.post(System.currentTimeMillis() - startTime, "auto login");
                        }
                    })
                    .flatMap(staticResponse -> {
                        try {
                            LoginResultPullParser parser = new LoginResultPullParser();
                            // The parser returns the user and keeps the error info for getErr, so
                            // both must be read from the same parser instance.
                            User user = parser.parseXML(staticResponse.body().byteStream());
                            ErrorInfo errInfo = parser.getErr();
                            return Observable.just(new Pair<>(user, errInfo));
                        } catch (Exception e) {
                            return Observable.error(e);
                        }
                    })
                    .doOnNext(stringErrInfoPair -> {
                        // This runs on the thread pool before observeOn hands the pair to the main
                        // thread. As a result, the user is already saved through UserHelper.set by
                        // the time onAutoLoginSuccess fires.
                        try {
                            int resultCode = Integer.valueOf(stringErrInfoPair.second.getErrorCode());
                            if (resultCode == 0) {
                                L.e("auto login success -> updated");
                                User user = stringErrInfoPair.first;
                                UserHelper.set(mContext, App.AppComponent().getSetting(), user);
                            } else {
                                L.e("auto login result code -> " + stringErrInfoPair.second.getErrorCode());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .subscribeOn(Schedulers.from(App.AppComponent().getThreadPool()));
    }

    /**
     * Mirrors the subscriber's onError: any non-null error becomes onAutoLoginTimeout with
     * GENERIC_ERROR and no error info.
     */
    public void onError(Throwable e) {
        if (mCallback != null && e != null) {
            mCallback.onAutoLoginTimeout(GENERIC_ERROR, null);
        }
    }
}

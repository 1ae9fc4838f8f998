/*
 * Re-establishes a lost session by calling the auto-login API with the stored logon token and the
 * current Firebase instance token, acting as the recovery step of the base retry handler from the
 * core Rx utilities.
 */
package com.ralvolin.moov.session;

import android.support.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;

import rx.Observable;

public class SessionRecoveryHandler extends RxUtils.BaseRetryHandler {

    private SessionManager mSessionManager;

    private AutoLoginAPI mAutoLoginAPI;

    public SessionRecoveryHandler(@NonNull SessionManager sessionManager, @NonNull AutoLoginAPI autoLoginAPI) {
        super(1);
        mSessionManager = sessionManager;
        mAutoLoginAPI = autoLoginAPI;
    }

    @Override
    public long getRetryDelayTime(Integer integer) {
        // The delay equals the retry number passed in, so retry 1 waits 1 unit and retry 2 waits
        // 2.
        return integer;
    }

    @Override
    public Observable<?> recoveryHandler(Integer noOfRetries) {
        try {
            return mAutoLoginAPI.call(mSessionManager.getLogonToken(), FirebaseInstanceId.getInstance().getToken());
        } catch (Exception e) {
            // Any exception thrown while building the call gives an empty Observable, which
            // completes without emitting.
            return Observable.empty();
        }
    }
}

/*
 * Decides from the signed-in User whether the login or the paid account has lapsed, comparing the
 * device clock with timestamps parsed from the user record and with day limits read from Firebase
 * Remote Config. The two private parsers turn the user's expiry and system-time strings into epoch
 * milliseconds, using -1 when a string is empty or fails to parse; a -1 value alone never marks
 * anything expired. With no user in the SessionManager, every check answers false.
 */
package com.ralvolin.moov.fragment.web;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralvolin.moov.firebase.RemoteConfig;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.utils.old.DatetimeUtils;

import hk.norrezo.core.model.User;

import javax.inject.Inject;

public class AccountExpiry {
    /**
     * One day in milliseconds, 86,400,000; the Remote Config day counts are multiplied by it to
     * get durations.
     */
    private static final long DAY =  86400L * 1000L;

    private final SessionManager mSessionManager;

    @Inject
    public AccountExpiry(final SessionManager sessionManager) {
        mSessionManager = sessionManager;
    }

    private long getExpiryTime(final User user) {
        long expiryTime = -1;
        try {
            if(!TextUtils.isEmpty(user.getExpiry())) {
                // Expiry carries only a date in yyMMdd form; any exception while parsing leaves
                // the -1 sentinel in place.
                expiryTime = DatetimeUtils.getSpecifiedDate(user.getExpiry(), "yyMMdd").getTime();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return expiryTime;
    }

    private long getServerTime(final User user) {
        long serverTime = -1;
        try {
            if(!TextUtils.isEmpty(user.getSystemTime())) {
                // System time includes hours, minutes and seconds; as with expiry, a parse
                // exception is printed and -1 is returned.
                serverTime = DatetimeUtils.getSpecifiedDate(user.getSystemTime(),"yyyy-MM-dd HH:mm:ss").getTime();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return serverTime;
    }

    /**
     * Returns true when either the login or the account has expired.
     */
    @Deprecated
    public boolean check() {
        // Combines both tests in one pass; unlike isAccountExpiry and isLoginExpiry, an exception
        // here yields true, so a failure is treated as expired.
        try {
            final User user = this.mSessionManager.getUser();
            if(user == null) {
                return false;
            }

            final FirebaseRemoteConfig config = RemoteConfig.INSTANCE.getInstance();
            final long server = getServerTime(user);
            final long expiry = getExpiryTime(user);
            // FirebaseRemoteConfig.getLong gives 0 for an unset key, which makes the login limit
            // zero, so any current time past the server time counts as expired.
            final long loginExpireDuration  = config.getLong("max_login_day") * DAY;
            final long graceExpireDuration  = config.getLong("max_expiry_day") * DAY;
            final long currentTime = System.currentTimeMillis();
            final boolean isFreeMember = user.isFreeMemeber();

            final boolean IS_LOGIN_EXPIRED = (server != -1 && currentTime > server + loginExpireDuration);
            // Example: max_expiry_day 3 gives 259,200,000 ms of grace plus one more DAY, so a paid
            // account lapses 345,600,000 ms after its parsed expiry; free members never lapse this
            // way.
            final boolean IS_ACCOUNT_EXPIRED = (!isFreeMember && server != -1 && expiry != -1) && currentTime > expiry + graceExpireDuration + DAY;
            return IS_LOGIN_EXPIRED || IS_ACCOUNT_EXPIRED;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isAccountExpiry() {
        try {
            final FirebaseRemoteConfig config = RemoteConfig.INSTANCE.getInstance();
            final User user = this.mSessionManager.getUser();
            if(user == null) {
                return false;
            }

            final long server = getServerTime(user);
            final long expiry = getExpiryTime(user);
            final long graceExpireDuration  = config.getLong("max_expiry_day") * DAY;
            final long currentTime = System.currentTimeMillis();
            final boolean isFreeMember = user.isFreeMemeber();
            // Server time must have parsed even though only the expiry value enters the
            // comparison.
            return  !isFreeMember && server != -1 && expiry != -1 && currentTime > expiry + graceExpireDuration + DAY;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isLoginExpiry() {
        try {
            final FirebaseRemoteConfig config = RemoteConfig.INSTANCE.getInstance();
            final User user = this.mSessionManager.getUser();
            if(user == null) {
                return false;
            }

            final long server = getServerTime(user);
            final long loginExpireDuration  = config.getLong("max_login_day") * DAY;
            final long currentTime = System.currentTimeMillis();
            // Example: max_login_day 7 means expiry once the device clock passes the recorded
            // system time by more than 604,800,000 ms.
            return server != -1 && currentTime > server + loginExpireDuration;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Names the columns of the local user table as string constants and reads user records from it.
 * getUser rejects an empty id up front with an error Observable. Otherwise it runs a parameterised
 * SELECT through DataBase.rawQuery and lets User.fromCursor fill each result from the cursor.
 */
package com.ralvolin.moov.data.table;

import android.content.Context;
import android.text.TextUtils;

import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.core.utils.DataBase;

import rx.Observable;

public class UserTable {

    public UserTable() {
    }

    /**
     * Each constant is a column name spelled as stored, mixing snake_case and camelCase. Callers
     * must use these exact strings rather than normalising them.
     */
    public static final String USER_ID = "user_id";
    public static final String LOGIN_ID = "login_id";
    public static final String THIRD_PARTY_LOGIN_ID = "thirdPartyLoginId";
    public static final String MEMBERSHIP = "membership";
    public static final String REDEEM_URL = "redeemUrl";
    public static final String REG_URL = "regUrl";
    public static final String EXPIRY = "expiry";
    public static final String ACCOUNT_STATUS = "account_status";
    public static final String NICKNAME = "nickname";
    public static final String LOGIN_BY = "loginBy";

    public static final String ENG_MESSAGE = "engMessage";
    public static final String CHI_MESSAGE = "chiMessage";
    public static final String ENG_MESSAGE2 = "engMessage2";
    public static final String CHI_MESSAGE2 = "chiMessage2";

    public static final String ENG_MEMBERSHIP_TYPE = "eng_membership_type";
    public static final String CHI_MEMBERSHIP_TYPE = "chi_membership_type";

    public static final String PROFILE_PIC = "profilePic";

    public static final String PAYMENT_TYPE = "paymentType";
    public static final String MEMBERSHIP_TYPE = "membership_type";

    public static final String SESSION_VALUE = "session_value";
    public static final String DEVICE_MAP_RESULT = "device_map_result";
    public static final String LOGON_TOKEN = "logon_token";
    public static final String FIRST_LOGIN = "first_login";
    public static final String SYSTEM_TIME = "system_time";
    public static final String USER_NAME = "user_name";
    public static final String J_SESSION = "jsession";

    public static final String MOOV_MEMBERSHIP = "moovMembership";
    public static final String DISPLAY_DATE = "display_date";
    public static final String ENG_DISPLAY_DATE_DESC = "eng_display_date_desc";
    public static final String CHI_DISPLAY_DATE_DESC = "chi_display_date_desc";
    public static final String ENG_PAYMENT_TYPE = "eng_payment_type";
    public static final String CHI_PAYMENT_TYPE = "chi_payment_type";

    public static final String UPGRADE_BANNER_URL = "upgradeBannerUrl";

    /**
     * Returns an error Observable rather than throwing, so callers handle a missing id through
     * onError like any other failure.
     */
    public static Observable<User> getUser(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return Observable.error(new IllegalArgumentException("empty userId"));
        }
        // The id is bound as a parameter instead of concatenated, so ids containing quotes still
        // match literally. Only the constant column name is built into the SQL.
        return DataBase.rawQuery(context,
                "SELECT * FROM user WHERE " + USER_ID + "=?",
                new String[]{userId},
                cursor -> {
                    // A fresh User is built for each row the mapper receives, so emitted users
                    // never share state.
                    User user = new User();
                    user.fromCursor(cursor);
                    return user;
                });
    }

}

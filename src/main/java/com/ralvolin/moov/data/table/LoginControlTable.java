/*
 * Holds three string constants for user id, login flag and last login time.
 */
package com.ralvolin.moov.data.table;

public class LoginControlTable {

    public static final String USER_ID = "user_id";
    public static final String IS_LOGIN = "is_login";
    public static final String LAST_LOGIN_TIME = "last_login_time";

}

/*
 * Holds the signed-in account's profile, membership codes, session values and bilingual display
 * text, and maps them to and from a SQLite row. toContentValues writes most account and session
 * fields through AESCompat.encrypt, turning Integer fields into strings first, while the URL,
 * login-method, display, payment and profile columns go in as plain text. setTableFields and
 * fromCursor reverse this: they decrypt the same columns and turn numeric strings back into
 * Integer through parseInt. getCookie builds a Cookie header value from the two session fields
 * plus a device id, and small predicates read the account status, membership code and login
 * method.
 */
package com.ralvolin.moov.core.models;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.ralvolin.moov.App;
import com.ralvolin.moov.base.model.Persistant;
import com.ralvolin.moov.data.DatabaseWrapper;
import com.ralvolin.moov.utils.AESCompat;
import com.ralvolin.moov.utils.DeviceId;

public class User implements Persistant, DatabaseWrapper {

    private String userId;
    private String loginId;
    private String userName;
    private Integer membership;
    private Integer membershipType;
    /**
     * Kept separate from membership and membershipType; a null here is reported as
     * MembershipType.FREE by getMoovMembership, so the free-member check holds for a user whose
     * code was never set.
     */
    private Integer moovMembership;
    private String accountStatus;
    /**
     * Only changed through setExpiry when the new value is non-blank; fromCursor assigns it
     * directly and so can overwrite it with any stored value.
     */
    private String expiry;
    private Integer deviceMapResult;
    private String session;
    private String Jsession;
    /**
     * deviceinfo, engCaption and chiCaption are not written by toContentValues or read by
     * setTableFields and fromCursor, so they do not survive a save and reload.
     */
    private String deviceinfo;
    private String logonToken;
    private String engMessage;
    private String chiMessage;
    private String engMessage2;
    private String chiMessage2;
    private String systemTime;
    /**
     * Stored as a plain integer column rather than encrypted text; toContentValues writes 0 for
     * null, so a saved null comes back as 0.
     */
    private Integer firstLogin;
    private String engCaption;
    private String chiCaption;
    private String regUrl;
    private String redeemUrl;
    private String loginBy;

    private String engDisplayDateDesc;
    private String chiDisplayDateDesc;
    private String displayDate;
    private String engMembershipType;
    private String chiMembershipType;
    private String engPaymentType;
    private String chiPaymentType;

    private String paymentType;
    private String thirdPartyLoginId;
    private String upgradeBannerUrl;

    private String nickname;
    private String profilePic;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getMembership() {
        return membership;
    }

    public void setMembership(Integer membership) {
        this.membership = membership;
    }

    public Integer getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(Integer membershipType) {
        this.membershipType = membershipType;
    }

    public Integer getMoovMembership() {
        // Falls back to FREE instead of returning null, which lets isFreeMember and isPaidMember
        // compare with == without unboxing a null.
        if (moovMembership == null) {
            return MembershipType.FREE;
        }
        return moovMembership;
    }

    public void setMoovMembership(Integer moovMembership) {
        this.moovMembership = moovMembership;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        // Null or empty input is ignored and the previous value stays: after setExpiry("x") a call
        // to setExpiry("") still leaves "x". setTableFields goes through this setter, so a blank
        // stored expiry does not clear one already held.
        if (expiry != null && !expiry.isEmpty()) {
            this.expiry = expiry;
        }
    }

    public Integer getDeviceMapResult() {
        return deviceMapResult;
    }

    public void setDeviceMapResult(Integer deviceMapResult) {
        this.deviceMapResult = deviceMapResult;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getJsession() {
        return Jsession;
    }

    public void setJsession(String jsession) {
        Jsession = jsession;
    }

    public String getDeviceinfo() {
        return deviceinfo;
    }

    public void setDeviceinfo(String deviceinfo) {
        this.deviceinfo = deviceinfo;
    }

    public String getLogonToken() {
        return logonToken;
    }

    public void setLogonToken(String logonToken) {
        this.logonToken = logonToken;
    }

    public String getEngMessage() {
        return engMessage;
    }

    public void setEngMessage(String engMessage) {
        this.engMessage = engMessage;
    }

    public String getChiMessage2() {
        return chiMessage2;
    }

    public void setChiMessage2(String chiMessage2) {
        this.chiMessage2 = chiMessage2;
    }

    public String getEngMessage2() {
        return engMessage2;
    }

    public void setEngMessage2(String engMessage2) {
        this.engMessage2 = engMessage2;
    }

    public String getChiMessage() {
        return chiMessage;
    }

    public void setChiMessage(String chiMessage) {
        this.chiMessage = chiMessage;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getEngCaption() {
        return engCaption;
    }

    public void setEngCaption(String engCaption) {
        this.engCaption = engCaption;
    }

    public String getChiCaption() {
        return chiCaption;
    }

    public void setChiCaption(String chiCaption) {
        this.chiCaption = chiCaption;
    }

    public String getRegUrl() {
        return regUrl;
    }

    public void setRegUrl(String regUrl) {
        this.regUrl = regUrl;
    }

    public String getRedeemUrl() {
        return redeemUrl;
    }

    public void setRedeemUrl(String redeemUrl) {
        this.redeemUrl = redeemUrl;
    }

    /**
     * Status strings matched case-insensitively by isInActive and isSuspended, so "inactive" or
     * "SUSPENDED" from any source also match.
     */
    public static final String ACCOUNT_STATUS_INACTIVE = "Inactive";

    public static final String ACCOUNT_STATUS_ACTIVE = "Active";

    public static final String ACCOUNT_STATUS_SUSPENDED = "Suspended";
    public static final String ACCOUNT_STATUS_CLOSED = "Closed";

    /**
     * Names for the integer codes 0, 1 and 2 that deviceMapResult can be compared against.
     */
    public static final int DEVICE_MAPPING_EXISTING_DEVICE = 0;
    public static final int DEVICE_MAPPING_NEW_DEVICE = 1;
    public static final int DEVICE_MAPPING_LIMIT_EXCEEDED = 2;

    public void setFirstLogin(Integer firstLogin) {
        this.firstLogin = firstLogin;
    }

    public boolean isInActive() {
        // A null status gives false, so an account with no status counts as neither inactive nor
        // suspended.
        return accountStatus != null && accountStatus.equalsIgnoreCase(ACCOUNT_STATUS_INACTIVE);
    }

    public boolean isSuspended() {
        return accountStatus != null && accountStatus.equalsIgnoreCase(ACCOUNT_STATUS_SUSPENDED);
    }

    /**
     * Integer codes for the moovMembership field; getMoovMembership substitutes FREE when the
     * field is null.
     */
    public static class MembershipType {
        public static final int ZERO_MEMBER = 0;
        public static final int FREE = 1;
        public static final int PAID = 2;
        public static final int FREE_TRIAL = 3;
        public static final int GUEST = 4;
    }

    public boolean isFreeMember() {
        // getMoovMembership never returns null, so comparing its Integer with the int constant
        // unboxes to a plain numeric compare.
        return getMoovMembership() == MembershipType.FREE;
    }

    public boolean isPaidMember() {
        return getMoovMembership() == MembershipType.PAID;
    }

    public String getLoginBy() {
        return loginBy;
    }

    public void setLoginBy(String loginBy) {
        this.loginBy = loginBy;
    }

    public boolean UserisLoginByCSL() {
        // Exact, case-sensitive match: "CSL" or a null loginBy gives false. UserisLoginByFB works
        // the same way with "fb".
        return loginBy != null && loginBy.equals("csl");
    }

    public boolean UserisLoginByFB() {
        return loginBy != null && loginBy.equals("fb");
    }

    public String getEngDisplayDateDesc() {
        return engDisplayDateDesc;
    }

    public void setEngDisplayDateDesc(String engDisplayDateDesc) {
        this.engDisplayDateDesc = engDisplayDateDesc;
    }

    public String getChiDisplayDateDesc() {
        return chiDisplayDateDesc;
    }

    public void setChiDisplayDateDesc(String chiDisplayDateDesc) {
        this.chiDisplayDateDesc = chiDisplayDateDesc;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getEngMembershipType() {
        return engMembershipType;
    }

    public void setEngMembershipType(String engMembershipType) {
        this.engMembershipType = engMembershipType;
    }

    public String getChiMembershipType() {
        return chiMembershipType;
    }

    public void setChiMembershipType(String chiMembershipType) {
        this.chiMembershipType = chiMembershipType;
    }

    public String getEngPaymentType() {
        return engPaymentType;
    }

    public void setEngPaymentType(String engPaymentType) {
        this.engPaymentType = engPaymentType;
    }

    public String getChiPaymentType() {
        return chiPaymentType;
    }

    public void setChiPaymentType(String chiPaymentType) {
        this.chiPaymentType = chiPaymentType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getThirdPartyLoginId() {
        return thirdPartyLoginId;
    }

    public void setThirdPartyLoginId(String thirdPartyLoginId) {
        this.thirdPartyLoginId = thirdPartyLoginId;
    }

    public String getUpgradeBannerUrl() {
        // Returns an empty string for null so callers can use the result without a null check.
        if (upgradeBannerUrl == null) {
            return "";
        }
        return upgradeBannerUrl;
    }

    public void setUpgradeBannerUrl(String upgradeBannerUrl) {
        this.upgradeBannerUrl = upgradeBannerUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        // A nickname that is entirely "mov" followed by six or more digits is hidden as "":
        // "mov1234567" gives "", but "mov123" and "xmov123456" come back unchanged because matches
        // tests the whole string. A null nickname is returned as null.
        if (!TextUtils.isEmpty(nickname) && nickname.matches("mov\\d{6,}")) {
            return "";
        }
        return nickname;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getProfilePic() {
        return profilePic;
    }

    /*******
     * Sqlite
     ******/

    @Override
    public void setTableFields(final Cursor cursor, boolean updateUserId) {
        // With updateUserId false the userId already held is kept and only the remaining fields
        // are reloaded.
        if (updateUserId) {
            setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
        }
        // Each column is looked up by name, so every listed column is expected in the cursor;
        // fromCursor instead reads only the columns the cursor actually has.
        setLoginId(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("login_id"))));
        setUserName(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("user_name"))));
        // Integer columns are decrypted and then parsed. A value saved from a null Integer is the
        // text "null", which parseInt cannot parse, so it comes back as null after an error is
        // logged.
        setMembership(parseInt(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("membership")))));
        setMembershipType(parseInt(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("membership_type")))));
        setAccountStatus(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("account_status"))));
        // Goes through setExpiry, so a blank decrypted expiry leaves the current value in place.
        setExpiry(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("expiry"))));
        setDeviceMapResult(parseInt(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("device_map_result")))));
        setSession(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("session_value"))));
        setLogonToken(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("logon_token"))));
        setEngMessage(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("engMessage"))));
        setChiMessage(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("chiMessage"))));
        setEngMessage2(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("engMessage2"))));
        setChiMessage2(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("chiMessage2"))));
        setSystemTime(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("system_time"))));
        // Read as an int with no decryption, matching the plain integer written by
        // toContentValues.
        setFirstLogin(cursor.getInt(cursor.getColumnIndex("first_login")));
        setMoovMembership(parseInt(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("moovMembership")))));
        // regUrl, redeemUrl and loginBy are stored unencrypted and read as plain strings.
        setRegUrl(cursor.getString(cursor.getColumnIndex("regUrl")));
        setRedeemUrl(cursor.getString(cursor.getColumnIndex("redeemUrl")));
        setLoginBy(cursor.getString(cursor.getColumnIndex("loginBy")));
        // jsession is written encrypted in toContentValues and is decrypted here.
        // fromCursor does the same.
        setJsession(AESCompat.decrypt(cursor.getString(cursor.getColumnIndex("jsession"))));

        // Display, payment, banner and profile columns are stored unencrypted, so these are taken
        // straight from the cursor.
        setEngDisplayDateDesc(cursor.getString(cursor.getColumnIndex("eng_display_date_desc")));
        setChiDisplayDateDesc(cursor.getString(cursor.getColumnIndex("chi_display_date_desc")));
        setDisplayDate(cursor.getString(cursor.getColumnIndex("display_date")));
        setEngMembershipType(cursor.getString(cursor.getColumnIndex("eng_membership_type")));
        setChiMembershipType(cursor.getString(cursor.getColumnIndex("chi_membership_type")));
        setEngPaymentType(cursor.getString(cursor.getColumnIndex("eng_payment_type")));
        setChiPaymentType(cursor.getString(cursor.getColumnIndex("chi_payment_type")));
        setPaymentType(cursor.getString(cursor.getColumnIndex("paymentType")));
        setThirdPartyLoginId(cursor.getString(cursor.getColumnIndex("thirdPartyLoginId")));
        setUpgradeBannerUrl(cursor.getString(cursor.getColumnIndex("upgradeBannerUrl")));
        setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
        setProfilePic(cursor.getString(cursor.getColumnIndex("profilePic")));
    }

    /**
     * Turns decrypted column text into an Integer: "2" gives 2, while null input gives null. Text
     * that Integer.parseInt rejects, such as "null" or "", is logged under the tag "SQLiteHelper"
     * and also gives null instead of throwing.
     */
    private Integer parseInt(String valueStr) {
        if (valueStr != null) {
            try {
                return Integer.parseInt(valueStr);
            } catch (Exception e) {
                Log.e("SQLiteHelper", "parseInt failed.", e);
                return null;
            }
        } else {
            return null;
        }
    }

    public String getSystemTimeEncrypted() {
        // Uses the same AESCompat.encrypt transform that toContentValues applies to the
        // system_time column.
        return AESCompat.encrypt(systemTime);
    }

    public void debug() {
        // Writes one error-level line per field under the tag "USER", showing the in-memory
        // values, which are already decrypted.
        Log.e("USER", "userId : " + userId);
        Log.e("USER", "loginId : " + loginId);
        Log.e("USER", "userName : " + userName);
        Log.e("USER", "membership : " + membership);
        Log.e("USER", "membershipType : " + membershipType);
        Log.e("USER", "moovMembership : " + moovMembership);
        Log.e("USER", "accountStatus : " + accountStatus);
        Log.e("USER", "expiry : " + expiry);
        Log.e("USER", "deviceMapResult : " + deviceMapResult);
        // session credentials are masked
        Log.e("USER", "session : " + (session == null ? null : "***"));
        Log.e("USER", "Jsession : " + (Jsession == null ? null : "***"));
        Log.e("USER", "deviceinfo : " + deviceinfo);
        Log.e("USER", "logonToken : " + (logonToken == null ? null : "***"));
        Log.e("USER", "engMessage : " + engMessage);
        Log.e("USER", "chiMessage : " + chiMessage);
        Log.e("USER", "engMessage2 : " + engMessage2);
        Log.e("USER", "chiMessage2 : " + chiMessage2);
        Log.e("USER", "systemTime : " + systemTime);
        Log.e("USER", "firstLogin : " + firstLogin);
        Log.e("USER", "engCaption : " + engCaption);
        Log.e("USER", "chiCaption : " + chiCaption);
        Log.e("USER", "regUrl : " + regUrl);
        Log.e("USER", "redeemUrl : " + redeemUrl);
        Log.e("USER", "loginBy : " + loginBy);

        Log.e("USER", "eng_display_date_desc : " + engDisplayDateDesc);
        Log.e("USER", "chi_display_date_desc : " + chiDisplayDateDesc);
        Log.e("USER", "display_date : " + displayDate);
        Log.e("USER", "eng_membership_type : " + engMembershipType);
        Log.e("USER", "chi_membership_type : " + chiMembershipType);
        Log.e("USER", "eng_payment_type : " + engPaymentType);
        Log.e("USER", "chi_payment_type : " + chiPaymentType);

        Log.e("USER", "paymentType : " + paymentType);
        Log.e("USER", "thirdPartyLoginId : " + thirdPartyLoginId);
        Log.e("USER", "upgradeBannerUrl : " + upgradeBannerUrl);

        Log.e("USER", "nickname : " + nickname);
        Log.e("USER", "profilePic : " + profilePic);
    }

    /**
     * Builds a Cookie header value such as "MTGSESSIONID=abc;JSESSIONID=xyz;MTGDeviceID=<id>". A
     * null or empty session or Jsession is left out, so with only session set the result is
     * "MTGSESSIONID=abc;MTGDeviceID=<id>". The device id part is added in every case, last, with
     * no trailing semicolon.
     */
    public String getCookie() {
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(session)) {
            sb.append("MTGSESSIONID=" + session + ";");
        }
        if (!TextUtils.isEmpty(Jsession)) {
            sb.append("JSESSIONID=" + Jsession + ";");
        }
        // Reads the device id through the App instance's application context, so the App instance
        // must be available when this is called.
        sb.append("MTGDeviceID=" + DeviceId.INSTANCE.get(App.Companion.instance().getApplicationContext()));

        return sb.toString();
    }

    @Override
    public void fromCursor(final Cursor cursor) {

        // Handles only the columns the cursor has: names not matched below are ignored, and fields
        // whose columns are absent keep their current values.
        String columnNames[] = cursor.getColumnNames();

        if (columnNames != null) {
            for (int i = 0; i < columnNames.length; i++) {

                switch (columnNames[i]) {
                    case "user_id":
                        // user_id is stored unencrypted and is always read here, unlike
                        // setTableFields where reading it is optional.
                        userId = cursor.getString(i);
                        break;
                    case "login_id":
                        loginId = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "user_name":
                        userName = AESCompat.decrypt(cursor.getString(i));
                        break;

                    case "membership":
                        // Same decrypt-then-parse path as setTableFields: a stored "null" becomes
                        // a null Integer.
                        membership = parseInt(AESCompat.decrypt(cursor.getString(i)));
                        break;
                    case "membership_type":
                        membershipType = parseInt(AESCompat.decrypt(cursor.getString(i)));
                        break;
                    case "account_status":
                        accountStatus = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "expiry":
                        // Assigned directly rather than through setExpiry, so the blank-value
                        // check does not apply on this path.
                        expiry = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "device_map_result":
                        deviceMapResult = parseInt(AESCompat.decrypt(cursor.getString(i)));
                        break;
                    case "session_value":
                        session = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "logon_token":
                        logonToken = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "engMessage":
                        engMessage = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "chiMessage":
                        chiMessage = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "engMessage2":
                        engMessage2 = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "chiMessage2":
                        chiMessage2 = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "system_time":
                        systemTime = AESCompat.decrypt(cursor.getString(i));
                        break;
                    case "first_login":
                        // Plain integer column, read without decryption.
                        firstLogin = cursor.getInt(i);
                        break;
                    case "moovMembership":
                        moovMembership = parseInt(AESCompat.decrypt(cursor.getString(i)));
                        break;
                    case "regUrl":
                        // The columns from here on are read as stored text; only jsession among
                        // them is decrypted.
                        regUrl = cursor.getString(i);
                        break;
                    case "redeemUrl":
                        redeemUrl = cursor.getString(i);
                        break;
                    case "loginBy":
                        loginBy = cursor.getString(i);
                        break;
                    case "jsession":
                        Jsession = AESCompat.decrypt(cursor.getString(i));
                        break;

                    case "eng_display_date_desc":
                        engDisplayDateDesc = cursor.getString(i);
                        break;
                    case "chi_display_date_desc":
                        chiDisplayDateDesc = cursor.getString(i);
                        break;
                    case "display_date":
                        displayDate = cursor.getString(i);
                        break;
                    case "eng_membership_type":
                        engMembershipType = cursor.getString(i);
                        break;
                    case "chi_membership_type":
                        chiMembershipType = cursor.getString(i);
                        break;
                    case "eng_payment_type":
                        engPaymentType = cursor.getString(i);
                        break;
                    case "chi_payment_type":
                        chiPaymentType = cursor.getString(i);
                        break;
                    case "paymentType":
                        paymentType = cursor.getString(i);
                        break;
                    case "thirdPartyLoginId":
                        thirdPartyLoginId = cursor.getString(i);
                        break;
                    case "upgradeBannerUrl":
                        upgradeBannerUrl = cursor.getString(i);
                        break;

                    case "nickname":
                        nickname = cursor.getString(i);
                        break;
                    case "profilePic":
                        profilePic = cursor.getString(i);
                        break;
                }
            }
        }

    }

    @Override
    public ContentValues toContentValues(boolean setUserId) {

        ContentValues values = new ContentValues();

        // When setUserId is false the user_id column is left out entirely, so a write using these
        // values does not set that column.
        if (setUserId)
            values.put("user_id", userId);

        values.put("login_id", AESCompat.encrypt(loginId));
        values.put("user_name", AESCompat.encrypt(userName));
        // Integer fields are turned into strings before encryption; Integer + "" gives "2" for 2
        // but "null" for a null field, which parseInt later maps back to null.
        values.put("membership", AESCompat.encrypt(membership + ""));
        values.put("membership_type", AESCompat.encrypt(membershipType + ""));
        values.put("account_status", AESCompat.encrypt(accountStatus));
        values.put("expiry", AESCompat.encrypt(expiry));
        values.put("device_map_result", AESCompat.encrypt(deviceMapResult + ""));
        values.put("session_value", AESCompat.encrypt(session));
        values.put("logon_token", AESCompat.encrypt(logonToken));
        values.put("engMessage", AESCompat.encrypt(engMessage));
        values.put("chiMessage", AESCompat.encrypt(chiMessage));
        values.put("engMessage2", AESCompat.encrypt(engMessage2));
        values.put("chiMessage2", AESCompat.encrypt(chiMessage2));
        values.put("system_time", AESCompat.encrypt(systemTime));
        // first_login is stored as a plain integer, with null written as 0.
        values.put("first_login", firstLogin == null ? 0 : firstLogin);
        // Uses the raw field, not getMoovMembership, so an unset membership is saved as "null" and
        // reloaded as null rather than FREE; the getter then reports FREE again.
        values.put("moovMembership", AESCompat.encrypt(moovMembership + ""));
        // Stored unencrypted, matching the plain reads in setTableFields and fromCursor.
        values.put("regUrl", regUrl);
        values.put("redeemUrl", redeemUrl);
        values.put("loginBy", loginBy);
        values.put("jsession", AESCompat.encrypt(Jsession));

        // Display, payment, banner and profile fields are stored unencrypted.
        values.put("eng_display_date_desc", engDisplayDateDesc);
        values.put("chi_display_date_desc", chiDisplayDateDesc);
        values.put("display_date", displayDate);
        values.put("eng_membership_type", engMembershipType);
        values.put("chi_membership_type", chiMembershipType);
        values.put("eng_payment_type", engPaymentType);
        values.put("chi_payment_type", chiPaymentType);

        values.put("paymentType", paymentType);
        values.put("thirdPartyLoginId", thirdPartyLoginId);
        values.put("upgradeBannerUrl", upgradeBannerUrl);
        values.put("nickname", nickname);
        values.put("profilePic", profilePic);

        return values;
    }
}

/*
 * Holds the server's reply to a receipt submission, only the inherited result code and message,
 * and lists the result codes the server may send.
 */
package com.ralvolin.moov.iab;

import android.text.TextUtils;

import com.ralvolin.moov.network.model.Root;

public final class SubmitInAppPurchaseReceipt extends Root {
    public static final int SUCCESS = 100;

    public static final int ERROR_UNKNOWN = 200;
    public static final int ERROR_INELIGIBLE_UPGRADE = 201;
    public static final int ERROR_INVALID_RECEIPT = 202;
    public static final int ERROR_USER_NOT_LOGIN = 203;
    public static final int ERROR_BUY_PLAN_ERROR = 204;
    public static final int ERROR_NOT_MATCH_USER_SESSION = 205;
    public static final int ERROR_INVALID_PLAN_CODE = 206;

    /**
     * Success means the code parses to 100; a null, empty or non-numeric code gives false, the
     * parse error being caught and printed.
     */
    @Override
    public boolean isSuccess() {
        boolean success = false;
        try {
            if (!TextUtils.isEmpty(getResultCode()))
                success = (Integer.valueOf(getResultCode()) == SUCCESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }
}

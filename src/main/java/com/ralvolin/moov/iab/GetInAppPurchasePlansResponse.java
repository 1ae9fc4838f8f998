/*
 * Holds the server's reply to a plan request, the inherited result code and message plus the plans
 * it offers, and judges success by reading the result code as a number.
 */
package com.ralvolin.moov.iab;

import android.text.TextUtils;

import com.ralvolin.moov.network.model.Root;

import java.util.ArrayList;

public class GetInAppPurchasePlansResponse extends Root {

    public static final int SUCCESS = 100;

    public static final int ERROR_UNKNOWN = 200;
    public static final int ERROR_INELIGIBLE_UPGRADE = 201;
    public static final int ERROR_NO_PLAN_FOUND = 202;
    public static final int ERROR_USER_NOT_LOGIN = 203;

    private ArrayList<Plan> planList;

    /**
     * True only when the code parses to 100, so "100" gives true and "202" false; a null, empty or
     * non-numeric code gives false, the parse error being caught and printed.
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

    public ArrayList<Plan> getPlanList() {
        return planList;
    }

    public void setPlanList(ArrayList<Plan> planList) {
        this.planList = planList;
    }
}

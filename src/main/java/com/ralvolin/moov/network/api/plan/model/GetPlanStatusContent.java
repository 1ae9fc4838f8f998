package com.ralvolin.moov.network.api.plan.model;

import androidx.annotation.Nullable;

/**
 * The family plan status: the result code, what to show (display type and message) and an error
 * message; fields the answer leaves out stay null.
 */
public class GetPlanStatusContent {

    private String json;

    private String resultCode;

    private String displayType;

    private String displayMessage;

    private String errorMessage;

    @Nullable
    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Nullable
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(@Nullable String resultCode) {
        this.resultCode = resultCode;
    }

    @Nullable
    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    @Nullable
    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

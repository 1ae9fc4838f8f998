/*
 * Describes one player failure by an ERROR_ code plus an optional content item, message and cause.
 * These are set through setters that return the event itself, for example new
 * PlayerErrorEvent(ERROR_GENERIC).setThrowable(e).setContent(c). Codes 4 to 11 are the checkout
 * failures.
 */
package com.ralvolin.moov.activities.running.running.service.event;

import com.ralvolin.moov.network.model.Content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerErrorEvent {
    public static final int ERROR_CHECKOUT_ACCOUNT_NEED_UPGRADE = 5;
    public static final int ERROR_CHECKOUT_ERROR = 6;
    public static final int ERROR_CHECKOUT_ERROR_CONCURRENT = 11;
    public static final int ERROR_CHECKOUT_ERROR_NO_CONNECTION = 10;
    public static final int ERROR_CHECKOUT_ERROR_OFFLINE = 9;
    public static final int ERROR_CHECKOUT_ERROR_THERAPY = 8;
    public static final int ERROR_CHECKOUT_FATAL_ERROR = 7;
    public static final int ERROR_CHECKOUT_SESSION_EXPIRED = 4;
    public static final int ERROR_DECRYPTION_FAIL = 3;
    public static final int ERROR_GENERIC = 1;
    public static final int ERROR_MISSING_FILES = 2;
    private Content mContent;
    private int mErrorCode;
    private String mErrorMessage;
    private Throwable mThrowable;

    /**
     * Source-retention marker with no listed values, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerError {
    }

    public PlayerErrorEvent(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public Content getContent() {
        return this.mContent;
    }

    public int getErrorCode() {
        return this.mErrorCode;
    }

    public String getErrorMessage() {
        return this.mErrorMessage;
    }

    public Throwable getThrowable() {
        return this.mThrowable;
    }

    public PlayerErrorEvent setContent(Content content) {
        this.mContent = content;
        return this;
    }

    /**
     * Unlike the action of PlayerActionEvent, the code here can be replaced after construction.
     */
    public PlayerErrorEvent setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
        return this;
    }

    public PlayerErrorEvent setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
        return this;
    }

    public PlayerErrorEvent setThrowable(Throwable throwable) {
        this.mThrowable = throwable;
        return this;
    }

    /**
     * Shows only the code and message. The content and the throwable are left out, so a cause's
     * stack trace never appears in this text.
     */
    @Override
    public String toString() {
        return "errorCode = " + this.mErrorCode + ", error message = " + this.mErrorMessage;
    }
}

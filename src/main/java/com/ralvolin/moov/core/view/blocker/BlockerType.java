/*
 * Maps an int blocker code to the text and button rules for a blocking screen. Each getter
 * switches on the stored code and either resolves a string resource through the held Context or
 * applies a boolean rule. Codes 1 to 8 are defined. Any other code gives an empty title and
 * subtitle, and the rules written as inequalities treat it as allowed, so canDismiss and
 * isBackButtonShown return true for it.
 */
package com.ralvolin.moov.core.view.blocker;

import android.content.Context;

import androidx.annotation.StringRes;

import com.ralvolin.moov.R;

public final class BlockerType {

    public static final int NEED_ONLINE_ACCESS = 1;
    public static final int SERVER_MAINTENANCE = 2;
    public static final int CONTENT_NOT_AVAILABLE = 3;
    public static final int UNSTABLE_NETWORK = 4;
    public static final int OFFLINE_MODE_NOT_ALLOWED = 5;
    public static final int PLAYLIST_BLOCKED = 6;
    public static final int PLAYLIST_NOT_FOUND = 7;
    public static final int WEBVIEW_NOT_AVAILABLE = 8;

    /**
     * The code is fixed at construction, so every getter on one instance gives the same answer.
     */
    private int mType;
    /**
     * The Context is held for the object's whole life and is used only to resolve strings.
     */
    private Context mContext;

    public BlockerType(int type, Context context) {
        mType = type;
        mContext = context;
    }

    public int getType() {
        return mType;
    }

    /**
     * Three codes share one title: WEBVIEW_NOT_AVAILABLE (8) and OFFLINE_MODE_NOT_ALLOWED (5) show
     * the same title as NEED_ONLINE_ACCESS (1).
     */
    public String getBlockerTitle() {
        int resId;

        switch (mType) {
            case NEED_ONLINE_ACCESS:
            case OFFLINE_MODE_NOT_ALLOWED:
            case WEBVIEW_NOT_AVAILABLE:
                resId = R.string.blocker_view_need_online_access;
                break;

            case SERVER_MAINTENANCE:
                resId = R.string.blocker_view_server_maintenance;
                break;

            case CONTENT_NOT_AVAILABLE:
                resId = R.string.blocker_view_content_not_available;
                break;

            case UNSTABLE_NETWORK:
                resId = R.string.blocker_view_unstable_network;
                break;

            case PLAYLIST_BLOCKED:
                resId = R.string.up_blocked_title;
                break;

            case PLAYLIST_NOT_FOUND:
                resId = R.string.up_removed_title;
                break;

            default:
                return "";
        }

        return getString(resId);
    }

    /**
     * CONTENT_NOT_AVAILABLE (3) and PLAYLIST_BLOCKED (6) have no case here, so they have a title
     * but return "" as the subtitle. OFFLINE_MODE_NOT_ALLOWED, by contrast, gets its own subtitle
     * although it shares a title.
     */
    public String getBlockerSubtitle() {
        int resId;

        switch (mType) {
            case NEED_ONLINE_ACCESS:
            case WEBVIEW_NOT_AVAILABLE:
                resId = R.string.blocker_view_subtitle_need_online_access;
                break;

            case SERVER_MAINTENANCE:
                resId = R.string.blocker_view_subtitle_server_maintenance;
                break;

            case UNSTABLE_NETWORK:
                resId = R.string.blocker_view_subtitle_unstable_network;
                break;

            case OFFLINE_MODE_NOT_ALLOWED:
                resId = R.string.blocker_view_subtitle_offline_mode_not_allowed;
                break;

            case PLAYLIST_NOT_FOUND:
                resId = R.string.up_removed_content;
                break;

            default:
                return "";
        }

        return getString(resId);
    }

    /**
     * True only for codes 1 and 4, the network cases where trying again can help.
     */
    public boolean isRetryButtonShown() {
        return mType == NEED_ONLINE_ACCESS || mType == UNSTABLE_NETWORK;
    }

    public boolean isSwitchToOfflineModeShown() {
        return mType == UNSTABLE_NETWORK;
    }

    /**
     * False only for server maintenance (2) and offline mode not allowed (5).
     */
    public boolean canDismiss() {
        return mType != SERVER_MAINTENANCE && mType != OFFLINE_MODE_NOT_ALLOWED;
    }

    public boolean isSwitchToOnlineModeShown() {
        return mType == NEED_ONLINE_ACCESS;
    }

    /**
     * Hidden for codes 2, 5 and 8, and shown for every other code, unknown ones included.
     */
    public boolean isBackButtonShown() {
        return mType != SERVER_MAINTENANCE && mType != OFFLINE_MODE_NOT_ALLOWED && mType != WEBVIEW_NOT_AVAILABLE;
    }

    public boolean isHomeButtonShown() {
        return mType == PLAYLIST_NOT_FOUND;
    }

    public String getString(@StringRes int resId) {
        return mContext.getString(resId);
    }

    @Override
    public String toString() {
        // A type with an empty subtitle prints as the title followed by ", " and nothing after it.
        return getBlockerTitle() + ", " + getBlockerSubtitle();
    }
}

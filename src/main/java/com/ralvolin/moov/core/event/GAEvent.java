/*
 * Wraps one analytics record, a GAInfo of category, action and label, and sends it through the
 * shared AnalyticsApp instance. The static post method builds and sends an event in one step. Each
 * deprecated builder only fixes the category, and AppUpgradeReminder also fixes the action. They
 * return an event that is not sent until the caller invokes post() on it. Sending swallows any
 * exception, so an analytics failure never reaches the caller.
 */
package com.ralvolin.moov.core.event;

import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.base.ga.GAInfo;

public final class GAEvent {

    /**
     * Set only by the constructor and exposed read-only through getInfo.
     */
    private GAInfo mInfo;

    public GAEvent(GAInfo info) {
        this.mInfo = info;
    }

    public GAInfo getInfo() {
        return this.mInfo;
    }

    /**
     * Builds and sends immediately; nothing is returned, so the event cannot be inspected
     * afterwards.
     */
    public static void post(String category, String action, String label) {
        new GAEvent(new GAInfo(category, action, label)).post();
    }

    @Deprecated
    public static GAEvent MusicPlayer(String action, String label) {
        return new GAEvent(new GAInfo("music_player", action, label));
    }

    @Deprecated
    public static GAEvent Engagement(String action, String label) {
        return new GAEvent(new GAInfo("engagement", action, label));
    }

    @Deprecated
    public static GAEvent Registration(String action, String label) {
        return new GAEvent(new GAInfo("registration", action, label));
    }

    @Deprecated
    public static GAEvent AppUpgradeReminder(String label) {
        // Category and action are both fixed here; only the label varies.
        return new GAEvent(new GAInfo("App_UG_Reminder", "click_UG", label));
    }

    @Deprecated
    public static GAEvent Debug(String action, String label) {
        return new GAEvent(new GAInfo("Debug", action, label));
    }

    @Deprecated
    public static GAEvent LyricSnap(String action, String label) {
        return new GAEvent(new GAInfo("lyricsnap", action, label));
    }

    @Deprecated
    public static GAEvent Comments(String action) {
        // The label is always an empty string for this category.
        return new GAEvent(new GAInfo("Comments", action, ""));
    }

    @Deprecated
    public static GAEvent PopupReminder(String action, String label) {
        return new GAEvent(new GAInfo("popup_reminder", action, label));
    }

    @Deprecated
    public static GAEvent Running(String action, String label) {
        return new GAEvent(new GAInfo("running", action, label));
    }

    @Deprecated
    public static GAEvent SplashAds(String action, String label) {
        return new GAEvent(new GAInfo("SplashAd", action, label));
    }

    @Deprecated
    public static GAEvent Download(String action, String label) {
        return new GAEvent(new GAInfo("Download", action, label));
    }

    @Deprecated
    public static GAEvent DeleteSong(String action, String label) {
        return new GAEvent(new GAInfo("Delete_Song", action, label));
    }

    /**
     * The only builder that sets a value, applied to the info after construction, so a null value
     * is passed straight to setValue.
     */
    @Deprecated
    public static GAEvent DownloadLog(String action, String label, Long value) {
        GAInfo info = new GAInfo("Download Log", action, label);
        info.setValue(value);
        return new GAEvent(info);
    }

    public void post() {
        // Any exception from getting the analytics instance or from sending is printed and
        // dropped, so post() never throws.
        try {
            AnalyticsApp.Companion.getInstance().sendEvent(mInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

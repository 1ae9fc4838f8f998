/*
 * Events raised by download rows: counter taps, auto-download switch toggles and opening a
 * profile.
 */
package com.ralvolin.moov.fragment.download.main;

public interface DownloadCallback {

    void onDownloadedSongCounterClick();

    void onAutoDownloadChanged(String refType, String refValue, boolean isOn);

    void goToProfile(String refType, String refValue, String title);
}

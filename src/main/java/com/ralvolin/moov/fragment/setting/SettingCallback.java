/*
 * Actions the settings rows trigger on their host; the adapter hands one instance to every holder,
 * and LogoutVH calls doLogout.
 */
package com.ralvolin.moov.fragment.setting;

public interface SettingCallback {

    void edit();

    void resetTutorial();

    void changeLanguage();

    void changeAudioStreamQuality();

    void changeAudioDownloadQuality();

    void changeVideoQuality();

    void goToFansPage();

    void showFAQ();

    void contactUs();

    void showAbout();

    void doLogout();

    void showRunningSettings();

    void toggleNotification();

    void toggleWifiDownloadOnly();

    void goToDiskSpaceManagement();

    void doUpgrade();

    void redeem();

    void goToMyCollectionMigration();
}

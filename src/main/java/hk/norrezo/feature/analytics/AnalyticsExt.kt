/*
 * Maps each app area to a fixed event category string and forwards to Analytics through GA_. GA_
 * does nothing while Analytics.getInstance() is null, so events raised before initializeApp are
 * dropped. GA_ScreenView alone sends a screen view instead of an event. Category strings are sent
 * exactly as written, spaces and capitals included, so editing one changes the category recorded
 * for later hits.
 */
package hk.norrezo.feature.analytics

import android.util.Log

/**
 * A null label passes through; sendEvent turns it into an empty label for the hit.
 */
fun GA_(category: String, action: String, label: String? = null) {
    Analytics.getInstance()?.sendEvent(category, action, label)
}

/**
 * Defaults the label to an empty string rather than null; the hit is the same, but sendEvent's log
 * shows ##account|x| instead of ##account|x|null.
 */
fun GA_Account(action: String, label: String? = "") {
    GA_("account", action, label)
}

fun GA_BeatRunner(action: String, label: String? = null) {
    GA_("beatrunner2", action, label)
}

fun GA_Category(action: String, label: String? = null) {
    GA_("category", action, label)
}

fun GA_Collection(action: String, label: String? = null) {
    GA_("my_collection2", action, label)
}

fun GA_DiskSpaceManagement(action: String, label: String? = null) {
    GA_("disk_space_management", action, label)
}
fun GA_Download(action: String, label: String? = null) {
    GA_("my_download2", action, label)
}

/**
 * Callers must pass a non-null label; there is no default here.
 */
fun GA_EditProfile(action: String, label: String) {
    GA_("edit_profile", action, label)
}

fun GA_ExclusiveContent(action: String, label: String? = null) {
    GA_("exclusive_content", action, label)
}

fun GA_FamilyPlan(action: String, label: String? = null) {
    GA_("Family Plan", action, label)
}

fun GA_Filter(action: String, label: String? = null) {
    GA_("filter", action, label)
}

fun GA_HomeButton(action: String, label: String? = null) {
    GA_("home_button", action, label)
}

fun GA_Landing(action: String, label: String? = null) {
    GA_("landing2", action, label)
}

fun GA_LocalSearch(action: String, label: String? = null) {
    GA_("localsearch", action, label)
}

fun GA_LyricSnap(action: String, label: String? = null) {
    GA_("lyricsnap2", action, label)
}

fun GA_Menu(action: String, label: String? = null) {
    GA_("menu2", action, label)
}

fun GA_MusicPlayer(action: String, label: String? = null) {
    GA_("music_player2", action, label)
}

fun GA_MyAccount(action: String, label: String? = null) {
    GA_("my_account2", action, label)
}

fun GA_MySong(action: String, label: String? = null) {
    GA_("my_song2", action, label)
}

fun GA_Onboarding(action: String, label: String? = null) {
    GA_("onboarding", action, label)
}

fun GA_PlayQueue(action: String, label: String? = null) {
    GA_("play_queue2", action, label)
}

fun GA_Product(action: String, label: String? = null) {
    GA_("product", action, label)
}

fun GA_Profile(action: String, label: String? = null) {
    GA_("profile", action, label)
}

/**
 * Like GA_EditProfile, the label is required and cannot be null.
 */
fun GA_Prompt(action: String, label: String) {
    GA_("prompt", action, label)
}

/**
 * Like GA_Account, the default label is an empty string.
 */
fun GA_Registration(action: String, label: String? = "") {
    GA_("registration", action, label)
}

fun GA_ScreenView(screenName: String) {
    // Logs at debug level under the tag test even when no Analytics instance exists yet.
    Log.d("test","GA_ScreenView: $screenName")
    Analytics.getInstance()?.sendScreenView(screenName)
}

fun GA_Search(action: String, label: String? = null) {
    GA_("Search", action, label)
}

fun GA_Setting(action: String, label: String? = null) {
    GA_("setting2", action, label)
}

fun GA_Sort(action: String, label: String? = null) {
    GA_("sort", action, label)
}

fun GA_SplashAds(action: String, label: String? = null) {
    GA_("splash", action, label)
}

package com.ralvolin.moov.ga

import android.text.TextUtils
import androidx.collection.SparseArrayCompat

/**
 * The older screens' analytics calls: each sends one event under its category through the app's
 * tracker (hk.norrezo.feature.analytics); the categories the current helpers already name are
 * sent by those.
 */
fun GA_(category: String, action: String, label: String? = null) =
    hk.norrezo.feature.analytics.GA_(category, action, label)

/**
 * The label defaults to an empty string here and in GA_Registration, but to null in the other
 * helpers.
 */
fun GA_Account(action: String, label: String? = "") = hk.norrezo.feature.analytics.GA_Account(action, label)

fun GA_AutoDownload(action: String, label: String? = null) = GA_("auto_download", action, label)

fun GA_Banner(action: String, label: String? = null) = GA_("banner", action, label)

fun GA_BannerImage(action: String, label: String? = null) = GA_("banner_image", action, label)

fun GA_Collection(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_Collection(action, label)

fun GA_DeleteSong(action: String, label: String? = null) = GA_("Delete_Song", action, label)

fun GA_Download(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_Download(action, label)

fun GA_EditProfile(action: String, label: String) = hk.norrezo.feature.analytics.GA_EditProfile(action, label)

fun GA_Engagement(action: String, label: String? = null) = GA_("engagement", action, label)

fun GA_Explore(action: String, label: String? = null) = GA_("explore", action, label)

fun GA_FamilyPlan(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_FamilyPlan(action, label)

fun GA_Filter(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_Filter(action, label)

fun GA_Landing(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_Landing(action, label)

fun GA_MorePanel(action: String, label: String? = null) = GA_("more_panel", action, label)

fun GA_MusicPlayer(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_MusicPlayer(action, label)

fun GA_MyAccount(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_MyAccount(action, label)

fun GA_MyLibrary(action: String, label: String? = null) = GA_("my_library", action, label)

fun GA_PlayQueue(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_PlayQueue(action, label)

fun GA_Profile(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_Profile(action, label)

fun GA_ProfileEditDialog(action: String, label: String? = null) = GA_("profile_edit_dialog", action, label)

fun GA_RecentlyPlay(action: String, label: String? = null) = GA_("recently_play", action, label)

fun GA_Registration(action: String, label: String? = "") = hk.norrezo.feature.analytics.GA_Registration(action, label)

fun GA_RunProgram(action: String, label: String? = null) = GA_("run_program", action, label)

fun GA_Search(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_Search(action, label)

fun GA_Setting(action: String, label: String? = null) = hk.norrezo.feature.analytics.GA_Setting(action, label)

fun GA_SharePlaylist(action: String, label: String? = null) = GA_("share_playlist", action, label)

fun GA_Social(action: String, label: String? = null) = GA_("social", action, label)

fun GA_Song(action: String, label: String? = null) = GA_("song", action, label)

fun GA_Upgrade(action: String, label: String? = null) = GA_("upgrade", action, label)

fun GA_VideoPlayer(action: String, label: String? = null) = GA_("video_player", action, label)

fun GA_ScreenView(screenName: String) = hk.norrezo.feature.analytics.GA_ScreenView(screenName)

/**
 * Keeps the trail of screen names by depth (a fragment's index in its stack): depth 0 starts a new
 * trail, a deeper one drops what stood from there on; the joined trail ("Home | Detail") is sent.
 */
fun GA_ScreenView(index: Int, name: String) {
    // The size is taken before anything is removed. It only decides whether names deeper than
    // index exist.
    val size = ScreenTrail.names.size()
    if (index == 0) {
        ScreenTrail.names.clear()
    } else if (index > 0 && index + 1 < size) {
        // With Home, List and Detail at depths 0 to 2 (size 3), a screen at depth 1 drops List and
        // Detail and then adds itself, giving "Home | New". At depth 2 the test 2 + 1 < 3 fails,
        // and append on the existing key replaces Detail.
        ScreenTrail.names.removeAtRange(index, size)
    }
    // SparseArrayCompat keeps its keys sorted, so the trail reads in depth order whatever order
    // the names arrive in.
    ScreenTrail.names.append(index, name)
    // The no-argument overload joins the trail, and the one-string overload sends it.
    GA_ScreenView(GA_ScreenView())
}

/** The current trail of screen names, joined with " | ". */
fun GA_ScreenView(): String {
    val builder = StringBuilder()
    for (i in 0 until ScreenTrail.names.size()) {
        val name = ScreenTrail.names.valueAt(i)
        // Null or empty names are skipped, so they leave no empty slot between separators.
        if (!TextUtils.isEmpty(name)) {
            if (builder.isNotEmpty()) builder.append(" | ")
            builder.append(name)
        }
    }
    return builder.toString()
}

/**
 * One trail for the whole process, shared by every screen.
 */
private object ScreenTrail {
    val names = SparseArrayCompat<String>()
}

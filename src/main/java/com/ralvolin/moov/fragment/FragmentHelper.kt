/*
 * Turns a reference type string, plus an optional value, title and auto-play flag, into a new
 * fragment instance or null. Every overload funnels into the four-argument map. That map checks
 * name suffixes first: _D goes to CardViewFragment and CG to PagerMenuFragment. Then it matches
 * exact type names, and any other type goes to LibraryFragment. The IntentResolver overload first
 * turns a numeric page id into a type code and picks either refId or cid as the value. Any
 * exception while building, including a null value hit by !!, is printed and becomes null.
 */
package com.ralvolin.moov.fragment

import com.ralvolin.moov.base.utils.IntentResolver
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment
import com.ralvolin.moov.fragment.download.main.DownloadFragment
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment
import com.ralvolin.moov.fragment.landing.LandingFragment
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment
import com.ralvolin.moov.fragment.paging.card.CardViewFragment
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment
import com.ralvolin.moov.fragment.profile.LibraryFragment
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment
import com.ralvolin.moov.fragment.search.SearchFragment
import com.ralvolin.moov.fragment.setting.main.SettingFragment
import com.ralvolin.moov.fragment.web.WebFragment
import com.ralvolin.moov.network.model.Profile

object FragmentHelper {
    /**
     * Auto-play defaults to false; this goes through the Boolean overload, so the title ends up as
     * an empty string.
     */
    fun map(refType: String, refValue: String?): BaseFragment? {
        return FragmentHelper.map(refType, refValue, false)
    }

    fun map(refType: String, refValue: String?, title: String?): BaseFragment? {
        return FragmentHelper.map(refType, refValue, title, false)
    }

    /**
     * Passes an empty title, which the main map hands on unchanged because the ?: fallback only
     * replaces null.
     */
    fun map(refType: String, refValue: String?, autoPlay: Boolean): BaseFragment? {
        return FragmentHelper.map(refType, refValue, "", autoPlay)
    }

    /**
     * Takes type, value and title straight from the profile, with auto-play off.
     */
    fun map(profile: Profile): BaseFragment? {
        return FragmentHelper.map(profile.refType, profile.refValue, profile.title, false)
    }

    /**
     * Unlisted page ids return null without building anything. Only ids 19, 20 and 23 take cid as
     * the value, and only ids 1, 11, 13, 18, 26 and 27 forward isAutoPlay. For example, page id 20
     * becomes map("PABC", cid), which the main map turns into
     * ProfileListFragment.newInstance("PABC", cid).
     */
    fun map(intentResolver: IntentResolver): BaseFragment? {
        return when (intentResolver.pageId) {
            1, 11 -> FragmentHelper.map("PAB", intentResolver.refId, intentResolver.isAutoPlay)
            26 -> FragmentHelper.map("OUPL", intentResolver.refId, intentResolver.isAutoPlay)
            27 -> FragmentHelper.map("PUAPL", intentResolver.refId, intentResolver.isAutoPlay)
            13 -> FragmentHelper.map("PP", intentResolver.refId, intentResolver.isAutoPlay)
            14, 15 -> FragmentHelper.map("PG", intentResolver.refId)
            16 -> FragmentHelper.map("SPE", intentResolver.refId)
            17 -> FragmentHelper.map("PAT", intentResolver.refId)
            18 -> FragmentHelper.map("PC", intentResolver.refId, intentResolver.isAutoPlay)
            19 -> FragmentHelper.map("PPC", intentResolver.cid)
            20 -> FragmentHelper.map("PABC", intentResolver.cid)
            21 -> FragmentHelper.map("PCO", intentResolver.refId)
            22 -> FragmentHelper.map("WEB", intentResolver.refId)
            23 -> FragmentHelper.map("CLC", intentResolver.cid)
            24 -> FragmentHelper.map("PRUP", intentResolver.refId)
            // These three types ignore the value in the main map, so an empty string is enough
            // here.
            1000 -> FragmentHelper.map("SETTING", "")
            1001 -> FragmentHelper.map("STARRED_SONGS", "")
            1002 -> FragmentHelper.map("STARRED_VIDEO", "")
            1003 -> FragmentHelper.map("UPL", intentResolver.refId)
            else -> null
        }
    }

    /**
     * Suffix checks run before the exact-name table, so any type ending in _D or CG never reaches
     * the when branch. A null refValue makes !! throw, which the catch turns into null. Only
     * DOWNLOAD, SEARCH, SETTING, COLLECTION, DOWNLOAD_SONG, LND, CLPM and the two STARRED types
     * build without a value.
     */
    fun map(refType: String, refValue: String?, title: String?, autoPlay: Boolean): BaseFragment? {
        return try {
            if (refType.endsWith("_D")) {
                // A null title falls back to an empty string here and in every other branch that
                // takes a title.
                CardViewFragment.newInstance(refType, refValue!!, title ?: "")
            } else if (refType.endsWith("CG")) {
                PagerMenuFragment.newInstance(refType, refValue!!, title ?: "")
            } else when (refType) {
                "DOWNLOAD" -> DownloadFragment()
                "SEARCH" -> SearchFragment()
                "SETTING" -> SettingFragment()
                "COLLECTION" -> CollectionMainFragment()
                "DOWNLOAD_SONG" -> DownloadSongFragment()
                "COLLECTION_DETAIL" -> CollectionChildFragment.newInstance(refValue!!)
                "CLC" -> CannedLyricsFragment.newInstance(refValue!!, title ?: "")
                "LND" -> LandingFragment()
                "PCC", "PPC", "PABC" -> ProfileListFragment.newInstance(refType, refValue!!)
                "UPL" -> UserPlaylistFragment.newInstance(refValue!!)
                "WEB" -> WebFragment.newInstance(refValue!!, title ?: "")
                "CLPM" -> MyLyricSnapFragment()
                "OUPL" -> OUserPlaylistFragment.newInstance(refValue!!, title ?: "", autoPlay)
                "STARRED_SONGS" -> CollectionChildFragment.newInstance(refType)
                "STARRED_VIDEO" -> CollectionChildFragment.newInstance(refType)
                else -> LibraryFragment.newInstance(refType, refValue!!, autoPlay)
            }
        } catch (e: Exception) {
            // A failure is printed and reported as null, the same result the IntentResolver
            // overload gives for an unknown page id.
            e.printStackTrace()
            null
        }
    }
}

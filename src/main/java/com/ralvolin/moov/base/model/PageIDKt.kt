/*
 * Converts an integer code, possibly null, into its PageID by testing it against each object's i
 * in turn; JvmName makes Java callers see the function as a static method on PageIDKt, taking the
 * code as its argument.
 */
@file:JvmName("PageIDKt")

package com.ralvolin.moov.base.model

// Unknown or null values fall back to Home
fun Int?.toPageID(): PageID {
    // Null equals none of the Int branches, so it reaches else; for example 18 gives Chart, while
    // 5 and null give Home.
    return when (this) {
        // Code 0 also yields Home, so a Home result cannot tell 0 apart from an unknown code.
        PageID.Home.i -> PageID.Home
        PageID.EditorialPlaylistMtg.i -> PageID.EditorialPlaylistMtg
        PageID.GooglePlay.i -> PageID.GooglePlay
        PageID.AlbumProfile.i -> PageID.AlbumProfile
        PageID.LaunchPlayer.i -> PageID.LaunchPlayer
        PageID.EditorialPlaylistMoovnext.i -> PageID.EditorialPlaylistMoovnext
        PageID.LanguageProfile.i -> PageID.LanguageProfile
        PageID.GenreProfile.i -> PageID.GenreProfile
        PageID.SpecialPromotionProfile.i -> PageID.SpecialPromotionProfile
        PageID.ArtistProfile.i -> PageID.ArtistProfile
        PageID.Chart.i -> PageID.Chart
        PageID.MusicExpert.i -> PageID.MusicExpert
        PageID.AlbumCategory.i -> PageID.AlbumCategory
        PageID.ConcertProfile.i -> PageID.ConcertProfile
        PageID.InAppWebView.i -> PageID.InAppWebView
        PageID.CannedLyrics.i -> PageID.CannedLyrics
        PageID.Running.i -> PageID.Running
        PageID.PersonalChart.i -> PageID.PersonalChart
        PageID.OtherUserPlaylist.i -> PageID.OtherUserPlaylist
        PageID.AnnualChart.i -> PageID.AnnualChart

        PageID.PayFlow.i -> PageID.PayFlow

        PageID.DirectUrl.i -> PageID.DirectUrl
        PageID.AutoLogin.i -> PageID.AutoLogin

        PageID.Setting.i -> PageID.Setting
        PageID.StarSong.i -> PageID.StarSong
        PageID.StarVideo.i -> PageID.StarVideo
        PageID.UserPlaylist.i -> PageID.UserPlaylist
        PageID.RandomPlay.i -> PageID.RandomPlay
        PageID.Search.i -> PageID.Search
        PageID.ContinuePlaying.i -> PageID.ContinuePlaying

        PageID.FamilyPlanAccountMaintenance.i -> PageID.FamilyPlanAccountMaintenance
        PageID.PlanDetail.i -> PageID.PlanDetail
        // A new PageID object needs its own branch here, or its code falls through to Home.
        PageID.FamilyPlanDynamic.i -> PageID.FamilyPlanDynamic
        else -> PageID.Home
    }
}

/*
 * Models page identifiers as a closed set of singleton objects, each holding a fixed integer code
 * in i that toPageID maps back to the object.
 */
package com.ralvolin.moov.base.model

sealed class PageID(val i: Int) {
    object Home : PageID(0)

    object EditorialPlaylistMtg : PageID(1)

    /**
     * Codes are not contiguous: they jump from 1 to 9 and later into the 1000, 2000 and 3000
     * ranges.
     */
    object GooglePlay : PageID(9)

    object AlbumProfile : PageID(11)

    object LaunchPlayer : PageID(12)

    object EditorialPlaylistMoovnext : PageID(13)

    object LanguageProfile : PageID(14)

    object GenreProfile : PageID(15)

    object SpecialPromotionProfile : PageID(16)

    object ArtistProfile : PageID(17)

    object Chart : PageID(18)

    object MusicExpert : PageID(19)

    object AlbumCategory : PageID(20)

    object ConcertProfile : PageID(21)

    object InAppWebView : PageID(22)

    object CannedLyrics : PageID(23)

    object Running : PageID(24)

    object PersonalChart : PageID(25)

    object OtherUserPlaylist : PageID(26)

    object AnnualChart : PageID(27)

    object PayFlow : PageID(40)

    object DirectUrl : PageID(55)

    object AutoLogin : PageID(88)

    object Setting : PageID(1000)

    object StarSong : PageID(1001)

    object StarVideo : PageID(1002)

    object UserPlaylist : PageID(1003)

    object RandomPlay : PageID(3000)

    object Search : PageID(3001)

    object ContinuePlaying : PageID(3002)

    /**
     * Declared after the 3000 codes; the order carries no meaning, since lookups go by i.
     */
    object FamilyPlanAccountMaintenance : PageID(2000)

    object PlanDetail : PageID(2001)

    object FamilyPlanDynamic : PageID(2002)
}

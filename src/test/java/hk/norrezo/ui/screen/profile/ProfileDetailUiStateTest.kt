package hk.norrezo.ui.screen.profile

import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Module
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.ui.screen.profile.ProfileTestData.audio
import hk.norrezo.ui.screen.profile.ProfileTestData.detail
import hk.norrezo.ui.screen.profile.ProfileTestData.tracks
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState
import hk.norrezo.ui.screen.profile.ext.toUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rows a profile page is built from, as ProfileDetail.toUiState lays them out. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailUiStateTest {

    /**
     * The album every test here shares. Its media ids use the type "PAB" and the id "1", as the
     * expected ids below show.
     */
    private val album = Profile.Album("1", MultiLanguage("Album"))

    @Test
    fun aFullTrackListEndsWithItsFooterAndEachTrackPlaysWithinTheProfile() {
        // The track durations are 100 and 50, so the footer should count 2 tracks and sum them to
        // 100 + 50 = 150.
        val rows = detail(album, tracks(audio("a1", "One", 100), audio("a2", "Two", 50))).toUiState()!!

        val audioRows = rows.filterIsInstance<ModuleUiState.AudioRowUiState>().map { it.uiState }
        assertEquals(listOf("a1", "a2"), audioRows.map { it.id })
        // Each track's index is its position in the list, counted from 0.
        assertEquals(listOf(0, 1), audioRows.map { it.index })
        // With showMore unset, the media id names the whole profile, so a tap plays the profile on
        // from that track.
        assertEquals(mediaId { profile("PAB", "1"); target = "a2" }, audioRows[1].mediaId)
        // An album's tracks show no artwork and no ranking.
        assertFalse(audioRows[0].style.showThumbnail)
        assertFalse(audioRows[0].style.showRanking)
        assertEquals(ModuleUiState.ModuleFooterUiState(count = 2, duration = 150), rows.last())
        assertTrue(rows.none { it is ModuleUiState.ModuleHeaderUiState })
    }

    @Test
    fun aShortenedListGetsAHeaderInsteadOfAFooterAndPlaysWithinItsModule() {
        // showMore = true marks the list as shortened, so a header offering the rest leads it.
        val rows = detail(Profile.Chart("7", MultiLanguage("Chart"), MultiLanguage(), thumbnail = null), tracks(audio("a1", "One"), showMore = true))
            .toUiState()!!

        assertEquals(ModuleUiState.ModuleHeaderUiState(Key("MOD", "tracks"), MultiLanguage("Tracks")), rows.first())
        val track = (rows[1] as ModuleUiState.AudioRowUiState).uiState
        // A shortened list's media id names its module key along with the profile, so playback
        // stays within that module.
        assertEquals(mediaId { module("PC", "7", "MOD", "tracks"); target = "a1" }, track.mediaId)
        // Chart tracks show their artwork and their ranking.
        assertTrue(track.style.showThumbnail && track.style.showRanking)
        assertTrue(rows.none { it is ModuleUiState.ModuleFooterUiState })
    }

    @Test
    fun textsSkipBlanksAndTheFirstWhenTheHeaderShowsIt() {
        // Each text module is keyed by its own text, so the keys differ.
        val text = { s: String -> Module.Text(Key("T", s), MultiLanguage(), MultiLanguage(s)) }
        val profile = detail(album, text("About"), text(" "), text("More"))

        assertEquals(
            listOf(MultiLanguage("About"), MultiLanguage("More")),
            profile.toUiState()!!.map { (it as ModuleUiState.TextRowUiState).text },
        )
        assertEquals(
            listOf(MultiLanguage("More")),
            profile.toUiState(consumeFirstTextModule = true)!!.map { (it as ModuleUiState.TextRowUiState).text },
        )
        // A blank text and an empty track list leave no rows, and then toUiState gives null rather
        // than an empty list.
        assertNull(detail(album, text(""), tracks()).toUiState())
    }

    @Test
    fun aRunButtonAndTheRunChartCarryTheirRun() {
        val rows = detail(
            Profile.Run("PRU", "3", MultiLanguage("Run"), null),
            Module.Button(Key("RUN", "3"), MultiLanguage("Start")),
            Module.Button(Key("PAB", "9"), MultiLanguage("Album")),
            Module.RunChart(Key("RC", "1"), MultiLanguage(), time = 3725, intervals = emptyList()),
        ).toUiState()!!

        // Only the button keyed "RUN" gets the run icon. A button with any other key gets none.
        assertEquals(ModuleUiState.ButtonRowUiState.Icon.Run, (rows[0] as ModuleUiState.ButtonRowUiState).icon)
        assertEquals(ModuleUiState.ButtonRowUiState.Icon.None, (rows[1] as ModuleUiState.ButtonRowUiState).icon)
        // time 3725 is 3600 + 120 + 5, which shows as 01:02:05.
        assertEquals("01:02:05", (rows[2] as ModuleUiState.RunChartRowUiState).duration)
    }

}

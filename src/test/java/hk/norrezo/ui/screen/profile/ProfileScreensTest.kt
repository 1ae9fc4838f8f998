package hk.norrezo.ui.screen.profile

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.click.ModuleClick
import hk.norrezo.core.ui.LocalOffline
import hk.norrezo.ui.screen.profile.ProfileTestData.audio
import hk.norrezo.ui.screen.profile.ProfileTestData.detail
import hk.norrezo.ui.screen.profile.ProfileTestData.tracks
import hk.norrezo.ui.screen.profile.album.AlbumScreen
import hk.norrezo.ui.screen.profile.album.AlbumUiState
import hk.norrezo.ui.screen.profile.album.component.More
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.profileBody
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState
import hk.norrezo.ui.screen.profile.ext.toUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The profile pages as a user meets them. The view models are not in the build yet (their domain
 * use cases wait for other parts), so each page gets the state its view model makes: the loaded
 * ProfileDetail passed through the same toUiState mapping.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    @get:Rule
    val compose = createComposeRule()

    private fun albumPage(
        uiState: AlbumUiState,
        onShare: () -> Unit = {},
        onClick: (Click) -> Unit = {},
    ) = compose.setContent {
        AlbumScreen(
            uiState = uiState,
            onBack = {},
            onArtist = {},
            onDownload = {},
            onFavourite = {},
            onShuffle = {},
            onAddToPlaylist = {},
            onUnDownload = {},
            onShare = onShare,
            onShareIG = {},
            onClick = onClick,
        )
    }

    @Test
    fun anAlbumPageShowsItsTracksAndATapPlaysTheAlbumFromThatTrack() {
        val album = detail(
            Profile.Album("1", MultiLanguage("Album A")),
            tracks(audio("a1", "First song"), audio("a2", "Second song")),
        )
        val clicks = mutableListOf<Click>()
        albumPage(
            AlbumUiState.Success(
                headerUiState = AlbumUiState.HeaderUiState(title = album.title, artistName = album.artistName),
                moduleUiStates = album.toUiState(),
                functionBarUiState = AlbumUiState.FunctionBarUiState(),
                badgeUiState = null,
                moreUiState = AlbumUiState.MoreUiState.None,
            ),
            onClick = { clicks += it },
        )

        compose.onAllNodesWithText("Album A").onFirst().assertIsDisplayed()
        compose.onNodeWithText("First song").assertIsDisplayed()
        compose.onNodeWithText("2 songs").assertExists()
        compose.onNodeWithText("Second song").performClick()

        assertEquals(
            listOf(ListItemClick.Audio.Play("a2", 1, mediaId { profile("PAB", "1"); target = "a2" })),
            clicks,
        )
    }

    @Test
    fun aPageThatFailedToLoadSaysWhy() {
        albumPage(AlbumUiState.Error(ErrorUiState.Offline))
        compose.onNodeWithText("You are offline.").assertIsDisplayed()
    }

    @Test
    fun theMoreSheetOffersOnlyTheActionsTheAlbumAllows() {
        var shared = false
        compose.setContent {
            More(
                uiState = AlbumUiState.MoreUiState.Default(title = MultiLanguage("Album A")),
                onAddToPlaylist = {},
                onUnDownload = {},
                onShare = { shared = true },
                onShareIG = {},
            )
        }

        compose.onNodeWithText("Remove download").assertDoesNotExist()
        compose.onNodeWithText("Add to playlist").assertDoesNotExist()
        compose.onNodeWithText("Share").performClick()
        assertTrue(shared)
    }

    @Test
    fun moduleRowsReportTheirClicksAndSeeAllNeedsAConnection() {
        val module = Key("MOD", "hits")
        val run = Key("RUN", "3")
        var offline by mutableStateOf(false)
        val clicks = mutableListOf<Click>()
        compose.setContent {
            CompositionLocalProvider(LocalOffline provides offline) {
                LazyColumn {
                    listOf(
                        ModuleUiState.ModuleHeaderUiState(module, MultiLanguage("Hits")),
                        ModuleUiState.ButtonRowUiState(run, MultiLanguage("Start run"), ModuleUiState.ButtonRowUiState.Icon.Run),
                        ModuleUiState.ButtonRowUiState(Key("PAB", "9"), MultiLanguage("Open album")),
                    ).forEachIndexed { index, row ->
                        profileBody(index, row, Color.White, 3, onClick = { clicks += it })
                    }
                }
            }
        }

        compose.onNodeWithText("All").performClick()
        compose.onNodeWithText("Start run").performClick()
        compose.onNodeWithText("Open album").performClick()
        assertEquals(
            listOf(ModuleClick.All(module), ListItemClick.Button.Run(run), ListItemClick.Button.GoTo(Key("PAB", "9"))),
            clicks,
        )

        offline = true
        compose.onNodeWithText("All").performClick()
        assertEquals(3, clicks.size)
        assertEquals("Go online to open this", ShadowToast.getTextOfLatestToast())
    }
}

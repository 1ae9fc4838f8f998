package hk.norrezo.ui.screen.profile

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProfileCacheRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.click.ModuleClick
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.core.ui.LocalOffline
import hk.norrezo.database.MoovDataBase
import hk.norrezo.ui.screen.profile.components.row.AudioRow
import hk.norrezo.ui.screen.profile.components.row.ButtonRow
import hk.norrezo.ui.screen.profile.components.row.ModuleFooter
import hk.norrezo.ui.screen.profile.components.row.ModuleHeader
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState
import hk.norrezo.ui.screen.profile.ext.toUiState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/**
 * The profile pages as a user meets them. The view models are not in the build yet (their
 * BaseViewModel waits for the domain use cases), and neither is profileBody (it waits for
 * core.ui's gridItems), so the album's rows are loaded the way AlbumViewModel loads them
 * (ProfileRepository from the backend stand-in, then toUiState) and drawn with the row
 * composables profileBody picks for them.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {

    @get:Rule
    val compose = createComposeRule()

    private lateinit var backend: BackendStandIn
    private lateinit var db: MoovDataBase

    @Before
    fun setUp() {
        backend = BackendStandIn.start(0)
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        db.close()
        backend.stop()
    }

    @Test
    fun anAlbumPageShowsTheTracksTheBackendHoldsAndATapPlaysTheAlbumFromThatTrack() {
        val synced = mutableListOf<Key>()
        val repository = ProfileRepository(
            OkHttpClient(),
            db,
            SyncRecorder(synced),
            ProfileCacheRepository(db),
            ContentCacheRepository(db),
        )
        val detail = runBlocking { repository.profileDetail(Key("PAB", "AL001")).filterNotNull().first() }
        val rows = detail.toUiState()!!
        val clicks = mutableListOf<Click>()

        compose.setContent {
            LazyColumn {
                rows.forEach { row ->
                    item {
                        when (row) {
                            is ModuleUiState.AudioRowUiState -> AudioRow(row, onClick = { clicks += it })
                            is ModuleUiState.ModuleFooterUiState -> ModuleFooter(row)
                            else -> {}
                        }
                    }
                }
            }
        }

        compose.onNodeWithText("First Snow").assertIsDisplayed()
        compose.onNodeWithText("2 songs").assertExists()
        compose.onNodeWithText("Quiet Orbit").performClick()

        assertEquals(
            listOf(ListItemClick.Audio.Play("SG002", 1, mediaId { profile("PAB", "AL001"); target = "SG002" })),
            clicks,
        )
        // The fetched profile is cached and handed on for sync.
        assertEquals(listOf(Key("PAB", "AL001")), synced)
        assertTrue(db.profileCacheDao().key("PAB", "AL001")!!.json.contains("SG002"))
    }

    @Test
    fun aProfileTheBackendDoesNotHoldReadsAsNoProfile() {
        val repository = ProfileRepository(
            OkHttpClient(),
            db,
            SyncRecorder(mutableListOf()),
            ProfileCacheRepository(db),
            ContentCacheRepository(db),
        )

        assertNull(runBlocking { repository.profileDetail(Key("PAB", "NO_SUCH_ALBUM")).first() })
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
                    item { ModuleHeader(ModuleUiState.ModuleHeaderUiState(module, MultiLanguage("Hits")), onClick = { clicks += it }) }
                    item {
                        ButtonRow(
                            ModuleUiState.ButtonRowUiState(run, MultiLanguage("Start run"), ModuleUiState.ButtonRowUiState.Icon.Run),
                            onClick = { clicks += it },
                        )
                    }
                    item { ButtonRow(ModuleUiState.ButtonRowUiState(Key("PAB", "9"), MultiLanguage("Open album")), onClick = { clicks += it }) }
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

    /** Records the profiles handed on for sync; the other work is not part of these pages. */
    private class SyncRecorder(private val synced: MutableList<Key>) : WorkManagerProvider {
        override fun autoLogin(source: String) {}
        override fun updatePlayHistory() {}
        override fun fetchBadges() {}
        override fun submitPlayLog(submitToMTG: Boolean, submitToAWS: Boolean) {}
        override fun logout() {}
        override fun fullBackupDownload() {}
        override fun backupPlayHistory() {}
        override fun contentPatch() {}
        override fun switchUser() {}
        override fun cloudSync(deleteOnly: Boolean) {}
        override suspend fun syncProfile(key: Key, oldJson: String?, newJson: String?) {
            synced += key
        }
        override suspend fun deleteDownloadByIds(ids: List<String>) {}
        override fun addToDownloadQueue(
            actions: List<AddToDownloadQueueParams.Action>,
            allowAutoDelete: Boolean,
            policy: String,
        ) {}
    }
}

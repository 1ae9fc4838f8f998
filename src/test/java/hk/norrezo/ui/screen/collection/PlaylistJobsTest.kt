package hk.norrezo.ui.screen.collection

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.R
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.collection.AutoDownloadRepository
import hk.norrezo.core.data.collection.PlaylistRepository
import hk.norrezo.core.data.collection.UserPlaylistRepository
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.domain.collection.RemoveFromCollectionUseCase
import hk.norrezo.feature.sync.RecordingWorkManager
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistViewModel
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistScreen
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistViewModel
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditScreen
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The user-playlist jobs of the collection screens, each through its real view model and the real
 * Room database. The Hilt graph is not built here: the view models and their collaborators are
 * constructed from the project's own classes (the work the sync asks for is recorded, not run); the
 * view models' base reads its navigation entry point from CollectionTestApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollectionTestApp::class)
class PlaylistJobsTest {

    @get:Rule
    val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private lateinit var db: MoovDataBase
    private lateinit var syncManager: SyncManager
    private lateinit var playlists: UserPlaylistRepository
    private val workManager = RecordingWorkManager()

    @Before
    fun setUp() {
        // Whatever the sync sends goes to this machine.
        server.start()
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java).allowMainThreadQueries().build()
        val dispatcher = object : ActionDispatcher() {
            override fun execute(action: Action) = Unit
        }
        syncManager = SyncManager(context, OkHttpClient(), db, dispatcher, workManager)
        playlists = UserPlaylistRepository(db)
    }

    @After
    fun tearDown() {
        // The in-memory database is left open: the view models' background writes may still run
        // after a test ends, and closing it under them fails the next test.
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
    }

    private fun selectSongs(vararg ids: String) = SharedCache.get()!!.put("selected-item", arrayOf(*ids))

    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            compose.waitForIdle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    private fun synced(key: Key, action: SyncActionType) =
        db.syncActionDao().all().any { it.key == key && it.action == action }

    @Test
    fun playlistIsCreatedWithTheSelectedSongs() {
        selectSongs("ADO1", "ADO2")
        val model = CreatePlaylistViewModel(context, playlists, syncManager)

        model.onTitleChange("Road trip")
        model.onDone()

        // The songs are written after the playlist row.
        val playlist = awaitValue {
            db.userPlaylistDao().all().singleOrNull()?.takeIf { db.userPlaylistDetailDao().load(it.id).isNotEmpty() }
        }
        assertEquals("Road trip", playlist.name)
        assertEquals(listOf("ADO1", "ADO2"), db.userPlaylistDetailDao().load(playlist.id).map { it.contentId })
    }

    @Test
    fun noPlaylistIsCreatedWithoutANameOrOverTheSongLimit() {
        selectSongs("ADO1")
        CreatePlaylistViewModel(context, playlists, syncManager).apply { onTitleChange("  "); onDone() }
        selectSongs(*Array(301) { "ADO$it" })
        CreatePlaylistViewModel(context, playlists, syncManager).apply { onTitleChange("Too long"); onDone() }

        compose.waitForIdle()
        Thread.sleep(200)
        assertEquals(0, db.userPlaylistDao().count())
    }

    @Test
    fun selectedSongsAreAddedToThePlaylistTappedOnScreen() {
        val id = runBlocking { playlists.createPlaylist("Road trip", null, null) }
        selectSongs("ADO7")
        val model = SelectPlaylistViewModel(
            context, playlists, AutoDownloadRepository(db), syncManager, workManager,
        )
        compose.setContent {
            val state by model.uiState.collectAsState()
            SelectPlaylistScreen(uiState = state, onCreate = model::onCreate, onSelect = model::onSelect)
        }

        compose.onNodeWithText("Road trip").performClick()

        awaitValue { db.userPlaylistDetailDao().load(id).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("ADO7"), db.userPlaylistDetailDao().load(id).map { it.contentId })
    }

    @Test
    fun aPlaylistWithoutRoomForTheSelectionCannotBeTapped() {
        val id = runBlocking {
            playlists.createPlaylist("Full", null, null).also { playlists.addToPlaylist(it, List(300) { n -> "ADO$n" }) }
        }
        selectSongs("ADO999")
        val model = SelectPlaylistViewModel(
            context, playlists, AutoDownloadRepository(db), syncManager, workManager,
        )
        compose.setContent {
            val state by model.uiState.collectAsState()
            SelectPlaylistScreen(uiState = state, onCreate = model::onCreate, onSelect = model::onSelect)
        }

        compose.onNodeWithText("Full").performClick()

        compose.waitForIdle()
        Thread.sleep(400)
        assertEquals(300, db.userPlaylistDetailDao().load(id).size)
    }

    @Test
    fun playlistTickedAndConfirmedIsRemovedWithItsSongs() {
        val id = runBlocking { playlists.createPlaylist("Old mix", null, null).also { playlists.addToPlaylist(it, listOf("ADO1")) } }
        val model = PlaylistEditViewModel(
            context,
            PlaylistRepository(db, PreferencesRepository.getInstance(context), LanguageManager()),
            RemoveFromCollectionUseCase(db, syncManager, workManager),
        )
        compose.setContent {
            val state by model.uiState.collectAsState()
            PlaylistEditScreen(
                uiState = state,
                onSelect = model::select,
                onSelectAll = model::selectAll,
                onDialog = model::dialog,
                onDelete = model::next,
            )
        }

        compose.onNodeWithText("Old mix").performClick()
        compose.onNodeWithText(context.getString(R.string.collection_playlist_edit_delete)).performClick()
        compose.onNodeWithText(context.getString(R.string.collection_playlist_edit_delete).uppercase()).performClick()

        awaitValue { db.userPlaylistDao().all().takeIf { it.isEmpty() } }
        assertEquals(0, db.userPlaylistDetailDao().load(id).size)
        // The sync record is written after the deletion's transaction.
        awaitValue { synced(Key("UPL", id), SyncActionType.REMOVE).takeIf { it } }
    }
}

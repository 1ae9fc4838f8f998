package hk.norrezo.ui.screen.collection

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.work.impl.WorkManagerImpl
import com.ralvolin.moov.network.NetworkManager
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.media3.session.MediaLibraryService
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.music.MusicService
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.User
import hk.norrezo.core.model.params.AddToPlaylistParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.database.model.UserPlaylist
import hk.norrezo.database.model.UserPlaylistDetail
import hk.norrezo.navigation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/**
 * The collection jobs through the program's start: the real App (Hilt's graph), the launcher's
 * MainActivity and its NavHost, the screens' view models from Hilt and the app's own database;
 * the backend stand-in answers what the app asks of its server.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CollectionStartTest {

    private lateinit var compose: ComposeTestRule
    private var activityController: ActivityController<MainActivity>? = null
    private var service: ServiceController<MusicService>? = null
    // Crashlytics (started by App) makes itself the JVM's handler of uncaught exceptions.
    private val handler = Thread.getDefaultUncaughtExceptionHandler()
    private val backend = BackendStandIn.startHttps(0)
    private lateinit var app: App
    private lateinit var activity: MainActivity
    private lateinit var db: MoovDataBase

    @After
    fun tearDown() {
        activityController?.pause()?.stop()?.destroy()
        service?.destroy()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        System.clearProperty(BackendStandIn.API_HOST_PROPERTY)
        backend.stop()
    }

    /**
     * Starts the program with [seed] written into its database (which outlives a test in the
     * sandbox: emptied first), then runs [job] with the compose rule over MainActivity's windows.
     * The rule is made once the application stands: made earlier, it starts the application before
     * the device is prepared.
     */
    private fun start(seed: MoovDataBase.() -> Unit = {}, job: () -> Unit) {
        System.setProperty(BackendStandIn.API_HOST_PROPERTY, backend.url())
        freshProcess()
        HostTestRunner.prepareDevice()
        app = ApplicationProvider.getApplicationContext()
        db = MoovDataBase.getDataBase(app)!!
        io { db.clearAllTables(); db.seed() }
        service = HostTestRunner.serveBinds(MusicService::class.java, MediaLibraryService.SERVICE_INTERFACE)
        compose = createEmptyComposeRule()
        compose.apply(object : Statement() {
            override fun evaluate() {
                val controller = Robolectric.buildActivity(
                    MainActivity::class.java,
                    app.packageManager.getLaunchIntentForPackage(app.packageName),
                ).setup()
                activityController = controller
                activity = controller.get()
                shadowOf(Looper.getMainLooper()).idle()
                // The collection is a member's: the listener of the stand-in's data, signed in.
                app.sessionManager.updateUser(
                    User.ZERO_USER.copy(userId = "100001", loginId = "listener@example.com", netpassId = "NP100001", moovMembership = 2),
                    "login",
                )
                job()
            }
        }, Description.EMPTY).evaluate()
    }

    /**
     * What a new process would not hold: the singletons an earlier test's application left in the
     * sandbox (its WorkManager, network manager, and the old support library's lifecycle dispatcher,
     * which else leaves the new activity without its ReportFragment).
     */
    private fun freshProcess() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        NetworkManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        (Class.forName("android.arch.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized")
            .apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    }

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun navigate(route: Any) {
        activity.navControllerProvider { navigate(route) }
        compose.waitForIdle()
    }

    private fun await(condition: () -> Boolean) = compose.waitUntil(timeoutMillis = 10_000) { condition() }

    private fun awaitText(text: String) = try {
        await { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        throw AssertionError("no \"$text\" on ${activity.currentRoute()}; shown: ${shown()}", e)
    }

    private fun shown() = compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** The screen's text field (a platform EditText) showing [hint]. */
    private fun field(hint: String): EditText {
        await { editTexts().any { it.hint == hint } }
        return editTexts().first { it.hint == hint }
    }

    private fun editTexts() = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The user types [text] over what [field] holds. */
    private fun type(field: EditText, text: String) {
        field.setText(text)
        compose.waitForIdle()
    }

    /** The done button at the end of the screen's title bar (an icon without a word). */
    private fun clickDone() {
        val buttons = compose.onAllNodes(hasClickAction())
        val nodes = buttons.fetchSemanticsNodes()
        val top = nodes.minOf { it.boundsInWindow.top }
        val done = nodes.indices.filter { nodes[it].boundsInWindow.top <= top + 1f }.maxBy { nodes[it].boundsInWindow.right }
        buttons[done].performClick()
    }

    /** Drags the row titled [title] by its handle [rows] rows down (up when negative). */
    private fun drag(title: String, rows: Int) {
        compose.onNode(hasClickAction() and hasAnySibling(hasText(title))).performTouchInput {
            down(center)
            repeat(30) { moveBy(Offset(0f, rows * height * 3f / 30)) }
            up()
        }
        compose.waitForIdle()
    }

    private fun synced(key: Key, action: SyncActionType) =
        io { db.syncActionDao().all() }.any { it.key == key && it.action == action }

    private fun playlistNames() = io { db.userPlaylistDao().all() }.sortedByDescending { it.seq }.map { it.name }

    @Test
    fun theCollectionTabShowsTheCountsOfWhatIsCollected() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "Road trip", seq = 1), UserPlaylist("UPL2", "Rainy day", seq = 0))
        profileCacheDao().insert(ProfileCache(Key("PAB", "PAB1"), ALBUM_JSON.format("Blue")))
        bookmarkDao().insert(Bookmark(Key("PAB", "PAB1"), 0))
    }) {
        await { activity.currentRoute() == Route.Landing::class.qualifiedName }
        compose.onNodeWithText(app.getString(R.string.collections)).performClick()

        val playlists = app.getString(R.string.collection_playlist_title)
        val albums = app.getString(R.string.collection_my_album_title)
        awaitText(playlists)
        compose.onNode(hasText("2") and hasAnySibling(hasText(playlists))).assertExists()
        compose.onNode(hasText("1") and hasAnySibling(hasText(albums))).assertExists()
        compose.onNodeWithText("Road trip").assertExists()
        compose.onNodeWithText("Blue").assertExists()
    }

    @Test
    fun aPlaylistIsCreatedWithTheSelectedSongs() = start {
        // What AddToPlaylistUseCase leaves for the flow, for two songs picked on a song list.
        SharedCache.get()!!.put("add-to-playlist", AddToPlaylistParams(listOf("ADO1", "ADO2")))
        SharedCache.get()!!.put("selected-item", arrayOf("ADO1", "ADO2"))
        navigate(Route.AddToPlaylist.SelectPlaylist)

        compose.onNodeWithText(app.getString(R.string.add_to_playlist_create_playlist)).performClick()
        type(field(app.getString(R.string.user_playlist_title_hint)), "Road trip")
        clickDone()

        await { io { db.userPlaylistDao().all() }.any { io { db.userPlaylistDetailDao().load(it.id) }.size == 2 } }
        val playlist = io { db.userPlaylistDao().all() }.single()
        assertEquals("Road trip", playlist.name)
        assertEquals(setOf("ADO1", "ADO2"), io { db.userPlaylistDetailDao().load(playlist.id) }.map { it.contentId }.toSet())
        await { synced(Key("UPL", playlist.id), SyncActionType.ADD) }
        // The flow closes.
        await { activity.currentRoute()?.startsWith(Route.AddToPlaylist::class.java.name) == false }
    }

    @Test
    fun aSongIsAddedToThePlaylistTapped() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "Road trip"))
        userPlaylistDetailDao().insert(UserPlaylistDetail(contentId = "ADO1", playlistId = "UPL1"))
    }) {
        SharedCache.get()!!.put("add-to-playlist", AddToPlaylistParams(listOf("ADO7")))
        SharedCache.get()!!.put("selected-item", arrayOf("ADO7"))
        navigate(Route.AddToPlaylist.SelectPlaylist)

        awaitText("Road trip")
        compose.onNodeWithText("Road trip").performClick()

        await { io { db.userPlaylistDetailDao().load("UPL1") }.size == 2 }
        assertEquals(setOf("ADO1", "ADO7"), io { db.userPlaylistDetailDao().load("UPL1") }.map { it.contentId }.toSet())
        await { synced(Key("UPL", "UPL1"), SyncActionType.ADD) }
    }

    @Test
    fun moreThan300SongsGoIntoNoPlaylist() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "Empty"))
    }) {
        SharedCache.get()!!.put("add-to-playlist", AddToPlaylistParams(List(301) { "ADO$it" }))
        SharedCache.get()!!.put("selected-item", Array(301) { "ADO$it" })
        navigate(Route.AddToPlaylist.SelectPlaylist)
        awaitText("Empty")

        // A playlist without room for the selection takes no tap...
        compose.onNodeWithText("Empty").performClick()
        // ...and a new one is refused with a word why.
        compose.onNodeWithText(app.getString(R.string.add_to_playlist_create_playlist)).performClick()
        type(field(app.getString(R.string.user_playlist_title_hint)), "Too long")
        clickDone()

        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.add_to_playlist_exceeded_limit2) }
        assertEquals(listOf("Empty"), playlistNames())
        assertEquals(0, io { db.userPlaylistDetailDao().load("UPL1") }.size)
    }

    @Test
    fun aPlaylistIsRenamedAndKeepsItsSongs() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "Old name"))
        userPlaylistDetailDao().insert(UserPlaylistDetail(contentId = "ADO1", playlistId = "UPL1"))
    }) {
        navigate(Route.Profile.UserPlaylist.EditInfo("UPL1"))

        // The stored name fills the field first.
        val name = field(app.getString(R.string.collection_user_playlist_name))
        await { name.text.toString() == "Old name" }
        type(name, "New name")
        clickDone()

        await { io { db.userPlaylistDao().load("UPL1") }.name == "New name" }
        assertEquals(listOf("ADO1"), io { db.userPlaylistDetailDao().load("UPL1") }.map { it.contentId })
        await { synced(Key("UPL", "UPL1"), SyncActionType.ADD) }
    }

    @Test
    fun playlistsAreReorderedAsLeftOnScreen() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "First", seq = 1), UserPlaylist("UPL2", "Second", seq = 0))
    }) {
        navigate(Route.Collections.FavouritePlaylist.Reorder)
        awaitText("Second")

        drag("Second", -1)
        clickDone()

        await { playlistNames() == listOf("Second", "First") }
        await { synced(Key("UPL"), SyncActionType.REORDER) }
    }

    @Test
    fun aPlaylistTickedAndConfirmedIsRemovedWithItsSongs() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "Old mix", seq = 1), UserPlaylist("UPL2", "Keep", seq = 0))
        userPlaylistDetailDao().insert(UserPlaylistDetail(contentId = "ADO1", playlistId = "UPL1"))
    }) {
        navigate(Route.Collections.FavouritePlaylist.Edit)
        awaitText("Old mix")

        val delete = app.getString(R.string.collection_playlist_edit_delete)
        compose.onNodeWithText("Old mix").performClick()
        awaitText(delete)
        compose.onNodeWithText(delete).performClick()
        awaitText(delete.uppercase())
        compose.onNodeWithText(delete.uppercase()).performClick()

        await { playlistNames() == listOf("Keep") }
        assertEquals(0, io { db.userPlaylistDetailDao().load("UPL1") }.size)
        await { synced(Key("UPL", "UPL1"), SyncActionType.REMOVE) }
    }

    @Test
    fun albumsAreReorderedAsLeftOnScreen() = start(seed = {
        profileCacheDao().insert(
            ProfileCache(Key("PAB", "PAB1"), ALBUM_JSON.format("Blue")),
            ProfileCache(Key("PAB", "PAB2"), ALBUM_JSON.format("Green")),
        )
        bookmarkDao().insert(Bookmark(Key("PAB", "PAB1"), 1), Bookmark(Key("PAB", "PAB2"), 0))
    }) {
        navigate(Route.Collections.FavouriteAlbum.Reorder)
        awaitText("Green")

        drag("Green", -1)
        clickDone()

        await { io { db.bookmarkDao().list("PAB") }.sortedByDescending { it.seq }.map { it.profile.id } == listOf("PAB2", "PAB1") }
        await { synced(Key("PAB"), SyncActionType.REORDER) }
    }

    private fun MainActivity.currentRoute(): String? {
        var route: String? = null
        navControllerProvider { route = currentDestination?.route }
        return route
    }

    private companion object {
        /** An album as the profile cache holds it (the profile API's answer). */
        const val ALBUM_JSON = """{"dataObject":{"chiTitle":["%1${'$'}s"],"engTitle":["%1${'$'}s"]}}"""
    }
}

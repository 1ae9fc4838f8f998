package hk.norrezo.ui.screen.collection

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.params.AddToPlaylistParams
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.database.model.SyncDate
import hk.norrezo.database.model.UserPlaylist
import hk.norrezo.database.model.UserPlaylistDetail
import hk.norrezo.feature.sync.model.SyncDataResponse
import hk.norrezo.feature.sync.model.syncData
import hk.norrezo.feature.sync.model.syncDate
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.LoginResultParser
import hk.norrezo.ui.screen.account.toUser
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/**
 * The collection jobs through the program's start: the real App (Hilt's graph), the launcher's
 * MainActivity and its NavHost, the screens' view models from Hilt and the app's own database,
 * a member signed in; the backend stand-in answers what the app asks of its server.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CollectionStartTest {

    private val backend = BackendStandIn.startHttps(0)
    private val program = ProgramStart(backend)
    private lateinit var app: App
    private lateinit var activity: MainActivity
    private lateinit var db: MoovDataBase

    /** The backend stand-in read as the app's cloud sync reads it (the member's account). */
    private val account by lazy { OkHttpClient() }

    @After
    fun tearDown() = program.stop()

    /**
     * Starts the program with [seed] in its database (a static singleton that outlives a test in
     * the sandbox: emptied first) and the listener of the stand-in's data signed in (the
     * collection is a member's), then does [job]. The sync dates are those a finished sync leaves
     * (the server's, as local and server date): the app's cloud sync (run when the collection
     * opens and after each change) then pushes the job's change instead of replacing the device's
     * collection with the account's.
     */
    private fun start(seed: MoovDataBase.() -> Unit = {}, job: () -> Unit) {
        activity = program.launch()
        app = activity.application as App
        // The database is a process-wide singleton, so an earlier test's rows remain until
        // cleared.
        db = MoovDataBase.getDataBase(app)!!
        // Run off the main thread, because Room refuses queries there by default.
        io {
            db.clearAllTables()
            // Each type's server date is stored as both its local and its server date. A null date
            // from the backend fails the start.
            account.syncDate()!!.getMap().forEach { (type, date) -> db.syncDateDao().insert(SyncDate(type, date!!, date)) }
            db.seed()
        }
        app.sessionManager.updateUser(signIn(), "login")
        // Runs what the sign-in queued on the main looper before the job begins.
        idle()
        job()
    }

    /**
     * The listener signs in at the stand-in as the login page does (its form, then its result
     * page): a session the app's auto-login renews rather than ends.
     */
    private fun signIn() = io {
        // Redirects are not followed, so the login's Location can be read and then fetched by
        // hand.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val posted = client.newCall(
            Request.Builder().url(backend.url() + "/moov/api/user/login")
                .post(FormBody.Builder().add("loginid", "listener@example.com").add("password", "listen-123").build())
                .build(),
        ).execute()
        val result = client.newCall(Request.Builder().url(posted.header("Location")!!).build()).execute()
        LoginResultParser().parse(result.body!!.byteStream()).toUser()
    }

    /**
     * Blocks the test thread until the block finishes on Dispatchers.IO.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun navigate(route: Any) {
        activity.navControllerProvider { navigate(route) }
        idle()
    }

    private fun await(condition: () -> Boolean) = program.await("the job's result", 10_000, condition)

    private fun awaitText(text: String) = program.await("\"$text\" on ${program.current()?.destination?.route}", 10_000) { program.shows(text) }

    /** The count that the section header titled [title] shows beside it. */
    private fun countBeside(title: String): List<String> = program.nodes().filter { it.texts == listOf(title) }.map { n ->
        val siblings = n.node.parent!!.children
        ProgramStart.Node(siblings[siblings.indexOfFirst { it.id == n.node.id } + 1]).texts.joinToString()
    }

    /** The buttons of the screen's title bar (the top row of what takes a tap). */
    private fun titleBar(): List<ProgramStart.Node> {
        val buttons = program.nodes().filter { it.action("click") != null }
        val top = buttons.minOf { it.node.boundsInWindow.top }
        // A 1-pixel tolerance keeps buttons whose tops differ by a fraction in the same row.
        return buttons.filter { it.node.boundsInWindow.top <= top + 1f }
    }

    private fun titleBarButtons() = titleBar().size

    /** The done button at the end of the screen's title bar (an icon without a word, beside back). */
    private fun clickDone() {
        // Done appears only when the form accepts its input; until then the bar holds back alone.
        await { titleBarButtons() >= 2 }
        titleBar().maxBy { it.node.boundsInWindow.right }.action("click")!!.invoke()
        idle()
    }

    /** The screen's text field (a platform EditText) showing [hint]. */
    private fun field(hint: String): EditText {
        await { editTexts().any { it.hint == hint } }
        return editTexts().first { it.hint == hint }
    }

    /**
     * Only shown fields count; hidden EditTexts in the window are skipped.
     */
    private fun editTexts() = program.views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }

    /** The user types [text] over what [field] holds. */
    private fun type(field: EditText, text: String) {
        // setText replaces the whole content and fires the field's text watchers, as typing would.
        field.setText(text)
        idle()
    }

    /** The finger drags the row titled [title] by its handle [rows] handle heights down (up when negative). */
    private fun drag(title: String, rows: Int) {
        val handle = program.nodes().first { n ->
            n.action("click") != null && n.node.parent?.children.orEmpty().any { ProgramStart.Node(it).texts.contains(title) }
        }.node
        // The compose root holding the handle receives the touches, because the event coordinates
        // are local to that view.
        val view = program.views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .first { root -> root.semanticsOwner.getAllSemanticsNodes(true).any { it.id == handle.id } }.view
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val bounds = handle.boundsInWindow
        // Bounds are window coordinates, so the view's position in the window is subtracted.
        val x = bounds.center.x - at[0]
        var y = bounds.center.y - at[1]
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, time: Long) {
            MotionEvent.obtain(down, time, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
            // Each event is followed by one 16 ms frame of main-looper time, so the gesture plays
            // out over frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, down)
        repeat(30) {
            // Thirty steps that together move three handle heights per row. For rows = -1 and a
            // 48-pixel handle, each step is -4.8 and the total is -144.
            y += rows * bounds.height * 3f / 30
            send(MotionEvent.ACTION_MOVE, down + 16L * (it + 1))
        }
        // The UP event lands one frame after the thirtieth move, at 31 × 16 = 496 ms after DOWN.
        send(MotionEvent.ACTION_UP, down + 16L * 31)
        idle()
    }

    /**
     * Highest seq first.
     */
    private fun playlistNames() = io { db.userPlaylistDao().all() }.sortedByDescending { it.seq }.map { it.name }

    /** The device's playlists by name, with their songs (the sync may give a playlist the server's id). */
    private fun playlists() = io { db.userPlaylistDao().all().associate { p -> p.name to db.userPlaylistDetailDao().load(p.id).map { it.contentId }.toSet() } }

    /** The names of the playlists the member's account holds. */
    private fun accountPlaylists() = io { account.syncData("", "UPL") }?.update.orEmpty()
        .filterIsInstance<SyncDataResponse.Data.UserPlaylist>().map { it.name }

    /** The ids of [type] the member's account holds, in its order. */
    private fun accountIds(type: String) = io { account.syncData("", type) }?.update.orEmpty().map { it.id }

    @Test
    fun theCollectionTabShowsTheCountsOfWhatIsCollected() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "Road trip", seq = 1), UserPlaylist("UPL2", "Rainy day", seq = 0))
        profileCacheDao().insert(ProfileCache(Key("PAB", "PAB1"), ALBUM_JSON.format("Blue")))
        bookmarkDao().insert(Bookmark(Key("PAB", "PAB1"), 0))
    }) {
        program.tab(app.getString(R.string.collections))

        val playlists = app.getString(R.string.collection_playlist_title)
        val albums = app.getString(R.string.collection_my_album_title)
        awaitText(playlists)
        // The header shows the two seeded playlists as "2".
        assertEquals(listOf("2"), countBeside(playlists))
        assertTrue(program.shows("Road trip"))
        // The albums' section lies below the playlists' (a lazy list composes what is in view).
        program.scrollTo(albums)
        assertEquals(listOf("1"), countBeside(albums))
        program.scrollTo("Blue")
    }

    @Test
    fun aPlaylistIsCreatedWithTheSelectedSongs() = start {
        // What AddToPlaylistUseCase leaves for the flow, for two songs picked on a song list.
        SharedCache.get()!!.put("add-to-playlist", AddToPlaylistParams(listOf("ADO1", "ADO2")))
        SharedCache.get()!!.put("selected-item", arrayOf("ADO1", "ADO2"))
        navigate(Route.AddToPlaylist.SelectPlaylist)

        awaitText(app.getString(R.string.add_to_playlist_create_playlist))
        program.click(app.getString(R.string.add_to_playlist_create_playlist))
        type(field(app.getString(R.string.user_playlist_title_hint)), "Road trip")
        clickDone()

        // The save is asynchronous, so the database is polled until both songs are in the new
        // playlist.
        await { playlists() == mapOf("Road trip" to setOf("ADO1", "ADO2")) }
        // The sync takes it to the member's account.
        await { accountPlaylists() == listOf("Road trip") }
        // The flow closes.
        await { route()?.startsWith(Route.AddToPlaylist::class.java.name) == false }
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
        program.click("Road trip")

        await { playlists() == mapOf("Road trip" to setOf("ADO1", "ADO7")) }
        await { accountPlaylists() == listOf("Road trip") }
    }

    @Test
    fun noPlaylistTakesSongsWithoutANameOrOverThe300SongLimit() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "Empty"))
    }) {
        // 301 songs, ADO0 to ADO300: one over the 300-song limit.
        SharedCache.get()!!.put("add-to-playlist", AddToPlaylistParams(List(301) { "ADO$it" }))
        SharedCache.get()!!.put("selected-item", Array(301) { "ADO$it" })
        navigate(Route.AddToPlaylist.SelectPlaylist)
        awaitText("Empty")

        // A playlist without room for the selection takes no tap but tells why...
        val limit = app.getString(R.string.add_to_playlist_exceeded_limit2)
        program.click("Empty")
        assertEquals(limit, ShadowToast.getTextOfLatestToast())
        // The count is kept so the later wait needs a new toast, because the limit toast's text is
        // already the latest.
        val toasts = ShadowToast.shownToastCount()
        // ...a new one is not made without a name...
        awaitText(app.getString(R.string.add_to_playlist_create_playlist))
        program.click(app.getString(R.string.add_to_playlist_create_playlist))
        val name = field(app.getString(R.string.user_playlist_title_hint))
        type(name, "  ")
        program.frame()
        // A name of spaces counts as no name: the title bar keeps only back.
        assertEquals(1, titleBarButtons()) // back, no done
        // ...nor over the limit, refused with a word why.
        type(name, "Too long")
        // The name is valid, so done shows; the refusal comes from the 301 songs.
        clickDone()

        await { ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == limit }
        // The tapped playlist stays empty, and no new playlist was made.
        assertEquals(mapOf("Empty" to emptySet<String>()), playlists())
    }

    @Test
    fun aMemberWith200PlaylistsIsOfferedNoNewOne() = start(seed = {
        userPlaylistDao().insert(*Array(200) { UserPlaylist("UPL$it", "List $it", seq = it) })
    }) {
        SharedCache.get()!!.put("add-to-playlist", AddToPlaylistParams(listOf("ADO1")))
        SharedCache.get()!!.put("selected-item", arrayOf("ADO1"))
        navigate(Route.AddToPlaylist.SelectPlaylist)

        awaitText(app.getString(R.string.add_to_playlist_exceeded_limit1))
        assertFalse(program.shows(app.getString(R.string.add_to_playlist_create_playlist)))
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

        await { playlists() == mapOf("New name" to setOf("ADO1")) }
        await { accountPlaylists() == listOf("New name") }
    }

    @Test
    fun playlistsAreReorderedAsLeftOnScreen() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "First", seq = 1), UserPlaylist("UPL2", "Second", seq = 0))
    }) {
        navigate(Route.Collections.FavouritePlaylist.Reorder)
        awaitText("Second")

        // One row up puts "Second" above "First".
        drag("Second", -1)
        clickDone()

        await { playlistNames() == listOf("Second", "First") }
    }

    @Test
    fun aPlaylistTickedAndConfirmedIsRemovedWithItsSongs() = start(seed = {
        userPlaylistDao().insert(UserPlaylist("UPL1", "Old mix", seq = 1), UserPlaylist("UPL2", "Keep", seq = 0))
        userPlaylistDetailDao().insert(UserPlaylistDetail(contentId = "ADO1", playlistId = "UPL1"))
    }) {
        navigate(Route.Collections.FavouritePlaylist.Edit)
        awaitText("Old mix")

        val delete = app.getString(R.string.collection_playlist_edit_delete)
        program.click("Old mix")
        awaitText(delete)
        program.click(delete)
        // The confirmation dialog shows its button in capitals.
        awaitText(delete.uppercase())
        program.click(delete.uppercase())

        await { playlists() == mapOf("Keep" to emptySet<String>()) }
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

        // Highest seq first: PAB2 must end up above PAB1.
        await { io { db.bookmarkDao().list("PAB") }.sortedByDescending { it.seq }.map { it.profile.id } == listOf("PAB2", "PAB1") }
        // The sync sends the new order to the member's account.
        await { accountIds("PAB") == io { db.bookmarkDao().list("PAB") }.map { it.profile.id } }
    }

    @Test
    fun anAlbumTickedAndConfirmedLeavesTheCollection() = start(seed = {
        profileCacheDao().insert(
            ProfileCache(Key("PAB", "PAB1"), ALBUM_JSON.format("Blue")),
            ProfileCache(Key("PAB", "PAB2"), ALBUM_JSON.format("Green")),
        )
        bookmarkDao().insert(Bookmark(Key("PAB", "PAB1"), 1), Bookmark(Key("PAB", "PAB2"), 0))
    }) {
        navigate(Route.Collections.FavouriteAlbum.Edit)
        awaitText("Blue")

        val remove = app.getString(R.string.collection_album_edit_delete_button_text)
        program.click("Blue")
        awaitText(remove)
        program.click(remove)
        val confirm = app.getString(R.string.collection_album_edit_delete).uppercase()
        awaitText(confirm)
        program.click(confirm)

        await { io { db.bookmarkDao().list("PAB") }.map { it.profile.id } == listOf("PAB2") }
    }

    private fun route() = program.current()?.destination?.route

    /**
     * In ALBUM_JSON, ${'$'} writes a literal dollar in the raw string. %1$s therefore puts the one
     * name in both titles.
     */
    private companion object {
        /** An album as the profile cache holds it (the profile API's answer). */
        const val ALBUM_JSON = """{"dataObject":{"chiTitle":["%1${'$'}s"],"engTitle":["%1${'$'}s"]}}"""
    }
}

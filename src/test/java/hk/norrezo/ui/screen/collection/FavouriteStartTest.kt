package hk.norrezo.ui.screen.collection

import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import hk.norrezo.feature.sync.model.syncData
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.AccountStartTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import standin.backend.BackendStandIn

/**
 * Favourites as a user makes them from the program's start: a song's menu on its album page stars
 * and unstars it, the album page's star collects the album, the Collections tab lists what is
 * starred and its search finds a starred song; a signed-out tap asks to sign in.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class, qualifiers = "w400dp-h1600dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class FavouriteStartTest {

    /**
     * Port 0 lets the system pick a free port, so parallel or repeated runs never collide.
     */
    private val backend = BackendStandIn.startHttps(0)
    private val program = ProgramStart(backend)
    private lateinit var app: App

    /** Frames come as the clock moves on (a menu's sheet asks for a frame on every frame). */
    @Before
    fun frames() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = program.stop()

    /** The program started; its database (a singleton that outlives a test) emptied; signed in on the login screen. */
    private fun start(signIn: Boolean = true) {
        program.launch()
        app = ApplicationProvider.getApplicationContext()
        // Room refuses main-thread queries, so this runs on IO. It runs before the landing, so
        // rows left by an earlier test in the same process never count.
        io { app.moovDataBase.clearAllTables() }
        program.await("the landing", 20_000) { program.current() != null }
        if (signIn) {
            program.submitLogin(program.openLogin(), AccountStartTest.LOGIN_ID, AccountStartTest.PASSWORD)
            // Both conditions are needed: the member flag can turn true before the landing page is
            // shown again.
            program.await("the signed-in landing", 20_000) { app.sessionManager.isMember() && program.onPage(Route.Landing::class) }
        } else {
            program.closePrompts()
        }
    }

    /**
     * Blocks the calling (main) thread until the IO work finishes, so each check sees a finished
     * read.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The ids of [type] the member's account at the stand-in holds. */
    private fun accountIds(type: String) = io { OkHttpClient().syncData("", type) }?.update.orEmpty().map { it.id }

    /**
     * Compared with whole lists, so order and duplicates count, and a second star of one song
     * would fail.
     */
    private fun starred() = io { app.moovDataBase.favouriteAudioDao().allIds() }

    private fun album(id: String) {
        program.navigate(Route.Profile.Album(id))
        program.open(Route.Profile.Album::class, "2 songs")
    }

    /** The song's menu (a long press on its row) and a tap on [entry]. */
    private fun menu(title: String, entry: String) {
        program.longClick(title)
        program.await("the song's menu") { program.shows(entry) }
        program.click(entry)
    }

    private fun collections() {
        program.tab(app.getString(R.string.collections))
        program.await("the collection") { program.onPage(Route.Collections::class) }
    }

    @Test
    fun aSongsMenuAddsItToTheStarredSongsAndRemovesItAgain() {
        start()
        album("AL001")
        val add = app.getString(R.string.bottom_sheet_favourite)
        val remove = app.getString(R.string.bottom_sheet_un_favourite)

        menu("First Snow", add)
        // The star is written asynchronously, so this polls rather than asserts.
        program.await("SG001 starred") { starred() == listOf("SG001") }
        // The menu stays open and now offers the removal.
        program.await("the removal offered") { program.shows(remove) }
        program.click(remove)
        program.await("SG001 unstarred") { starred().isEmpty() }

        program.await("the adding offered") { program.shows(add) }
        program.click(add)
        program.await("SG001 starred") { starred() == listOf("SG001") }
        // The menu stays open after each tap, so it is closed before going to the tab.
        program.click(app.getString(R.string.ui_cancel))
        // The collection's first sync (the device has none yet) keeps the song and takes it to the account.
        collections()
        program.await("the starred songs") { program.shows(app.getString(R.string.collection_starred_song_title)) && program.shows("First Snow") }
        program.await("the account's starred songs") { accountIds("ADO") == listOf("SG001") }
    }

    @Test
    fun anAlbumStarredOnItsPageShowsUnderTheCollectionsAlbums() {
        start()
        album("AL002")
        // The album's star is the last button in the row that holds Shuffle.
        program.clickLastButtonBeside("Shuffle")
        program.await("AL002 collected") { io { app.moovDataBase.bookmarkDao().list("PAB") }.map { it.profile.id } == listOf("AL002") }

        collections()
        program.scrollTo(app.getString(R.string.collection_my_album_title))
        program.scrollTo("Paper Harbour")
    }

    @Test
    fun theCollectionsSearchFindsAStarredSongByAWordOfItsTitle() {
        start()
        album("AL001")
        menu("Quiet Orbit", app.getString(R.string.bottom_sheet_favourite))
        program.await("SG002 starred") { starred() == listOf("SG002") }
        program.click(app.getString(R.string.ui_cancel))
        collections()
        program.await("the search") { program.shows(app.getString(R.string.local_search_collection)) }
        program.click(app.getString(R.string.local_search_collection))
        program.open(Route.Search.Collections::class, app.getString(R.string.search_bar_hint))

        program.typeAndSend("orbit")
        program.await("the starred song found") { program.shows("Quiet Orbit") }
        // A word of the catalogue's that nothing collected holds: the list the code shows is empty.
        program.typeAndSend("harbour")
        program.await("no match") { !program.shows("Quiet Orbit") }
    }

    @Test
    fun aSignedOutTapAsksToSignInAndStoresNothing() {
        start(signIn = false)
        album("AL001")

        menu("First Snow", app.getString(R.string.bottom_sheet_favourite))
        program.await("the sign-in prompt") { program.onPage(Route.Dialog.RequireLogin::class) }
        // Checked right after the prompt appears: a signed-out tap writes nothing before asking.
        assertTrue(starred().isEmpty())
    }
}

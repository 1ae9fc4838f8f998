package com.ralvolin.moov.fragment.lyricsnap

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.navigation.Route
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The lyric snap editor as the program opens it: MainActivity's NavController goes to
 * Route.LyricSnap.Editor (as the player's more sheet and a song's click do), which starts
 * LyricSnapActivity; its lyrics page (LyricsLyricsFragment) lists the song's lyrics from the
 * backend stand-in, and a tap on a line puts that line on the snap.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LyricSnapStartTest {

    private val program = ProgramStart(BackendStandIn.startHttps(0))
    private var editor: ActivityController<LyricSnapActivity>? = null

    @After
    fun tearDown() {
        editor?.pause()?.stop()?.destroy()
        program.stop()
    }

    @Test
    fun theEditorListsTheSongsLyricsAndATappedLinePutsItOnTheSnap() {
        val snap = openEditor("SG004")
        // Folded Maps allows lyric snaps: its rolling lyrics, without their time tags, under the
        // list's header row.
        val list = awaitLyrics(snap) { it.count == 4 }
        assertEquals(listOf("Folded maps in the glovebox", "Roads we never took", "Maybe next summer"), rows(list))

        list.performItemClick(list.adapter.getView(2, null, list), 2, 2)
        program.await("the line on the snap") { snapTexts(snap).contains("Roads we never took") }
    }

    @Test
    fun aSongWithoutLyricSnapShowsTheNoticeAndATapOnItPutsNothingOnTheSnap() {
        val snap = openEditor("SG001")
        val notice = snap.getString(R.string.lyrics_permission)
        val list = awaitLyrics(snap) { it.count == 2 }
        assertEquals(listOf(notice), rows(list))

        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        program.frame()
        assertFalse(snapTexts(snap).contains(notice))
        val model = ViewModelProvider(snap)[LyricSnapViewModel::class.java]
        assertEquals("", model.lyricSnapVM!!.getSelectedText())
    }

    @Test
    fun sharingTheSnapToAnInstagramStoryNamesTheAppByItsMetaAppId() {
        val snap = openEditor("SG004")
        awaitLyrics(snap) { it.count == 4 }
        val app = ApplicationProvider.getApplicationContext<App>()
        // Instagram installed, with its story activity taking shared images.
        val story = ComponentName("com.instagram.android", "com.instagram.share.AddToStoryActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(story)
        shadowOf(app.packageManager).addIntentFilterForActivity(story, IntentFilter("com.instagram.share.ADD_TO_STORY").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/*")
        })

        snap.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_share).actionView!!.performClick()
        program.await("the share page") { snap.findViewById<View>(R.id.shareToIG) != null }
        snap.findViewById<View>(R.id.shareToIG).performClick()

        var sent: Intent? = null
        program.await("the story share") {
            sent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == "com.instagram.share.ADD_TO_STORY" }
            sent != null
        }
        assertEquals(app.getString(R.string.facebook_app_id), sent!!.getStringExtra("source_application"))
    }

    /**
     * The start (the sign-in prompt closed, as in the other start tests), then the editor route;
     * the activity the program starts for it is created from the intent it started.
     */
    private fun openEditor(songId: String): LyricSnapActivity {
        val activity: MainActivity = program.launch()
        program.await("the start's sign-in prompt") { program.current()?.destination?.hasRoute(Route.Dialog.RequireLogin::class) == true }
        program.closePrompts()
        activity.navControllerProvider { navigate(Route.LyricSnap.Editor(songId)) }
        program.frame()
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(LyricSnapActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(LyricSnapActivity::class.java, started).setup()
        editor = controller
        return controller.get()
    }

    private fun awaitLyrics(snap: LyricSnapActivity, ready: (ListView) -> Boolean): ListView {
        var list: ListView? = null
        program.await("the lyrics list") {
            list = snap.findViewById<ListView>(R.id.list)
            list?.adapter?.let { ready(list!!) } == true
        }
        return list!!
    }

    /** The lyric rows as the list's adapter makes them (row 0 is the header). */
    private fun rows(list: ListView): List<String> = (1 until list.adapter.count).map { position ->
        list.adapter.getView(position, null, list).findViewById<TextView>(R.id.txtLyric).text.toString()
    }

    private fun snapTexts(snap: LyricSnapActivity): List<String> = texts(snap.findViewById(R.id.lyric_snap_view))

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

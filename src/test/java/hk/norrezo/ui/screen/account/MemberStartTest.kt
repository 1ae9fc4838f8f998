package hk.norrezo.ui.screen.account

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity
import com.ralvolin.moov.activities.edituserprofile.EditUserProfileViewModel
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.core.constant.LoadStatus
import hk.norrezo.navigation.Route
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/**
 * The member page's jobs through the program's start, signed in as the stand-in's listener: the
 * buttons that the backend's settings give, the account's deletion (requested, then cancelled), the
 * login devices (one removed), the profile edited
 * (a blank nickname refused, a new one saved and shown on the card) and Upgrade's web screen.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MemberStartTest {

    private val backend = BackendStandIn.startHttps(0)
    private val program = ProgramStart(backend)

    private lateinit var app: App
    private lateinit var activity: MainActivity
    private var editor: ActivityController<EditUserProfileActivity>? = null

    @After
    fun tearDown() {
        editor?.pause()?.stop()?.destroy()
        program.stop()
    }

    private fun signedInOnTheMemberPage() {
        activity = program.launch()
        app = ApplicationProvider.getApplicationContext()
        program.await("the start's NavHost", 20_000) { program.current() != null }
        program.closePrompts()
        program.submitLogin(program.openLogin(), AccountStartTest.LOGIN_ID, AccountStartTest.PASSWORD)
        program.await("the signed-in landing", 20_000) { app.sessionManager.isMember() && program.onPage(Route.Landing::class) }
        program.closePrompts()
        program.navigate(Route.Account.Member)
        program.open(Route.Account.Member::class, "NP100001")
    }

    @Test
    fun theMemberPageShowsItsButtonsAsTheSettingsSay() {
        signedInOnTheMemberPage()

        // the VIU button displayed, the deletion status NIL (a request can be made), the service
        // termination button with its text, whose action is a popup
        program.scrollTo(app.getString(R.string.account_viu_bundle_button))
        program.scrollTo(app.getString(R.string.account_deletion_text))
        program.scrollTo("Your plan stays until its expiry date.")
        program.click("End my plan")
        program.await("the plan's popup") { program.shows("turn off its renewal in the store you paid through") }
    }

    @Test
    fun theAccountsDeletionIsRequestedThenCancelled() {
        signedInOnTheMemberPage()
        val delete = app.getString(R.string.account_deletion_init_button)
        val pending = Regex(app.getString(R.string.account_deletion_pending_text, "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"))
        val ok = app.getString(R.string.dialog_account_deletion_success_button).uppercase()

        program.scrollTo(delete)
        program.click(delete)
        program.await("the confirmation") { program.shows(app.getString(R.string.dialog_account_deletion_text)) }
        program.click(ok)
        program.await("the request's answer") { program.shows("Deletion request received") }
        program.click(ok)
        program.await("the pending card") { program.texts().any(pending::matches) && !program.shows(delete) }

        program.click(app.getString(R.string.account_deletion_pending_button))
        program.await("the cancel's answer") { program.shows("Deletion request cancelled") }
        assertFalse(program.texts().any { it.equals("delete", ignoreCase = true) })
        program.click(ok)
        program.await("the request button again") { program.shows(delete) && program.texts().none(pending::matches) }
    }

    @Test
    fun theDevicePageListsTheAccountsDevicesAndRemovesOne() {
        signedInOnTheMemberPage()

        program.scrollTo(app.getString(R.string.account_manage_login_device), 100f)
        program.click(app.getString(R.string.account_manage_login_device))
        program.await("the account's devices") { program.shows("Living room tablet") && program.shows("Work phone") }

        program.click("Living room tablet")
        val remove = app.getString(R.string.device_mapping_detail_button)
        program.await("the device's page") { program.shows("Slate 10") }
        program.scrollTo(remove, 100f)
        program.click(remove)
        program.await("the confirm dialog") { program.shows("Living room tablet will be logged out.") }
        program.click(app.getString(R.string.dialog_confirm))

        program.await("the devices left") {
            program.current()?.destination?.route == "device_main" && program.shows("Work phone") && !program.shows("Living room tablet")
        }
        assertEquals("Living room tablet removed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editProfileShowsTheAccountAndASavedNicknameShowsOnTheCard() {
        signedInOnTheMemberPage()
        program.click(app.getString(R.string.account_edit_user))
        program.frame()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EditUserProfileActivity::class.java.name, started.component?.className)
        val edit = Robolectric.buildActivity(EditUserProfileActivity::class.java, started).setup().also { editor = it }.get()
        val nickname = app.getString(R.string.edit_profile_nickname)
        program.await("the account's profile") { field(edit, nickname)?.texts?.contains("Listener") == true }
        for ((label, value) in listOf(R.string.edit_profile_first_name to "Sample", R.string.edit_profile_last_name to "Listener",
            R.string.edit_profile_contact_email to "listener@example.com")) {
            assertTrue(field(edit, app.getString(label))!!.texts.contains(value))
        }

        // A blank nickname shows the screen's error and saves nothing
        type(edit, nickname, "")
        done(edit)
        val empty = app.getString(R.string.edit_profile_display_name_empty)
        program.await("the nickname's error") { texts(edit).contains(empty) }
        assertFalse(edit.isFinishing)
        assertEquals("Listener", app.sessionManager.user.nickname)

        type(edit, nickname, "Night Listener")
        done(edit)
        program.await("the profile saved") { edit.isFinishing }
        assertEquals(app.getString(R.string.edit_profile_success_toast), ShadowToast.getTextOfLatestToast())
        editor!!.pause().stop().destroy()
        editor = null
        program.await("the new nickname on the card") { program.shows("Night Listener") }
    }

    @Test
    fun aProfileThatCannotBeSentEndsInTheErrorState() {
        signedInOnTheMemberPage()
        program.click(app.getString(R.string.account_edit_user))
        program.frame()
        val edit = Robolectric.buildActivity(EditUserProfileActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().also { editor = it }.get()
        val nickname = app.getString(R.string.edit_profile_nickname)
        program.await("the account's profile") { field(edit, nickname)?.texts?.contains("Listener") == true }
        type(edit, nickname, "Night Listener")

        // the backend gone, the request fails
        backend.stop()
        done(edit)
        val status = ViewModelProvider(edit)[EditUserProfileViewModel::class.java].loadStatus
        program.await("the error state") { status.value == LoadStatus.Error }
        repeat(5) { program.frame() }
        assertEquals(LoadStatus.Error, status.value)
        assertFalse(edit.isFinishing)
    }

    @Test
    fun aPictureThatCannotBeReadLeavesTheProfileScreenRunning() {
        signedInOnTheMemberPage()
        program.click(app.getString(R.string.account_edit_user))
        program.frame()
        val edit = Robolectric.buildActivity(EditUserProfileActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().also { editor = it }.get()
        val uncaught = AtomicReference<Throwable>()
        val main = Thread.currentThread()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t == main) uncaught.set(e) }

        ViewModelProvider(edit)[EditUserProfileViewModel::class.java].onImageUpdate(Uri.EMPTY, File(app.cacheDir, "none.png").path)
        repeat(150) { Thread.sleep(20); program.frame() }
        assertNull(uncaught.get())
    }

    @Test
    fun upgradeOpensTheWebScreenOnTheStandInsPage() {
        signedInOnTheMemberPage()

        program.click(app.getString(R.string.account_upgrade))
        program.await("the upgrade page", 20_000) {
            program.onPage(Route.Web::class) && program.loginView()?.let { shadowOf(it).lastLoadedUrl } != null
        }
        val url = shadowOf(program.loginView()).lastLoadedUrl
        assertTrue(url, url.startsWith(backend.url() + "/reg/mtg/addCookieRedirect.do?"))

        // As the web view's engine: the session cookie, then the registration page of the login's
        // address, asked with no purchase receipt
        val engine = OkHttpClient.Builder().followRedirects(false).build()
        val redirect = engine.newCall(Request.Builder().url(url).build()).execute()
        val page = redirect.header("Location")!!
        assertTrue(page, page.startsWith(backend.url() + "/reg/mtg/upgrade.do?service=MOOV&inapppurchase=true&receipt=&lang="))
        val cookie = redirect.header("Set-Cookie")!!.substringBefore(';')
        val body = engine.newCall(Request.Builder().url(page).header("Cookie", cookie).build()).execute().body!!.string()
        assertTrue(body, body.contains("Upgrade your plan") && body.contains("NP100001"))
    }

    // ---- the edit profile activity's own window (the member page stays shown beneath it)

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(edit: EditUserProfileActivity) = root(edit.window.decorView)?.semanticsOwner
        ?.getAllSemanticsNodes(true).orEmpty().map(ProgramStart::Node)

    private fun texts(edit: EditUserProfileActivity) = nodes(edit).flatMap { it.texts }

    /** The text field that [label] names, the form's list scrolled from its top until it shows it. */
    private fun field(edit: EditUserProfileActivity, label: String): ProgramStart.Node? {
        var offset = -10_000f
        repeat(20) {
            val nodes = nodes(edit)
            nodes.firstOrNull { it.node.config.getOrNull(SemanticsActions.SetText) != null && label in it.texts }?.let { return it }
            nodes.firstOrNull { it.node.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?.node?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, offset)
            offset = 300f
            program.frame()
        }
        return null
    }

    private fun type(edit: EditUserProfileActivity, label: String, text: String) {
        field(edit, label)!!.node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        program.frame()
    }

    /** The top bar's last button (done), which has no words. */
    private fun done(edit: EditUserProfileActivity) {
        val buttons = nodes(edit).filter { it.texts.isEmpty() && it.action("click") != null }
        val top = buttons.minOf { it.node.boundsInRoot.top }
        buttons.filter { it.node.boundsInRoot.top == top }.maxBy { it.node.boundsInRoot.right }.action("click")!!.invoke()
        program.frame()
    }
}

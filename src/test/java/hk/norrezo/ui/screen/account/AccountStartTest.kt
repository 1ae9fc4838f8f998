package hk.norrezo.ui.screen.account

import android.content.Context
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.App
import com.ralvolin.moov.HostTestRunner
import com.ralvolin.moov.ProgramStart
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.MainActivity
import hk.norrezo.core.model.MembershipType
import hk.norrezo.navigation.Route
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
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
import standin.backend.BackendStandIn

/**
 * The account jobs through the program's start: the launcher opens MainActivity in App, the login
 * screen signs the stand-in's listener in (or refuses wrong details), the member page shows the
 * signed-in account and logs it out after its confirm dialog.
 */
@RunWith(HostTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AccountStartTest {

    /**
     * Started on a free port when the test instance is built. ProgramStart uses it, and tearDown
     * stops it through program.
     */
    private val backend = BackendStandIn.startHttps(0)
    private val program = ProgramStart(backend)

    private lateinit var app: App
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = program.stop()

    private fun start() {
        activity = program.launch()
        app = ApplicationProvider.getApplicationContext()
        // the landing, with whatever the start shows over it (a signed-out user is asked to log in)
        waitFor("the landing") { has(Route.Landing::class) }
        settle()
    }

    /**
     * Waits up to 20 s. On timeout, the failure message also carries the member flag and the back
     * stack.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = try {
        program.await(what, 20_000, condition)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; ${state()}")
    }

    private fun state(): String {
        var route: String? = null
        // The route string is read back through the captured var once the call returns.
        activity.navControllerProvider { route = currentBackStack.value.joinToString { it.destination.route.toString() } }
        return "member=${app.sessionManager.isMember()}, back stack=$route"
    }

    private fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        // Waits by time while still letting program.await drive the app. The condition turns true
        // once millis have passed.
        program.await("${millis}ms") { System.currentTimeMillis() > end }
    }

    private fun navigate(route: Any) = activity.navControllerProvider { navigate(route) }

    private fun <T : Any> isAt(route: KClass<T>): Boolean {
        var at = false
        // Checks only the top entry. has looks through the whole back stack.
        activity.navControllerProvider { at = currentBackStackEntry?.destination?.hasRoute(route) == true }
        return at
    }

    private fun <T : Any> has(route: KClass<T>): Boolean {
        var has = false
        activity.navControllerProvider { has = currentBackStack.value.any { it.destination.hasRoute(route) } }
        return has
    }

    private fun shows(text: String) = program.shows(text)

    private fun click(text: String) = program.click(text)

    private fun scrollTo(text: String) = program.scrollTo(text)

    private fun signIn() {
        program.submitLogin(program.openLogin(), LOGIN_ID, PASSWORD)
        // Both conditions are needed, since membership can come before the navigation back to the
        // landing.
        waitFor("the signed-in landing") { app.sessionManager.isMember() && isAt(Route.Landing::class) }
        settle()
    }

    @Test
    fun goodDetailsSignInAndOpenTheLanding() {
        start()
        // A fresh start is signed out.
        assertFalse(app.sessionManager.isMember())

        signIn()

        val user = app.sessionManager.user
        assertEquals(LOGIN_ID, user.loginId)
        assertEquals(MembershipType.MoovGreen, user.moovMembershipType)
        assertTrue(user.session.isNotBlank())
        // A fresh login is not an expired one: no login-expiry dialog over the landing
        assertTrue(isAt(Route.Landing::class))
        assertFalse(shows(app.getString(R.string.dialog_login_expiry_message)))
    }

    @Test
    fun aLoginOlderThanItsDaysOpensTheLoginExpiryDialog() {
        start()
        signIn()
        val expiry = app.getString(R.string.dialog_login_expiry_message)
        assertFalse(shows(expiry))

        // The same account, as an auto-login on resume answers it, from a server that dated the
        // login 91 days ago (max_login_day, the app's Remote Config default, is 90)
        val old = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(91)))
        app.sessionManager.updateUser(app.sessionManager.user.copy(systemTime = old), "resume")

        // Updating the user with the old systemTime is enough to raise the dialog, with no new
        // login.
        waitFor("the login-expiry dialog") { shows(expiry) }
        assertTrue(has(Route.Dialog.LoginExpiry::class))
    }

    @Test
    fun wrongDetailsAreRefusedOnTheLoginScreen() {
        start()
        val view = program.openLogin()

        val page = program.submitLogin(view, LOGIN_ID, "wrong-password")
        settle()

        // The screen shows the login page again with the refusal; nobody is signed in
        assertTrue(page.contains("The login ID or password is not correct."))
        // The returned page is HTML that still holds the login form.
        assertTrue(page.contains("<form"))
        assertTrue(isAt(Route.Account.Login::class))
        assertFalse(app.sessionManager.isMember())
    }

    @Test
    fun anotherAccountsDeviceAsksBeforeSwitching() {
        start()
        // the device was last signed in by another account
        app.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE).edit()
            .putString("LAST_LOGIN_ID", "100002").commit()
        val question = app.getString(R.string.switch_account_title)

        // A different stored LAST_LOGIN_ID makes this login stop at the switch question.
        program.submitLogin(program.openLogin(), LOGIN_ID, PASSWORD)
        waitFor("the switch question") { shows(question) }
        // Nobody is signed in until the switch is confirmed.
        assertFalse(app.sessionManager.isMember())

        click(app.getString(R.string.dialog_confirm))
        waitFor("the signed-in landing") { app.sessionManager.isMember() && isAt(Route.Landing::class) }
        // After the confirm, the stored last login id is replaced by this account's id.
        assertEquals("100001", app.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
            .getString("LAST_LOGIN_ID", null))
    }

    @Test
    fun aRefusedLoginResultPutsTheLoginPageBack() {
        start()
        val view = program.openLogin()

        // A result page reached without a valid ticket or session (e.g. a ticket used already)
        program.finishPage(view, backend.url() + "/music/api/loginresult?ticket=used")
        // A refused result sends the login web view back to the getlogin page.
        waitFor("the login page again") {
            program.loginView()?.let { shadowOf(it).lastLoadedUrl?.contains("/getlogin") } == true
        }

        assertTrue(isAt(Route.Account.Login::class))
        assertFalse(app.sessionManager.isMember())
    }

    @Test
    fun theMemberPageShowsTheSignedInAccount() {
        start()
        signIn()

        navigate(Route.Account.Member)
        // The member card has been drawn once this text appears.
        waitFor("the member card") { shows("NP100001") }

        assertTrue(shows("Listener"))
        assertTrue(shows(app.getString(R.string.account_title)))
        scrollTo(app.getString(R.string.account_logout))
    }

    @Test
    fun logOutAsksFirstAndThenSignsOut() {
        start()
        signIn()
        navigate(Route.Account.Member)
        waitFor("the member card") { shows("NP100001") }
        val logout = app.getString(R.string.account_logout)
        val ask = app.getString(R.string.t_confirm_close)

        // Cancel keeps the account
        scrollTo(logout)
        click(logout)
        waitFor("the confirm dialog") { shows(ask) }
        // (the dialog's buttons show their words in capitals)
        click(app.getString(R.string.dialog_dismiss).uppercase())
        waitFor("the dialog to close") { !shows(ask) }
        // Cancel leaves the account signed in.
        assertTrue(app.sessionManager.isMember())

        // Confirmed, the account signs out and the landing becomes the root
        click(logout)
        waitFor("the confirm dialog") { shows(ask) }
        click(app.getString(R.string.dialog_confirm).uppercase())
        waitFor("the signed-out landing") { !app.sessionManager.isMember() && isAt(Route.Landing::class) }

        // Logging out clears the session too, not only the member flag.
        assertTrue(app.sessionManager.session.isNullOrBlank())
    }

    companion object {
        // The stand-in's listener (stubs/backend/data/backend/catalogue.json)
        const val LOGIN_ID = "listener@example.com"
        const val PASSWORD = "listen-123"
    }
}

package hk.norrezo.ui.screen.account

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * Sign-in against the backend stand-in, the way the login page and LoginViewModel.onPageFinished
 * take it: the login form is posted, the login result page is read, LoginResultParser turns it
 * into a map and toUser into the signed-in User.
 */
@RunWith(RobolectricTestRunner::class)
class LoginResultTest {

    private lateinit var backend: BackendStandIn
    private val client = OkHttpClient.Builder().followRedirects(false).build()

    @Before
    fun setUp() {
        backend = BackendStandIn.start(0)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun postLogin(loginId: String, password: String) = client.newCall(
        Request.Builder()
            .url(backend.url() + "/moov/api/user/login")
            .post(FormBody.Builder().add("loginid", loginId).add("password", password).build())
            .build()
    ).execute()

    private fun loginResult(url: String): Map<String, String> {
        val body = client.newCall(Request.Builder().url(url).build()).execute().body!!.byteStream()
        return LoginResultParser().parse(body)
    }

    @Test
    fun goodDetailsGiveTheSignedInUser() {
        val response = postLogin("listener@example.com", "listen-123")
        assertEquals(302, response.code)
        val result = loginResult(response.header("Location")!!)

        assertEquals("0", result["result_code"])
        val user = result.toUser()
        assertEquals("listener@example.com", user.loginId)
        assertEquals("Premium", user.engMembershipType)
        assertTrue(user.session.isNotBlank())
        assertTrue(user.logonToken.isNotBlank())
    }

    @Test
    fun wrongDetailsGiveNoUser() {
        val response = postLogin("listener@example.com", "wrong")
        assertEquals(401, response.code)
        assertNull(response.header("Location"))

        // Without a ticket the result page refuses; the map holds no session, so toUser fails and
        // the login page is shown again.
        val result = loginResult(backend.url() + "/music/api/loginresult")
        assertEquals("99", result["result_code"])
        assertTrue(runCatching { result.toUser() }.isFailure)
    }
}

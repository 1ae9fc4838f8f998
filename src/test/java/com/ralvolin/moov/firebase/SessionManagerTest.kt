package com.ralvolin.moov.firebase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import hk.norrezo.core.model.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // FirebaseApp is set up before each test, ahead of any SessionManager.
        FirebaseApp.initializeApp(context)
    }

    @Test
    fun signedInUserAndSessionOutliveARestartUntilLogout() = runBlocking {
        val signedIn = User.ZERO_USER.copy(userId = "u1", loginId = "a@b.c", moovMembership = 1, session = "s1")
        // Each new SessionManager stands for a restart. It sees only what an earlier instance
        // stored.
        SessionManager(context).updateUser(signedIn, "login")

        val restarted = SessionManager(context)
        assertEquals("u1", restarted.userId)
        assertEquals("s1", restarted.session())
        assertTrue(restarted.isLogin().first())

        // Logout has to clear the stored session, not only this instance, as the next instance
        // shows.
        restarted.logout()

        val afterLogout = SessionManager(context)
        assertNull(afterLogout.session())
        assertFalse(afterLogout.isLogin().first())
    }
}

package hk.norrezo.domain.player

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.User
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val actions = mutableListOf<Action>()
    private lateinit var sessionManager: SessionManager
    private lateinit var playUseCase: PlayUseCase

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(context)
        sessionManager = SessionManager(context)
        // Actions are recorded instead of executed, so the test sees exactly what would reach the
        // player.
        val dispatcher = object : ActionDispatcher() {
            override fun execute(action: Action) {
                actions += action
            }
        }
        playUseCase = PlayUseCase(
            RequireMemberUseCase(sessionManager, NavControllerProvider, UpgradeDialogUseCase(sessionManager, NavControllerProvider)),
            dispatcher,
        )
    }

    @Test
    fun aMembersPlayIsHandedToThePlayer() = runBlocking {
        val album = mediaId { profile(type = "PAB", id = "AL001") }
        // Free (1) is in the member set that playing asks for.
        sessionManager.updateUser(User.ZERO_USER.copy(userId = "u1", moovMembership = 1), "login")

        playUseCase(album)

        // Exactly one action must be dispatched. A cast failure here means some action other than
        // Play was sent.
        assertEquals(listOf(album.toString()), actions.map { (it as Action.Play).mediaId.toString() })
    }
}

/*
 * Gates an action on the membership type that SessionManager reports for the current session. The
 * first invoke runs the block when that type is in the allowed set. Otherwise it shows the upgrade
 * dialog for Free or navigates to the login dialog for Zero. The second invoke instead hands the
 * outcome to caller-supplied success and failure lambdas.
 */
package hk.norrezo.domain

import android.util.Log
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.Member
import hk.norrezo.core.model.MembershipType
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequireMemberUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val navController: NavControllerProvider,
    private val upgradeDialogUseCase: UpgradeDialogUseCase,
) {
    /**
     * The contract lets callers assign vals or use smart casts inside the block, because it runs
     * in place at most once.
     */
    @OptIn(ExperimentalContracts::class)
    suspend operator fun invoke(
        memberships: Set<MembershipType> = Member,
        block: suspend () -> Unit,
    ) {
        contract {
            callsInPlace(block, InvocationKind.AT_MOST_ONCE)
        }
        // The type is read once, so the membership check and the choice of failure handling see
        // the same value.
        val membershipType = sessionManager.membershipType()
        if (memberships.contains(membershipType)) {
            Log.i(TAG, "require member => success")
            block()
        } else {
            Log.i(TAG, "require member => failure")
            // A type outside the allowed set that is neither Free nor Zero ends silently, with no
            // block and no prompt.
            when (membershipType) {
                MembershipType.Free -> {
                    upgradeDialogUseCase()
                }

                MembershipType.Zero -> {
                    // Navigation touches the NavController, so it is switched to the main thread
                    // whatever dispatcher the caller is on.
                    withContext(Dispatchers.Main) {
                        navController { navigate(Route.Dialog.RequireLogin) }
                    }
                }

                else -> Unit
            }
        }
    }

    @OptIn(ExperimentalContracts::class)
    suspend operator fun invoke(
        memberships: Set<MembershipType> = Member,
        success: suspend () -> Unit,
        failure: suspend () -> Unit,
    ) {
        contract {
            callsInPlace(success, InvocationKind.AT_MOST_ONCE)
            callsInPlace(failure, InvocationKind.AT_MOST_ONCE)
        }
        // Exactly one of success or failure runs.
        if (memberships.contains(sessionManager.membershipType())) {
            Log.i(TAG, "require member => success")
            success()
        } else {
            Log.i(TAG, "require member => failure")
            failure()
        }
    }

    companion object {
        const val TAG = "RequireMemberUseCase"
    }
}

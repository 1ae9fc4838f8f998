/*
 * Combines eight upstream flows into one MemberUiState stream and rebuilds the whole state
 * whenever any source emits. Each combined array is cast by position, then the user's membership
 * type, planType, isCslLogin and remote config flags decide the header and which entries are
 * visible. The view model supplies the card and backdrop builders and the remote config read on
 * every rebuild. Errors while building fall back to a default MemberUiState instead of ending the
 * stream.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import hk.norrezo.feature.account.member.component.AccountDeletionUiState
import hk.norrezo.feature.account.member.component.CancelSubscriptionUiState
import hk.norrezo.feature.account.member.component.MemberCardUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class MemberUiStateFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: MemberViewModel,
) : Flow<MemberUiState> {
    /**
     * combine waits until every flow has emitted at least once, so no state appears before all
     * eight sources have a value.
     */
    override suspend fun collect(collector: FlowCollector<MemberUiState>) =
        combine(*flows) { array ->
            val isHeavyUser = array[0] as Boolean
            val dialogUiState = array[1] as MemberUiState.DialogUiState
            val user = array[2] as User
            val cancelSubscriptionUiState =
                array[3] as CancelSubscriptionUiState
            val accountDeletionUiState = array[4]
            as AccountDeletionUiState
            val isAppCastPaid = array[5] as Boolean
            val isRefundLock = array[6] as Boolean
            val airConnectUiState = array[7] as MemberUiState.AirConnectUiState
            try {
                MemberUiState(
                    headerUiState = when (user.moovMembershipType) {
                        MembershipType.Free ->
                            MemberUiState.HeaderUiState.Backdrop(viewModel.createBackdropUiState(user, "file:///android_asset/android_free_member.png"))

                        MembershipType.FreeTrial16Bit, MembershipType.FreeTrial24Bit ->
                            MemberUiState.HeaderUiState.Backdrop(viewModel.createBackdropUiState(user, "file:///android_asset/android_trial_member.png"))

                        MembershipType.MoovBlack ->
                            MemberUiState.HeaderUiState.Card(viewModel.createCardUiState(user, MemberCardUiState.CardFace.Black), isHeavyUser)

                        MembershipType.MoovGreen ->
                            MemberUiState.HeaderUiState.Card(viewModel.createCardUiState(user, MemberCardUiState.CardFace.Green), isHeavyUser)

                        else -> MemberUiState.HeaderUiState.None
                    },
                    dialogUiState = dialogUiState,
                    airConnectUiState = airConnectUiState,
                    isGiftEntryVisible = user.moovMembershipType == MembershipType.Free ||
                            user.moovMembershipType == MembershipType.FreeTrial16Bit ||
                            user.moovMembershipType == MembershipType.FreeTrial24Bit ||
                            user.moovMembershipType == MembershipType.MoovGreen,
                    isRedemptionCodeEntryVisible = try {
                        // A false flag or isCslLogin being true makes require throw, which the
                        // catch turns into false; e.g. flag on, isCslLogin false and MoovBlack
                        // gives true, while Zero gives false.
                        require(viewModel.remoteConfig.getBoolean("support_redeem"))
                        require(user.isCslLogin.not()) { "not support csl user" }
                        user.moovMembershipType == MembershipType.Free ||
                                user.moovMembershipType == MembershipType.FreeTrial16Bit ||
                                user.moovMembershipType == MembershipType.FreeTrial24Bit ||
                                user.moovMembershipType == MembershipType.MoovBlack ||
                                user.moovMembershipType == MembershipType.MoovGreen
                    } catch (e: Exception) {
                        false
                    },
                    isRestorePurchaseVisible = user.moovMembershipType != MembershipType.Zero,
                    isAppCastEntryVisible = user.moovMembershipType != MembershipType.Zero,
                    isRefundCellVisible = user.moovMembershipType != MembershipType.Zero,
                    isUpgradeVisible = user.planType != 2 &&
                            user.isCslLogin &&
                            (user.moovMembershipType == MembershipType.Free ||
                                    user.moovMembershipType == MembershipType.FreeTrial16Bit ||
                                    user.moovMembershipType == MembershipType.FreeTrial24Bit ||
                                    user.moovMembershipType == MembershipType.MoovBlack ||
                                    user.moovMembershipType == MembershipType.MoovGreen),
                    isCancelSubscriptionBoxVisible = user.planType == 1 ||
                            user.planType == 2,
                    isDeletePlanBoxVisible = user.allowChangePayment == true,
                    isAccountDeletionCellVisible = user.moovMembershipType != MembershipType.Free && user.moovMembershipType != MembershipType.Zero && user.isCslLogin && user.planType != 2,
                    isAirAliasVisible = user.moovMembershipType != MembershipType.Zero && !isRefundLock,
                    accountDeletionUiState = accountDeletionUiState,
                    cancelSubscriptionUiState = cancelSubscriptionUiState,
                    isMoet = isAppCastPaid,
                    isCslPlan = try {
                        // A remote config read error is logged and treated as false rather than
                        // failing the whole rebuild.
                        viewModel.remoteConfig.getBoolean("support_air")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while building, including from the view model's header builders,
                // emits a default MemberUiState so the stream keeps going.
                MemberUiState()
            }
        }.collect(collector)
}

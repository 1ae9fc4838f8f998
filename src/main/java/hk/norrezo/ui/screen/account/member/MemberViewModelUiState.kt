/*
 * Merges eight upstream flows into one MemberUiState flow, which emits again whenever any of them
 * changes. Each slot is read by position and cast, so callers must pass the flows in this order:
 * dark UI flag, dialog state, user, cancel-subscription state, account-deletion state,
 * account-deletion flag, active-tab flag, AiR connect state. The user's membership type decides
 * the header and most of the capability flags. A redeem use case and remote config each feed one
 * more flag. An exception thrown while building MemberUiState yields a default MemberUiState.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import hk.norrezo.ui.screen.account.member.component.AccountDeletionUiState
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionUiState
import hk.norrezo.ui.screen.account.member.component.MemberCardUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combine all UI state
 */
internal fun MemberViewModel.combineMemberUiState(flows: Array<Flow<Any?>>): Flow<MemberUiState> {
    return combine(*flows) {
        // These casts run outside the try below, so an array in the wrong order or with the wrong
        // types throws out of the flow instead of falling back to the default state.
        val isDarkUI = it[0] as Boolean
        val dialogUiState = it[1] as MemberUiState.DialogUiState
        val user = it[2] as User
        val cancelSubscriptionUiState = it[3] as CancelSubscriptionUiState
        val accountDeletionUiState = it[4] as AccountDeletionUiState
        val canAccountDeletion = it[5] as Boolean
        val isActiveTab = it[6] as Boolean
        val airConnectUiState = it[7] as MemberUiState.AirConnectUiState
        try {
            val isFreeMember = user.moovMembershipType == MembershipType.Free
            // Both trial tiers count as trial. Free and trial users get a backdrop header,
            // MoovBlack and MoovGreen users get a card, and any other type gets no header.
            val isTrialMember = user.moovMembershipType == MembershipType.FreeTrial16Bit || user.moovMembershipType == MembershipType.FreeTrial24Bit
            MemberUiState(
                headerUiState = when {
                    isFreeMember -> {
                        MemberUiState.HeaderUiState.Backdrop(
                            user.createBackdropUiState("file:///android_asset/android_free_member.png")
                        )
                    }
                    isTrialMember -> {
                        MemberUiState.HeaderUiState.Backdrop(
                            user.createBackdropUiState("file:///android_asset/android_trial_member.png")
                        )
                    }
                    user.moovMembershipType == MembershipType.MoovBlack -> {
                        MemberUiState.HeaderUiState.Card(user.createCardUiState(MemberCardUiState.CardFace.Black), isDarkUI)
                    }
                    user.moovMembershipType == MembershipType.MoovGreen -> {
                        MemberUiState.HeaderUiState.Card(user.createCardUiState(MemberCardUiState.CardFace.Green), isDarkUI)
                    }
                    else -> {
                        MemberUiState.HeaderUiState.None
                    }
                },
                dialogUiState = dialogUiState,
                airConnectUiState = airConnectUiState,
                isSupportUpgrade = isFreeMember || isTrialMember || user.moovMembershipType == MembershipType.MoovGreen,
                isSupportRedeem = try {
                    // require throws when redeem is unsupported or the user is a csl login, and
                    // the catch turns that into false. Redeem is shown only when both checks pass
                    // and the membership is Free, trial, MoovBlack or MoovGreen.
                    require(supportRedeemUseCase())
                    require(!user.isCslLogin) { "not support csl user" }
                    isFreeMember || isTrialMember
                            || user.moovMembershipType == MembershipType.MoovBlack
                            || user.moovMembershipType == MembershipType.MoovGreen
                } catch (e: Exception) {
                    false
                },
                isSupportEditUser = user.moovMembershipType != MembershipType.Zero,
                isSupportManageLoggedInDevice = user.moovMembershipType != MembershipType.Zero,
                isSupportViewServicePlan = user.moovMembershipType != MembershipType.Zero,
                isSupportRefreshPlan = user.planType != 2 && user.isCslLogin && (isFreeMember || isTrialMember || user.moovMembershipType == MembershipType.MoovBlack || user.moovMembershipType == MembershipType.MoovGreen),
                isSupportFamilyPlan = user.planType == 1 || user.planType == 2,
                isSupportChangePaymentMethod = user.allowChangePayment == true,
                isSupportCollectionMigration = user.moovMembershipType != MembershipType.Free && user.moovMembershipType != MembershipType.Zero && user.isCslLogin && user.planType != 2,
                isSupportLogout = user.moovMembershipType != MembershipType.Zero && !isActiveTab,
                isSupportAiR = try {
                    // A failure reading this key is printed and treated as AiR being unsupported.
                    remoteConfig.getBoolean("support_air")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                },
                isSupportViuBundle = canAccountDeletion,
                cancelSubscriptionUiState = cancelSubscriptionUiState,
                accountDeletionUiState = accountDeletionUiState,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A default state is emitted so that an exception here does not end the combined flow.
            MemberUiState()
        }
    }
}

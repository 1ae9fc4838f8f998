/*
 * Closed set of click events for the voting screen, so a when over VoteScreenClick can cover every
 * case without an else.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.model.click.Click

sealed interface VoteScreenClick : Click {

    data object Verify : VoteScreenClick

    data object SubmitVotes : VoteScreenClick

    data object ViewType : VoteScreenClick

    data object RequireLogin: VoteScreenClick


    data object RequirePaidMember : VoteScreenClick

    data class VoteItem(val item: VotingListItemUiState) : VoteScreenClick

    /**
     * The state defaults to None when it is omitted.
     */
    data class SubmitButton(val uiState: SubmitButtonUiState = SubmitButtonUiState.None) :
        VoteScreenClick
}

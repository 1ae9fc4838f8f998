/*
 * Drives a vote bottom sheet by combining three sources into one UI state: the input read from
 * SharedCache, the repository's vote totals and a loading flag. Submitting a vote sets loading,
 * waits one second and calls the voting endpoint. A votes response caches input for the voted
 * dialog and routes to it, while an error response shows its message as a toast.
 */
package hk.norrezo.feature.audioplayer.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.AwardsVotesResponse
import hk.norrezo.core.api.model.ErrorResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.data.vote.VoteRepository
import hk.norrezo.core.model.MembershipType
import hk.norrezo.feature.awards.dialog.voted.DialogVotedInput
import hk.norrezo.feature.awards.model.VoteBottomSheetUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class BottomSheetVoteViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val sessionManager: ISessionProvider,
    private val actionDispatcher: ActionDispatcher,
    private val voteRepository: VoteRepository,
) : MediaSessionViewModel(applicationContext) {

    /**
     * Reads the "music-awards-vote" entry on each collection; a missing cache, missing entry or
     * entry of another type falls back to a default BottomSheetVoteInput.
     */
    private val input: Flow<BottomSheetVoteInput> =
        flow { emit((SharedCache.get()?.get("music-awards-vote") as? BottomSheetVoteInput) ?: BottomSheetVoteInput()) }

    private val loading = MutableStateFlow(false)

    /**
     * Stays null until the repository emits, which keeps the sheet in Loading; Lazily starts the
     * upstream at the first collector and keeps it running for the scope's life.
     */
    private val votesResponse: StateFlow<AwardsVotesResponse.VotesData?> = run {
        voteRepository.votes()
            .map { it?.data }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    /**
     * The state is rebuilt whenever any of the three flows emits; the default
     * VoteBottomSheetUiState is shown until the first combination.
     */
    val uiState = combine(input, votesResponse, loading, { input, data, loading ->
        VoteBottomSheetUiState(
            productId = input.productId,
            thumbnail = input.thumbnail,
            title = input.title,
            subTitle = input.subTitle,
            ranking = input.ranking,
            state = when {
                // Loading covers both the wait for the first totals and an in-flight submit;
                // otherwise members whose type is MoovBlack or MoovGreen are not offered an
                // upgrade.
                data == null || loading -> VoteBottomSheetUiState.VoteUiState.Loading
                else -> VoteBottomSheetUiState.VoteUiState.Data(
                    votes = data.surplusVotes,
                    maxVotesPerUser = data.totalVotes,
                    isUpgradable = sessionManager.memberShipType() !in setOf(MembershipType.MoovBlack, MembershipType.MoovGreen),
                )
            }
        )
    }).flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, VoteBottomSheetUiState())

    private fun voteSuccess(
        selectedVotes: Int,
    ) {
        // The voted dialog's input goes into the cache before routing so the dialog finds it on
        // open; ranking carries the votes just cast and the media fields come from the current
        // media item.
        SharedCache.get()?.put(
            "dialog-voted",
            DialogVotedInput(
                thumbnail = uiState.value.productId,
                image = mediaItem.value.artworkUri(),
                title = mediaItem.value.title(),
                subTitle = mediaItem.value.subtitle(),
                ranking = selectedVotes,
            )
        )
        // Opens the voted dialog, popping the back stack to the audio player route.
        actionDispatcher.execute(
            Action.Route(
                route = "dialog/voted",
                popUpToRoute = "audio-player/{mode}",
                false,
            )
        )
    }

    fun onSubmitVote(voteCount: Int, productId: String) {
        viewModelScope.launch {
            loading.value = true
            delay(1000)
            // Only the first emission is used; a null result or any type other than
            // AwardsVotesResponse makes the cast below throw and reach the catch.
            val votedResponse = voteRepository.voting(productId = productId, quantity = voteCount).firstOrNull()
            try {
                (votedResponse as AwardsVotesResponse).data
                voteSuccess(voteCount)
            } catch (e: Exception) {
                // A failed vote comes back as an error response instead of votes
                (votedResponse as? ErrorResponse)?.errMsg()?.let {
                    // Only error responses that carry a message produce a toast; other failures
                    // end silently.
                    applicationContext.toast(it)
                }
            }
            // Runs after either branch, so the sheet leaves Loading on both success and error.
            loading.value = false
        }
    }

    fun onUpgrade() {
        actionDispatcher.execute(Action.Upgrade)
    }
}

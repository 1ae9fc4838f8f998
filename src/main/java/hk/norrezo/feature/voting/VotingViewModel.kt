/*
 * Builds the state of a voting screen and handles its clicks. It merges the votable products, the
 * user's vote record and the top 50 chart from the repositories with local state (selected ids,
 * search text, list or grid mode, loading flags) into one VotingUiState. The shared `checkedVotes`
 * list feeds the vote list, the available count, the submit button and the bottom sheet.
 * `onResume` refreshes login, loads the vote record and then re-requests products. A submit clears
 * the selection and reloads the vote record. Failures land in `error`, which picks the eligibility
 * prompt, or in a toast or alert.
 */
package hk.norrezo.feature.voting

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.api.v2.voting.exception.IamSmartException
import hk.norrezo.core.api.v2.voting.exception.PaidMemberException
import hk.norrezo.core.api.v2.voting.exception.RefreshVotesException
import hk.norrezo.core.api.v2.voting.exception.RequireLoginException
import hk.norrezo.core.api.v2.voting.model.VotesResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.requireNetwork
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.common.ext.toast
import hk.norrezo.core.data.login.AutoLoginRepository
import hk.norrezo.core.data.voting.VotingRepository
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class VotingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val votingRepository: VotingRepository,
    private val navController: NavControllerProvider,
    private val networkManager: INetworkManager,
    private val sessionManager: SessionManagerProvider,
    val languageManager: LanguageManager,
    private val autoLoginRepository: AutoLoginRepository,
    private val oAuthManager: OAuthManager
) : MediaSessionViewModel(applicationContext) {

    /**
     * Restored from the saved state under the key "index"; it stays null when no argument was
     * passed.
     */
    val index = savedStateHandle.getStateFlow<String?>("index", null)

    private val isLoggedIn = MutableStateFlow(false)
    private val isPaidMember = MutableStateFlow(false)
    private val isList = MutableStateFlow(true)
    /**
     * Ids of products the user has selected in this session but not yet submitted.
     */
    private val checkedVotes = MutableStateFlow(listOf<String>())
    private val searchKeyword = MutableStateFlow("")

    private val votesResponse = MutableStateFlow<VotesResponse?>(null)
    private val isRemainVoteLoading = MutableStateFlow(false)

    /**
     * Holds the last exception from loading or submitting votes; null after a successful load.
     */
    private val error = MutableStateFlow<Exception?>(null)
    /**
     * Turns the last error into the prompt the screen shows: log in, upgrade, or verify with iAM
     * Smart; any other error, or none, gives None.
     */
    private val eligibleUiState = error
        .map {
            when (it) {
                is RequireLoginException -> EligibleUiState.RequireLogin
                is PaidMemberException -> EligibleUiState.RequirePaidMember
                is IamSmartException -> EligibleUiState.RequireIamSmart
                else -> EligibleUiState.None
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, EligibleUiState.None)

    /**
     * Ids the server reports as already voted; null until the first vote record arrives, so no row
     * is marked voted before then.
     */
    private val votedProducts = votesResponse
        .map { it?.votedProducts }
        .map { products -> products?.map { it.id } }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Falls back to -1 when no vote record has loaded, so the available count stays negative and
     * `onClick` can neither add nor remove a selection.
     */
    private val remainingVotes = votesResponse.map { it?.remainingVotes ?: -1 }
        .stateIn(viewModelScope, SharingStarted.Lazily, -1)

    private val votesQuota = votesResponse.map { it?.votesQuota ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    private val refreshProducts = MutableStateFlow(0)
    private val isVoteListLoading = MutableStateFlow(false)
    /**
     * Each new counter value makes `flatMapLatest` cancel the previous product request and start a
     * new one; `onStart` runs once per collection, not once per counter value.
     */
    private val votingProducts = refreshProducts
        .onStart { isVoteListLoading.value = true }
        .flatMapLatest {
            votingRepository.votingProducts().onEach { isVoteListLoading.value = false }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Marks a product as playing only when playback is active and its id equals the current media
     * item's id.
     */
    private val votableList = combine(
        votingProducts,
        mediaItem,
        playing
    ) { products, currentItem, isPlaying ->
        products?.map { product ->
            ProductListItemUiState(
                product = product,
                isPlaying = isPlaying && product.id == currentItem?.mediaId
            )
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Keeps the selected rows in product list order, not in the order they were tapped.
     */
    private val checkedVotesList = combine(
        checkedVotes,
        votableList
    ) { checked, list ->
        list.orEmpty().filter { it.product.id in checked }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val refreshTop50List = MutableStateFlow(0)
    /**
     * `isTop50Loading` is declared further down; this `onStart` lambda reads it only when
     * collection starts, after construction.
     */
    private val top50ChartPair = refreshTop50List
        .onStart { isTop50Loading.value = true }
        .flatMapLatest {
            votingRepository.top50Chart().onEach { isTop50Loading.value = false }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The result is the first element of the chart pair; a language emission only recomputes it,
     * and the language value itself is ignored.
     */
    private val votingDateTime = combine(
        top50ChartPair,
        languageManager.flow()
    ) { chartPair, _ ->
        chartPair?.first.orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Lazily, "")

    private val top50Chart = top50ChartPair.map { it?.second }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Playback emissions only re-send the same chart; the active row is worked out in
     * `top50SongList`.
     */
    private val top50List = combine(
        top50Chart,
        mediaItem,
        playing
    ) { chart, _, _ ->
        chart
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Filters by a case-insensitive title match (a blank keyword keeps every row), then tags each
     * row as checked and as already voted.
     */
    private val votesList = combine(
        votableList,
        checkedVotes,
        searchKeyword,
        votedProducts
    ) { list, checked, keyword, voted ->
        list.orEmpty()
            .filter { keyword.isBlank() || it.product.title.contains(keyword, ignoreCase = true) }
            .map { item ->
                VotingListItemUiState(
                    id = item.product.id,
                    item = item,
                    isChecked = item.product.id in checked,
                    isVoted = voted?.contains(item.product.id) == true
                )
            }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Example: 3 remaining and 2 selected gives 1. `Eagerly` keeps `.value` current for the
     * synchronous reads in `onClick` even when nothing collects it.
     */
    private val availableVotes = combine(
        remainingVotes,
        checkedVotes
    ) { remaining, checked ->
        remaining - checked.size
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * True only when the user has typed something and the filtered list is empty.
     */
    private val searchNoResult = combine(
        searchKeyword,
        votesList
    ) { keyword, list ->
        keyword.isNotEmpty() && list.isEmpty()
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val voted = votesList.map { list -> list.filter { it.isVoted } }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * The count covers new selections plus already voted rows. Example: 2 selected and 3 voted
     * with a quota of 10 gives Enabled(count = 5, quota = 10). With nothing selected the button is
     * None.
     */
    private val submitButtonUiState = combine(
        checkedVotes,
        voted,
        votesQuota
    ) { checked, votedItems, quota ->
        if (checked.isEmpty()) {
            SubmitButtonUiState.None
        } else {
            SubmitButtonUiState.Enabled(count = checked.size + votedItems.size, quota = quota)
        }
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, SubmitButtonUiState.None)

    /**
     * The array form of `combine` passes the values in the order listed here, so each index in the
     * cast below must match this order.
     */
    private val voteListUiState = combine(
        isList,
        votesList,
        searchKeyword,
        remainingVotes,
        availableVotes,
        checkedVotes,
        searchNoResult,
        submitButtonUiState,
        votesQuota,
        eligibleUiState,
        isVoteListLoading,
        isRemainVoteLoading
    ) { values ->
        @Suppress("UNCHECKED_CAST")
        VoteListUiState(
            isList = values[0] as Boolean,
            votesList = values[1] as List<VotingListItemUiState>,
            searchKeyword = values[2] as String,
            remainingVotes = values[3] as Int,
            availableVotes = values[4] as Int,
            checkedCount = (values[5] as List<*>).size,
            searchNoResult = values[6] as Boolean,
            submitButtonUiState = values[7] as SubmitButtonUiState,
            votesQuota = values[8] as Int,
            eligibleUiState = values[9] as EligibleUiState,
            isVoteListLoading = values[10] as Boolean,
            isRemainVoteLoading = values[11] as Boolean
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, VoteListUiState())

    private val votedList = votesList.map { list -> list.filter { it.isVoted } }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * None keeps the submit sheet hidden; any other value shows it with that button state.
     */
    val showSubmitBottomSheet = MutableStateFlow<SubmitButtonUiState>(SubmitButtonUiState.None)
    private val isSubmitLoading = MutableStateFlow(false)

    private val voteBottomSheetUiState = combine(
        checkedVotesList,
        votedList,
        submitButtonUiState,
        votingDateTime,
        isSubmitLoading
    ) { checkedList, votedItems, submitButton, dateTime, isLoading ->
        VoteBottomSheetUiState(
            isLoading = isLoading,
            checkedVotesList = checkedList,
            votedList = votedItems,
            submitButtonUiState = submitButton,
            votingDateTime = dateTime
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, VoteBottomSheetUiState())

    /**
     * Set to false when the first chart value arrives; the `onStart` above sets it to true.
     */
    private val isTop50Loading = MutableStateFlow(false)
    /**
     * A row is active when its id equals the current media item's id.
     */
    private val top50SongList = combine(
        top50List,
        mediaItem
    ) { list, currentItem ->
        list.orEmpty().map {
            Top50ListItemUiState(key = it, isActive = it.id == currentItem?.mediaId)
        }
    }

    private val top50UiState = combine(
        votingDateTime,
        top50SongList,
        isTop50Loading
    ) { dateTime, songList, isLoading ->
        Top50UiState(isLoading = isLoading, votingDateTime = dateTime, list = songList)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, Top50UiState())

    val showVoteLimitWarning = MutableStateFlow(false)

    /**
     * A non-null message shows the alert dialog; null hides it.
     */
    val showAlertDialog = MutableStateFlow<String?>(null)

    val uiState = combine(
        voteListUiState,
        voteBottomSheetUiState,
        top50UiState
    ) { voteList, bottomSheet, top50 ->
        VotingUiState(voteListUiState = voteList, voteBottomSheetUiState = bottomSheet, top50UiState = top50)
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, VotingUiState())

    /**
     * Follows the signed-in user: no user means logged out, and paid status is false unless the
     * user says otherwise.
     */
    init {
        viewModelScope.launch {
            sessionManager.userFlow()
                .collectLatest { user ->
                    isLoggedIn.value = user != null
                    isPaidMember.value = user?.isPaidMember == true
                }
        }
    }

    fun hideAlertDialog() {
        showAlertDialog.value = null
    }

    fun hideSubmitBottomSheet() {
        showSubmitBottomSheet.value = SubmitButtonUiState.None
    }

    fun hideVoteLimitWarning() {
        showVoteLimitWarning.value = false
    }

    /**
     * Most branches only set state or dispatch navigation. The `callback` is run only after a
     * successful submit.
     */
    fun onClick(click: Click, callback: () -> Unit = {}) {
        when (click) {
            is VoteScreenClick.RequireLogin -> {
                logEvent("button_click", hashMapOf("custom_tag" to "voting_2025_login"))
                onLoginRegister()
            }

            is VoteScreenClick.RequirePaidMember -> {
                logEvent("button_click", hashMapOf("custom_tag" to "voting_2025_upgrade"))
                actionDispatcher.execute(Action.Upgrade)
            }

            is VoteScreenClick.RequireIamSmart -> {
                logEvent("button_click", hashMapOf("custom_tag" to "voting_2025_iamsmart"))
                actionDispatcher.navigate("account/iam-smart/tnc")
            }

            is VoteScreenClick.VoteItem -> {
                // Selection changes are ignored while the vote record is reloading, so the
                // available count is not read from stale data.
                if (isRemainVoteLoading.value) return
                val checkedVotes = checkedVotes.value.toMutableSet()
                val contain = checkedVotes.contains(click.item.id)
                // A full quota blocks new picks with a warning. Example: 3 remaining and 3
                // selected gives 0 available, so tapping an unselected, unvoted row shows the
                // warning and changes nothing.
                if (!contain && availableVotes.value == 0 && !click.item.isVoted) {
                    showVoteLimitWarning.value = true
                    return
                }
                // A selected row is removed whenever the available count is 0 or more; a new row
                // is added only when a vote is left and the row is not already voted. With -1
                // remaining and nothing selected, available is -1 and a tap does nothing.
                if (contain && availableVotes.value >= 0) {
                    checkedVotes.remove(click.item.id)
                } else if (availableVotes.value > 0 && !click.item.isVoted) {
                    checkedVotes.add(click.item.id)
                }
                this.checkedVotes.value = checkedVotes.toMutableList()
            }

            is VoteScreenClick.ViewType -> {
                // Switches between list and grid layout.
                isList.value = !isList.value
            }

            is VoteScreenClick.Verify -> {
                navController.run { navigate("account/iam-smart/tnc") }
            }

            is VoteScreenClick.SubmitButton -> {
                showSubmitBottomSheet.value = click.uiState
            }

            is VoteScreenClick.SubmitVotes -> {
                logEvent("button_click", hashMapOf("custom_tag" to "voting_2025_submit"))
                onSubmitVotes { callback() }
            }

            is VotingTop50Click.Play -> {
                actionDispatcher.play {
                    // Queues the whole chart as comma-separated ids and starts at the tapped song.
                    default_(top50Chart.value?.joinToString(",") { it.id }.toString())
                    target = click.key.id
                }
            }

            is VotingTop50Click.PullToRefresh -> {
                // Bumping the counter makes `flatMapLatest` request the chart again.
                refreshTop50List.value++
            }
        }
    }

    /**
     * For a logged-in user, the auto-login and token refresh finish before the vote record is
     * requested. The loading flag blocks selection changes until that record is in, and only then
     * are products re-requested.
     */
    fun onResume() {
        viewModelScope.launch {
            isRemainVoteLoading.value = true
            if (isLoggedIn.value) {
                autoLoginRepository.autoLogin()
                oAuthManager.refreshToken()
            }
            fetchVotes()
            isRemainVoteLoading.value = false
            fetchProducts()
        }
    }

    private fun onLoginRegister() {
        viewModelScope.launch {
            // The first block opens the login screen and the second shows the offline toast.
            networkManager.requireNetwork(
                { navController.run { navigate("account/login") } },
                { showRequiredNetworkToast() }
            )
        }
    }

    private fun fetchProducts() {
        // Only the change of value matters; the new value triggers a fresh product request.
        refreshProducts.value += 1
    }

    /**
     * On failure the last good vote record stays in place; only `error` changes, which switches
     * the eligibility prompt.
     */
    private suspend fun fetchVotes() {
        try {
            votesResponse.emit(votingRepository.votesResponse())
            error.emit(null)
        } catch (e: Exception) {
            error.emit(e)
        }
    }

    private fun onSubmitVotes(onSuccess: () -> Unit) {
        // Set before launching so the sheet shows loading at once.
        isSubmitLoading.value = true
        viewModelScope.launch {
            networkManager.requireNetwork(
                {
                    try {
                        // Sends the selected ids, then clears the selection and reloads the vote
                        // record so rows show as voted and the counts match the server.
                        votingRepository.submitVotes(checkedVotes.value)
                        checkedVotes.value = emptyList()
                        fetchVotes()
                        onSuccess()
                    } catch (e: Exception) {
                        e.handleErrors()
                    }
                    // Runs after success and after a handled failure, so the sheet always leaves
                    // its loading state.
                    isSubmitLoading.value = false
                },
                {
                    isSubmitLoading.value = false
                    showRequiredNetworkToast()
                }
            )
        }
    }

    fun typing(keyword: String) {
        searchKeyword.value = keyword
    }

    /**
     * Eligibility errors go to `error` so the screen shows the matching prompt. A vote-refresh
     * error shows an alert and drops the selection. Any other error is shown as a toast with its
     * message.
     */
    private fun Exception.handleErrors() {
        printStackTrace()
        when (this) {
            is RequireLoginException,
            is IamSmartException,
            is PaidMemberException -> {
                error.value = this
            }
            is RefreshVotesException -> {
                showAlertDialog.value = applicationContext.getString(R.string.voting_fail_desc)
                checkedVotes.value = emptyList()
            }
            else -> {
                applicationContext.toast(message.toString())
            }
        }
    }

    private suspend fun showRequiredNetworkToast() {
        // Android shows Toasts from the main thread, and this may be called from a coroutine on
        // another dispatcher.
        withContext(Dispatchers.Main) {
            Toast.makeText(applicationContext, R.string.blocker_view_subtitle_need_online_access, Toast.LENGTH_SHORT).show()
        }
    }
}

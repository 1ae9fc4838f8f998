/*
 * Builds the landing screen's state and handles its clicks. Repository flows for the page body,
 * recently played items, banners and personalised playlists are turned into UI states and merged
 * with the account banner and voting state into the single `uiState` flow. Every derived flow uses
 * `stateIn` with `SharingStarted.Lazily`, so no upstream work starts until something collects it,
 * and it then runs for the life of `viewModelScope`. Clicks arrive through `onClick`, which routes
 * each `Click` subtype to a private overload. Each overload logs an analytics event and then
 * navigates or starts playback. `refresh` re-requests the account banner, and `init` starts the
 * remote config fetch and the ads collection.
 */
package hk.norrezo.feature.landing

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.landing.AccountBannerResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.category
import hk.norrezo.core.model.click.Click
import hk.norrezo.database.model.ProfileHistory
import hk.norrezo.feature.account.dialog.verifyemail.Scene
import hk.norrezo.feature.ads.source.AdsRepository
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.landing.component.BannerModuleClick
import hk.norrezo.feature.landing.component.BlockModuleClick
import hk.norrezo.feature.landing.component.GridModuleClick
import hk.norrezo.feature.landing.component.ListModuleClick
import hk.norrezo.feature.landing.component.RecentlyPlayedClick
import hk.norrezo.feature.landing.component.RotateBannerClick
import hk.norrezo.feature.landing.component.RotateBannerUiState
import hk.norrezo.feature.landing.component.VideoModuleClick
import hk.norrezo.feature.landing.component.VotingModuleClick
import hk.norrezo.feature.landing.component.VotingModuleUiState
import hk.norrezo.feature.landing.component.WheelBannerClick
import hk.norrezo.feature.landing.component.WheelBannerUiState
import hk.norrezo.feature.landing.data.LandingRepository
import hk.norrezo.feature.landing.model.LandingUiState
import hk.norrezo.feature.landing.model.RecentlyPlayedUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt creates this view model. It implements `IClick`, so the UI sends every landing click to the
 * single public `onClick`. Declaration order inside the class matters: a non-lazy property that
 * reads a lazy one during construction needs that lazy delegate to be declared above it.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
class LandingViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    internal val actionDispatcher: ActionDispatcher,
    private val sessionManager: SessionManagerProvider,
    private val landingRepository: LandingRepository,
    private val adsRepository: AdsRepository,
    private val profileRepository: ProfileRepository,
    private val workManager: WorkManagerProvider,
    private val navController: NavControllerProvider,
    val languageManager: LanguageManager,
) : ViewModel(), IClick {
    /**
     * `init` fetches and activates this, and the completion listener ignores the result.
     */
    private val remoteConfig = Firebase.remoteConfig

    private val userFlow = sessionManager.userFlow()
    private val accountBannerResponse = MutableStateFlow<AccountBannerResponse?>(null)
    /**
     * Recomputes the account banner state whenever the user or the stored response changes.
     * `combine` waits for each source to emit once. The `MutableStateFlow` emits its initial null
     * at once, so the state stays `None` only until `userFlow` first emits.
     */
    private val accountUiState = combine(
        userFlow, accountBannerResponse, LandingAccountBannerUiState::transform
    ).stateIn(viewModelScope, SharingStarted.Lazily, LandingAccountBannerUiState.None)

    /**
     * This is lazy, so the repository flow is only built on first access, which happens through
     * `recentlyPlayed` when `uiState` is initialised.
     */
    private val recentlyPlayDataSource by lazy {
        landingRepository
            .recentlyPlayFlow()
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    /**
     * Converts each history entry with `toUiState`. `mapNotNull` drops entries of unknown type and
     * entries whose profile lookup failed. The work runs on IO because `toUiState` can call
     * `profileRepository.get`. A null value means no list has arrived yet, while an empty list
     * means there is no history.
     */
    private val recentlyPlayed by lazy {
        recentlyPlayDataSource
            .map { list -> list?.mapNotNull { it.toUiState() } }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    /**
     * The type argument admits only `VotingModuleUiState.None`, so this flow can never hold any
     * other voting state.
     */
    private val votingUiState = MutableStateFlow<VotingModuleUiState.None>(VotingModuleUiState.None)

    /**
     * This is not lazy, because `rotateBannerUiState` reads it during construction. The initial
     * value is null until the repository emits.
     */
    private val bannerDataSource = landingRepository
        .bannerFlow()
        .mapNotNullFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * This is lazy but is read straight away by the non-lazy `wheelBannerUiState` below, so in
     * practice it is created during construction.
     */
    private val personalizePlaylistDataSource by lazy {
        landingRepository
            .personalizePlaylistFlow()
            .personalizeFlow()
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    /**
     * Starts as an empty `WheelBannerUiState()` and only updates once `uiState` is collected and
     * the personalised playlist data flows through.
     */
    private val wheelBannerUiState = personalizePlaylistDataSource
        .wheelBannerFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, WheelBannerUiState())

    private val landingDataSource by lazy {
        landingRepository
            .bodyFlow()
            .landingMapFlow()
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    /**
     * Starts as an empty `RotateBannerUiState()` until banner data arrives.
     */
    private val rotateBannerUiState = bannerDataSource
        .rotateBannerFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, RotateBannerUiState())

    /**
     * The single state the screen observes. It holds a default `LandingUiState()` until the first
     * collector starts the lazy sharing. After that, it reflects the latest value of all six
     * sources.
     */
    val uiState = combineUiStateFlow(
        landingDataSource,
        recentlyPlayed,
        accountUiState,
        rotateBannerUiState,
        wheelBannerUiState,
        votingUiState,
    ).stateIn(viewModelScope, SharingStarted.Lazily, LandingUiState())

    init {
        // The listener does nothing, so a failed fetch goes unnoticed here.
        remoteConfig.fetchAndActivate().addOnCompleteListener { }

        // Runs in `viewModelScope`. Each destination that `unread` passes to the lambda is
        // navigated to through `actionDispatcher`.
        viewModelScope.launch { adsRepository.unread { actionDispatcher.navigate(it) } }
    }

    /**
     * Smart casts make each branch call the matching private overload rather than this method.
     * `LandingClick.Stories` and any `Click` type not listed here are ignored.
     */
    override fun onClick(click: Click) = when (click) {
        is VotingModuleClick -> onClick(click)
        is RotateBannerClick -> onClick(click)
        is WheelBannerClick -> onClick(click)
        is RecentlyPlayedClick -> onClick(click)
        is BannerModuleClick -> onClick(click)
        is GridModuleClick -> onClick(click)
        is BlockModuleClick -> onClick(click)
        is ListModuleClick -> onClick(click)
        is VideoModuleClick -> onClick(click)
        is LandingClick -> when (click) {
            is LandingClick.Stories -> Unit
        }
        else -> Unit
    }

    /**
     * Asks the work manager to update play history, then fetches the account banner in a
     * coroutine, so the call returns immediately.
     */
    fun refresh() {
        workManager.updatePlayHistory()
        viewModelScope.launch {
            try {
                // For `Zero` membership no request is made, and any previously stored banner
                // response stays in place.
                if (sessionManager.membershipType() == MembershipType.Zero) return@launch
                // The one-second pause happens inside the coroutine, before the banner request.
                delay(1_000)
                // Writing the response here feeds `accountUiState` through `combine`, and
                // `accountClick` later reads it.
                accountBannerResponse.value = landingRepository.accountBanner()
            } catch (e: Exception) {
                // A failed request is only printed, so the previous banner response stays in
                // place.
                e.printStackTrace()
            }
        }
    }

    fun accountClick() {
        // If no banner response has been stored yet, the click does nothing.
        val response = accountBannerResponse.value ?: return
        // Each handled action logs a `button_click` event with its own `custom_action` value
        // before dispatching. Note that both `CreditCardExpired` and `AccountSuspended` lead to
        // `Action.ChangePaymentMethod`.
        when (response.action) {
            AccountBannerResponse.Action.Upgrade -> {
                logEvent("button_click", hashMapOf("custom_action" to "upgrade"))
                actionDispatcher.execute(Action.Upgrade)
            }

            AccountBannerResponse.Action.ReSubscription -> {
                logEvent("button_click", hashMapOf("custom_action" to "re_subscription"))
                actionDispatcher.execute(Action.ReSubscription)
            }

            AccountBannerResponse.Action.EmailVerification -> {
                logEvent("button_click", hashMapOf("custom_action" to "email_verification"))
                actionDispatcher.navigate(Nav.Dialog.verifyEmail(value = Scene.VerifyEmail.value))
            }

            AccountBannerResponse.Action.CreditCardExpired -> {
                logEvent("button_click", hashMapOf("custom_action" to "credit_card_expired"))
                actionDispatcher.execute(Action.ChangePaymentMethod)
            }

            AccountBannerResponse.Action.AccountSuspended -> {
                logEvent("button_click", hashMapOf("custom_action" to "account_suspended"))
                actionDispatcher.execute(Action.ChangePaymentMethod)
            }

            else -> Unit
        }
    }

    fun registerClick() {
        logEvent("begin_sign_up")
        // Navigates by route string through the nav controller rather than `actionDispatcher`.
        navController.run { navigate("session/registration") }
    }

    fun loginClick() {
        logEvent("begin_login")
        navController.run { navigate("session/login") }
    }

    /**
     * `SeeTop50` opens the voting page through `Nav.Voting.main(1)`. `DailyTopPicks` uses the
     * literal route with index 0. `Play` does nothing.
     */
    private fun onClick(click: VotingModuleClick) = when (click) {
        is VotingModuleClick.SeeTop50 -> {
            logEvent("button_click", hashMapOf("custom_tag" to "voting_2025_top50"))
            actionDispatcher.navigate(Nav.Voting.main(1))
        }

        is VotingModuleClick.DailyTopPicks -> {
            logEvent("button_click", hashMapOf("custom_tag" to "voting_2025_votes"))
            actionDispatcher.navigate("voting/main/0")
        }

        is VotingModuleClick.Play -> Unit
    }

    private fun onClick(click: RotateBannerClick) {
        // A banner without a key is neither logged nor navigated. When a key exists, its string
        // form becomes `custom_name`, and the key itself is the navigation target.
        click.uiState.key?.also {
            logEvent(
                name = "button_click",
                params = hashMapOf(
                    "custom_tag" to "landing_top_banner",
                    "custom_id" to click.uiState.bannerId,
                    "custom_name" to "$it"
                )
            )
            actionDispatcher.navigate(it)
        }
    }

    /**
     * Unlike the rotating banner, this handler reads `key` with no null check. It logs the key's
     * type and id with the banner title, then navigates to the key.
     */
    private fun onClick(click: WheelBannerClick) {
        logEvent(
            name = "button_click",
            params = hashMapOf(
                "custom_tag" to "landing_personalize_playlist",
                "custom_type" to click.uiState.key.type,
                "custom_id" to click.uiState.key.id,
                "custom_name" to click.uiState.title
            )
        )
        actionDispatcher.navigate(click.uiState.key)
    }

    /**
     * Profile-backed items log their key id, title and `category()`, then navigate to the key. The
     * fixed entries log constant ids that match the profile types `toUiState` maps them from, with
     * fixed names. Most fixed entries navigate to a route, but `Random` starts playback of the
     * whole collection.
     */
    private fun onClick(click: RecentlyPlayedClick) = when (val uiState = click.uiState) {
        is RecentlyPlayedUiState.Album -> {
            logRecentlyPlayClick(
                id = uiState.key.id,
                name = uiState.title,
                type = uiState.key.category()
            )
            actionDispatcher.navigate(uiState.key)
        }

        is RecentlyPlayedUiState.Artist -> {
            logRecentlyPlayClick(
                id = uiState.key.id,
                name = uiState.title,
                type = uiState.key.category()
            )
            actionDispatcher.navigate(uiState.key)
        }

        is RecentlyPlayedUiState.Concert -> {
            logRecentlyPlayClick(
                id = uiState.key.id,
                name = uiState.title,
                type = uiState.key.category()
            )
            actionDispatcher.navigate(uiState.key)
        }

        is RecentlyPlayedUiState.Run -> {
            logRecentlyPlayClick(
                id = uiState.key.id,
                name = uiState.title,
                type = uiState.key.category()
            )
            actionDispatcher.navigate(uiState.key)
        }

        is RecentlyPlayedUiState.Playlist -> {
            logRecentlyPlayClick(
                id = uiState.key.id,
                name = uiState.title,
                type = uiState.key.category()
            )
            actionDispatcher.navigate(uiState.key)
        }

        is RecentlyPlayedUiState.FavouriteAudio -> {
            logRecentlyPlayClick(
                id = "STAR_AUDIO",
                name = "我的歌曲",
                type = "My Song"
            )
            actionDispatcher.navigate("collection/favourite-audio")
        }

        is RecentlyPlayedUiState.FavouriteVideo -> {
            logRecentlyPlayClick(
                id = "STAR_VIDEO",
                name = "我的視像",
                type = "My Video"
            )
            actionDispatcher.navigate("collection/favourite-video")
        }

        is RecentlyPlayedUiState.Random -> {
            logRecentlyPlayClick(
                id = "RANDOM",
                name = "隨便播",
                type = "Random"
            )
            actionDispatcher.play { collection() }
        }

        is RecentlyPlayedUiState.Download -> {
            logRecentlyPlayClick(
                id = "DOWNLOAD",
                name = "我的下載",
                type = "Download"
            )
            actionDispatcher.navigate("download/local")
        }
    }

    private fun onClick(click: BannerModuleClick) {
        click.uiState.key?.also { key ->
            logEvent(
                name = "button_click",
                params = hashMapOf(
                    "custom_tag" to "landing_banner",
                    "custom_type" to key.type,
                    "custom_id" to key.id
                )
            )
            actionDispatcher.navigate(key)
        }
    }

    /**
     * A title click navigates without logging. An item click logs the key's type and id with the
     * title, then navigates to the item key.
     */
    private fun onClick(click: GridModuleClick) = when (click) {
        is GridModuleClick.TitleClick -> actionDispatcher.navigate(click.key)

        is GridModuleClick.ItemClick -> {
            logEvent(
                name = "button_click",
                params = hashMapOf(
                    "custom_tag" to "landing_grid",
                    "custom_type" to click.uiState.key.type,
                    "custom_id" to click.uiState.key.id,
                    "custom_name" to click.uiState.title
                )
            )
            actionDispatcher.navigate(click.uiState.key)
        }
    }

    /**
     * Works the same way as the grid handler, but the item log carries no `custom_name`.
     */
    private fun onClick(click: BlockModuleClick) = when (click) {
        is BlockModuleClick.TitleClick -> actionDispatcher.navigate(click.key)

        is BlockModuleClick.ItemClick -> {
            logEvent(
                name = "button_click",
                params = hashMapOf(
                    "custom_tag" to "landing_block",
                    "custom_type" to click.uiState.key.type,
                    "custom_id" to click.uiState.key.id,
                )
            )
            actionDispatcher.navigate(click.uiState.key)
        }
    }

    /**
     * Header and title clicks only navigate. An item click logs the product id and title, then
     * plays the item.
     */
    private fun onClick(click: ListModuleClick) = when (click) {
        is ListModuleClick.HeaderClick -> actionDispatcher.navigate(click.key)

        is ListModuleClick.TitleClick -> actionDispatcher.navigate(click.key)

        is ListModuleClick.ItemClick -> {
            logEvent(
                name = "button_click",
                params = hashMapOf(
                    "custom_tag" to "landing_list",
                    "custom_id" to click.productKey.id,
                    "custom_name" to click.title,
                )
            )
            try {
                // A null `profileKey` makes `requireNotNull` throw `IllegalArgumentException`,
                // which sends control to the fallback below.
                val profileKey = requireNotNull(click.profileKey)
                // Plays within the profile's context and starts at the clicked product. Any
                // exception thrown by this call is also caught below, so the fallback would run
                // then too.
                actionDispatcher.play {
                    profile(profileKey.type, profileKey.id)
                    target = click.productKey.id
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Without a profile, play the product on its own
                actionDispatcher.play {
                    setId(click.productKey.id)
                    target = click.productKey.id
                }
            }
        }
    }

    private fun onClick(click: VideoModuleClick) = when (click) {
        is VideoModuleClick.ItemClick -> {
            // An item without a key does nothing. A null title is logged as an empty string.
            click.item.key?.also {
                val title = click.item.title
                logEvent(
                    name = "button_click",
                    params = hashMapOf(
                        "custom_tag" to "landing_video",
                        "custom_type" to it.type,
                        "custom_id" to it.id,
                        "custom_name" to (title ?: "")
                    )
                )
                // Type "PCO" opens the concert page through the nav controller. Every other type
                // is played directly by id.
                when (it.type) {
                    "PCO" -> {
                        navController.run { navigate(Nav.concert(it.id)) }
                    }
                    else -> {
                        actionDispatcher.play { setId(it.id) }
                    }
                }
            }
            // Makes this branch yield `Unit` whatever `also` returned, so the `when` expression
            // has a single type.
            Unit
        }

        is VideoModuleClick.TitleClick -> {
            // A title without a key is ignored.
            click.key?.also { actionDispatcher.navigate(it) }
            Unit
        }
    }

    /**
     * Shared by every recently played branch, so each click logs under the same
     * `landing_recently_play` tag.
     */
    private fun logRecentlyPlayClick(id: String, name: String, type: String) {
        logEvent(
            name = "button_click",
            params = hashMapOf(
                "custom_tag" to "landing_recently_play",
                "custom_id" to id,
                "custom_name" to name,
                "custom_type" to type,
            )
        )
    }

    /**
     * Maps one history entry to a UI state. The type is upper-cased first, so "pab" and "PAB" both
     * produce an Album. The four fixed types return singletons without any lookup. Every other
     * known type loads the profile and casts it to the expected subclass. Both "UPL" (a
     * `UserPlaylist`) and "OUPL" produce a Playlist state. Titles use the `zh_HK` text.
     */
    internal suspend fun ProfileHistory.toUiState(): RecentlyPlayedUiState? = try {
        when (profile.type.uppercase()) {
            "DOWNLOAD" -> RecentlyPlayedUiState.Download
            "RANDOM" -> RecentlyPlayedUiState.Random
            "STAR_AUDIO" -> RecentlyPlayedUiState.FavouriteAudio
            "STAR_VIDEO" -> RecentlyPlayedUiState.FavouriteVideo
            "PC", "PG", "PP" -> profileRepository.get(profile)
                .let { it as Profile.Playlist }
                .run { RecentlyPlayedUiState.Playlist(key, title.zh_HK, thumbnail) }

            "PAT" -> profileRepository.get(profile)
                .let { it as Profile.Artist }
                .run { RecentlyPlayedUiState.Artist(key, title.zh_HK, thumbnail) }

            "PAB" -> profileRepository.get(profile)
                .let { it as Profile.Album }
                .run { RecentlyPlayedUiState.Album(key, title.zh_HK, thumbnail) }

            "PCO" -> profileRepository.get(profile)
                .let { it as Profile.Concert }
                .run { RecentlyPlayedUiState.Concert(key, title.zh_HK, thumbnail) }

            "PRU", "PRUP" -> profileRepository.get(profile)
                .let { it as Profile.Run }
                .run { RecentlyPlayedUiState.Run(key, title.zh_HK, thumbnail) }

            "UPL" -> profileRepository.get(profile)
                .let { it as Profile.UserPlaylist }
                .run { RecentlyPlayedUiState.Playlist(key, title.zh_HK, thumbnail) }

            "OUPL" -> profileRepository.get(profile)
                .let { it as Profile.Playlist }
                .run { RecentlyPlayedUiState.Playlist(key, title.zh_HK, thumbnail) }

            else -> null
        }
    } catch (e: Exception) {
        // A failed lookup or a cast to the wrong profile subclass ends up here.
        e.printStackTrace()
        // Returning null makes `mapNotNull` in `recentlyPlayed` skip this entry instead of failing
        // the whole list.
        null
    }

    companion object {
        const val TAG = "LandingViewModel"
    }
}

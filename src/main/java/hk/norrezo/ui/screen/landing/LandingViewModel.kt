/*
 * Builds the landing screen's state and handles its taps. Repository flows, the user session,
 * recent-play history and a banner response fetched on refresh each become a state flow, and
 * `init` merges them into one `LandingUiState`. Taps arrive through `onClick(Click)`, which hands
 * each click kind to a private overload. Those handlers log a "button_click" analytics event, then
 * navigate by key or route or start playback through helper play objects that receive this view
 * model. The account banner stays hidden until `refresh` stores a response in
 * `accountBannerResponse`; `accountClick` then acts on that same stored response.
 */
package hk.norrezo.ui.screen.landing

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.landing.AccountBannerResponse
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.data.history.RecentPlayedRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.category
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.ChartGridItemUiState
import hk.norrezo.core.model.history.RecentProfile
import hk.norrezo.domain.account.ChangePaymentMethodUseCase
import hk.norrezo.domain.account.ReSubscriptionUseCase
import hk.norrezo.domain.account.SignUpLoginUseCase
import hk.norrezo.domain.account.upgrade.UpgradeUseCase
import hk.norrezo.domain.player.PlayUseCase
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.account.dialog.verifyemail.Scene
import hk.norrezo.ui.screen.landing.component.BannerModuleClick
import hk.norrezo.ui.screen.landing.component.BlockModuleClick
import hk.norrezo.ui.screen.landing.component.GridModuleClick
import hk.norrezo.ui.screen.landing.component.ListModuleClick
import hk.norrezo.ui.screen.landing.component.RecentlyPlayedClick
import hk.norrezo.ui.screen.landing.component.RotateBannerUiState
import hk.norrezo.ui.screen.landing.component.TopChartModuleUiState
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleClick
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleUiState
import hk.norrezo.ui.screen.landing.component.VideoModuleClick
import hk.norrezo.ui.screen.landing.component.VotingModuleClick
import hk.norrezo.ui.screen.landing.component.VotingModuleUiState
import hk.norrezo.ui.screen.landing.component.WheelBannerClick
import hk.norrezo.ui.screen.landing.data.LandingRepository
import hk.norrezo.ui.screen.landing.model.LandingUiState
import hk.norrezo.ui.screen.landing.model.RecentlyPlayedUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@HiltViewModel
class LandingViewModel @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    private val sessionManager: SessionManagerProvider,
    private val landingRepository: LandingRepository,
    recentPlayedRepository: RecentPlayedRepository,
    private val signUpLoginUseCase: SignUpLoginUseCase,
    private val reSubscriptionUseCase: ReSubscriptionUseCase,
    private val changePaymentMethodUseCase: ChangePaymentMethodUseCase,
    private val upgradeUseCase: UpgradeUseCase,
    internal val playUseCase: PlayUseCase,
) : BaseViewModel(applicationContext), IClick {

    /**
     * Used only once, in `init`, to fetch and activate remote config values when the view model is
     * created.
     */
    private val remoteConfig = Firebase.remoteConfig

    /**
     * The current user, combined below with the banner response so the banner state is rebuilt
     * whenever either one changes.
     */
    private val userFlow = sessionManager.userFlow()

    /*
    帳號 banner 狀態
     */
    private val accountBannerResponse =
        MutableStateFlow<AccountBannerResponse?>(null)
    /**
     * Recomputed on every change of the user or the stored banner response; the banner stays
     * `None` until `refresh` has stored a response.
     */
    private val accountUiState = combine(
        userFlow,
        accountBannerResponse,
    ) { user, response ->
        if (response == null) {
            LandingAccountBannerUiState.None
        } else {
            // A new `AccountBannerState` is created for each emission and invoked with the user
            // and response; that object decides which banner state is shown.
            AccountBannerState()(user, response)
        }
    }.stateInViewModelScope(
        initialValue = LandingAccountBannerUiState.None,
    )

    /*
    最近播放 item 列表
     */
    private val recentPlayed = recentPlayedRepository.recentProfile()
        .map { profiles -> profiles.mapNotNull { it.toUiState() } }
        .flowOn(Dispatchers.IO)
        .stateInViewModelScope(initialValue = null)

    /*
    投票 item
     */
    private val votingUiState = MutableStateFlow(VotingModuleUiState.None)

    /*
    個人電台 item
     */
    private val topChartModuleUiState = landingRepository.topChart()
        .mapNotNull { topChart -> TopChartModuleUiState(topChart.list.map { ChartGridItemUiState(it) }) }
        .stateInViewModelScope(initialValue = null)

    /*
    最新歌曲 排行榜 item
     */
    private val topRatingsUiState = TopRatingsFlow(landingRepository.topRatings())
        .stateInViewModelScope(initialValue = null)

    /*
    內容列表
     */
    private val landingDataSource = LandingModulesFlow(landingRepository.landingList())
        .stateInViewModelScope(initialValue = null)

    /*
    頂部滾動 banner
     */
    private val topBannerUiState = TopBannerUiStateFlow(landingRepository.topBanner())
        .stateInViewModelScope(initialValue = null)

    /*
    landing ui state
     */
    val uiState: StateFlow<LandingUiState>
    /**
     * Kotlin runs property initializers and `init` blocks in source order, so this block must stay
     * below every source flow it reads; moved higher, it would see those properties still null.
     */
    init {
        // The position of each flow in this array is the index read back in the combine lambda
        // below, so adding, removing or reordering an entry means updating every `values[i]` cast.
        val uiStates: Array<Flow<*>> = arrayOf(
            landingDataSource,
            recentPlayed,
            accountUiState,

            topBannerUiState,
            topChartModuleUiState,
            votingUiState,
            topRatingsUiState,
        )
        // Rebuilds the whole screen state whenever any source emits. The recent-played source
        // starts as null, and the `?: listOf()` turns that into an empty list, so the UI never
        // receives a null list for that section.
        uiState = combine(*uiStates) { values ->
            @Suppress("UNCHECKED_CAST")
            LandingUiState(
                landingList = values[0] as List<Any>?,
                recentlyPlayList = values[1] as List<RecentlyPlayedUiState>? ?: listOf(),
                accountBannerUiState = values[2] as LandingAccountBannerUiState,
                topBannerUiState = values[3] as RotateBannerUiState?,
                topChartUiState = values[4] as TopChartModuleUiState?,
                votingUiState = values[5] as VotingModuleUiState,
                topRatingsUiState = values[6] as TopRatingsModuleUiState?,
            )
        }.stateInViewModelScope(
            initialValue = LandingUiState(),
        )

        // Fetch and activation run asynchronously; the empty listener means nothing here reacts to
        // the result.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { }
    }

    /**
     * 帳號 banner 點擊，達成續訂/更換支付方式/IAP訂閱
     */
    fun accountClick() {
        // Does nothing while no banner response has been stored, for example before `refresh`
        // completes or for the `Zero` membership type that `refresh` skips. Action values not
        // listed below are ignored.
        accountBannerResponse.value?.let { response ->
            when (response.action) {
                // A suspended account and an expired card take the same path: after logging, the
                // change-payment-method URL comes from the use case inside a coroutine, and the
                // web route opens only once that call returns.
                AccountBannerResponse.Action.AccountSuspended -> {
                    logEvent(
                        "button_click",
                        hashMapOf("custom_action" to "account_suspended"),
                    )
                    viewModelScope.launch {
                        val url = changePaymentMethodUseCase.invoke()
                        navigate(Route.Web("change-payment-method", url), false, false, false, true)
                    }
                }

                AccountBannerResponse.Action.CreditCardExpired -> {
                    logEvent(
                        "button_click",
                        hashMapOf("custom_action" to "credit_card_expired"),
                    )
                    viewModelScope.launch {
                        val url = changePaymentMethodUseCase.invoke()
                        navigate(Route.Web("change-payment-method", url), false, false, false, true)
                    }
                }

                AccountBannerResponse.Action.EmailVerification -> {
                    logEvent(
                        "button_click",
                        hashMapOf("custom_action" to "email_verification"),
                    )
                    // Opens the email verification dialog directly, without a coroutine.
                    navigate(Route.Dialog.VerifyEmail(Scene.VerifyEmail.value))
                }

                AccountBannerResponse.Action.ReSubscription -> {
                    logEvent(
                        "button_click",
                        hashMapOf("custom_action" to "re_subscription"),
                    )
                    // Re-subscription runs entirely inside the use case; this view model does no
                    // navigation for it.
                    viewModelScope.launch { reSubscriptionUseCase.invoke() }
                }

                AccountBannerResponse.Action.Upgrade -> {
                    logEvent(
                        "button_click",
                        hashMapOf("custom_action" to "upgrade"),
                    )
                    viewModelScope.launch { upgradeUseCase.invoke() }
                }

                else -> Unit
            }
        }
    }

    /**
     * 註冊點擊
     */
    fun registerClick() {
        // The string argument chooses the flow: "sign-up" here, "login" in `loginClick`.
        viewModelScope.launch {
            signUpLoginUseCase("sign-up")
        }
    }

    /**
     * 登入點擊
     */
    fun loginClick() {
        viewModelScope.launch {
            signUpLoginUseCase("login")
        }
    }

    /**
     * 最近播放取得
     */
    internal fun RecentProfile.toUiState(): RecentlyPlayedUiState? {
        // Matches the history type case-insensitively, so "pab" and "PAB" both become `Album`.
        // Titled kinds use `title!!`, and unknown types call `error`. Both throw, the catch turns
        // them into null, and the `mapNotNull` in `recentPlayed` drops that entry. For example, a
        // "PAT" entry with a null title vanishes from the list.
        return try {
            when (key.type.uppercase()) {
                "STAR_AUDIO" -> RecentlyPlayedUiState.FavouriteAudio
                "STAR_VIDEO" -> RecentlyPlayedUiState.FavouriteVideo

                "PC", "PG", "PP", "UPL", "OUPL" -> RecentlyPlayedUiState.Playlist(
                    key,
                    title!!,
                    thumbnail,
                )

                "PAB" -> RecentlyPlayedUiState.Album(key, title!!, thumbnail)
                "PAT" -> RecentlyPlayedUiState.Artist(key, title!!, thumbnail)
                "PCO" -> RecentlyPlayedUiState.Concert(key, title!!, thumbnail)
                "DOWNLOAD" -> RecentlyPlayedUiState.Download
                "RANDOM" -> RecentlyPlayedUiState.Random
                else -> error("not support")
            }
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * 最近播放更多按鈕
     */
    fun onRecentPlayed() {
        // The "more" button for recent plays opens the full recent-played profile page.
        navigate(Route.Profile.Recent)
    }

    /**
     * banner 點擊
     */
    fun onTopBannerClick(id: String, key: Key) {
        // For top banners, the key's `toString()` is logged as the name, because no title is
        // passed in.
        logEvent(
            "button_click",
            hashMapOf(
                "custom_tag" to "landing_top_banner",
                "custom_id" to id,
                "custom_name" to key.toString(),
            ),
        )
        navigate(key)
    }

    /**
     * Logs the same tag as wheel banner clicks, "landing_personalize_playlist", so analytics
     * cannot tell these two sources apart by tag alone.
     */
    fun onTopChartClick(key: Key, title: String) {
        logEvent(
            "button_click",
            hashMapOf(
                "custom_tag" to "landing_personalize_playlist",
                "custom_type" to key.type,
                "custom_id" to key.id,
                "custom_name" to title,
            ),
        )
        navigate(key)
    }

    /**
     * 頁面 ui 點擊集中
     */
    override fun onClick(click: Click) {
        // Inside each branch, `click` is smart-cast to the matched type, so Kotlin resolves the
        // call to the more specific private overload instead of recursing into this override.
        // `LandingClick.Stories` and any unlisted click type are ignored.
        when (click) {
            is VotingModuleClick -> onClick(click)
            is WheelBannerClick -> onClick(click)
            is RecentlyPlayedClick -> onClick(click)
            is BannerModuleClick -> onClick(click)
            is GridModuleClick -> onClick(click)
            is BlockModuleClick -> onClick(click)
            is ListModuleClick -> onClick(click)
            is VideoModuleClick -> onClick(click)
            is LandingClick.Stories -> Unit
            is TopRatingsModuleClick.ItemClick -> {
                logEvent(
                    "button_click",
                    hashMapOf(
                        "custom_tag" to "landing_top_rating",
                        "custom_type" to click.tag,
                        "custom_id" to click.key.id,
                    ),
                )
                // Top-ratings items start playback instead of navigating; `ClickPlay` receives
                // this view model and the click and runs in `viewModelScope`.
                viewModelScope.launch { ClickPlay(this@LandingViewModel, click).play() }
            }

            else -> Unit
        }
    }

    private fun onClick(click: VotingModuleClick) {

    }

    private fun onClick(click: RecentlyPlayedClick) {
        // Shared by every branch below so all recent-play events carry the same tag, differing
        // only in id, name and type.
        val logRecentPlayedEvent = { id: String, name: String, category: String ->
            logEvent(
                "button_click",
                hashMapOf(
                    "custom_tag" to "landing_recently_play",
                    "custom_id" to id,
                    "custom_name" to name,
                    "custom_type" to category,
                ),
            )
        }
        // Tiles that carry a product key log its id, title and category and navigate by key. The
        // fixed tiles (download, favourites, random) log constant ids and names instead.
        when (val uiState = click.uiState) {
            is RecentlyPlayedUiState.Album -> {
                logRecentPlayedEvent(uiState.key.id, uiState.title, uiState.key.category())
                navigate(uiState.key)
            }

            is RecentlyPlayedUiState.Artist -> {
                logRecentPlayedEvent(uiState.key.id, uiState.title, uiState.key.category())
                navigate(uiState.key)
            }

            is RecentlyPlayedUiState.Concert -> {
                logRecentPlayedEvent(uiState.key.id, uiState.title, uiState.key.category())
                navigate(uiState.key)
            }

            is RecentlyPlayedUiState.Download -> {
                // Fixed tiles log a constant id, a fixed display name and an English category in
                // place of key data.
                logRecentPlayedEvent("DOWNLOAD", "我的下載", "Download")
                navigate(Route.Download.Local)
            }

            is RecentlyPlayedUiState.FavouriteAudio -> {
                logRecentPlayedEvent("STAR_AUDIO", "我的歌曲", "My Song")
                navigate(Route.Collections.FavouriteAudio)
            }

            is RecentlyPlayedUiState.FavouriteVideo -> {
                logRecentPlayedEvent("STAR_VIDEO", "我的視像", "My Video")
                navigate(Route.Collections.FavouriteVideo)
            }

            is RecentlyPlayedUiState.Playlist -> {
                logRecentPlayedEvent(uiState.key.id, uiState.title, uiState.key.category())
                navigate(uiState.key)
            }

            is RecentlyPlayedUiState.Random -> {
                logRecentPlayedEvent("RANDOM", "隨便播", "Random")
                // Unlike the other tiles, "Random" navigates nowhere; it starts playback through
                // `CollectionClick`.
                viewModelScope.launch { CollectionClick(this@LandingViewModel).play() }
            }

            is RecentlyPlayedUiState.Run -> {
                logRecentPlayedEvent(uiState.key.id, uiState.title, uiState.key.category())
                navigate(uiState.key)
            }
        }
    }

    /**
     * Wheel banner items log their key type, id and title, then navigate by key.
     */
    private fun onClick(click: WheelBannerClick) {
        logEvent(
            "button_click",
            hashMapOf(
                "custom_tag" to "landing_personalize_playlist",
                "custom_type" to click.uiState.key.type,
                "custom_id" to click.uiState.key.id,
                "custom_name" to click.uiState.title,
            ),
        )
        navigate(click.uiState.key)
    }

    /**
     * Banners without a key are not clickable: nothing is logged and nothing navigates.
     */
    private fun onClick(click: BannerModuleClick) {
        click.uiState.key?.let {
            logEvent(
                "button_click",
                hashMapOf(
                    "custom_tag" to "landing_banner",
                    "custom_type" to click.uiState.key.type,
                    "custom_id" to click.uiState.key.id,
                ),
            )
            navigate(it)
        }
    }

    /**
     * Title taps navigate without logging; only item taps send an analytics event.
     */
    private fun onClick(click: GridModuleClick) = when (click) {
        is GridModuleClick.TitleClick -> navigate(click.key)
        is GridModuleClick.ItemClick -> {
            logEvent(
                "button_click",
                hashMapOf(
                    "custom_tag" to "landing_grid",
                    "custom_type" to click.uiState.key.type,
                    "custom_id" to click.uiState.key.id,
                    "custom_name" to click.uiState.title,
                ),
            )
            navigate(click.uiState.key)
        }
    }

    /**
     * Same split as the grid module: title taps navigate silently, item taps log the key type and
     * id before navigating.
     */
    private fun onClick(click: BlockModuleClick) = when (click) {
        is BlockModuleClick.TitleClick -> navigate(click.key)
        is BlockModuleClick.ItemClick -> {
            logEvent(
                "button_click",
                hashMapOf(
                    "custom_tag" to "landing_block",
                    "custom_type" to click.uiState.key.type,
                    "custom_id" to click.uiState.key.id,
                ),
            )
            navigate(click.uiState.key)
        }
    }

    /**
     * List items start playback through `ListModuleClickPlay` rather than opening a page. Header
     * and title taps only navigate.
     */
    private fun onClick(click: ListModuleClick) {
        when (click) {
            is ListModuleClick.HeaderClick -> navigate(click.key)
            is ListModuleClick.ItemClick -> {
                logEvent(
                    "button_click",
                    hashMapOf(
                        "custom_tag" to "landing_list",
                        "custom_id" to click.productKey.id,
                        "custom_name" to click.title,
                    ),
                )
                viewModelScope.launch { ListModuleClickPlay(click, this@LandingViewModel).play() }
            }

            is ListModuleClick.TitleClick -> navigate(click.key)
        }
    }

    private fun onClick(click: VideoModuleClick) {
        when (click) {
            is VideoModuleClick.ItemClick -> {
                // Items without a key are ignored. A null title is logged as an empty string.
                click.item.key?.let {
                    logEvent(
                        "button_click",
                        hashMapOf(
                            "custom_tag" to "landing_video",
                            "custom_type" to it.type,
                            "custom_id" to it.id,
                            "custom_name" to (click.item.title ?: ""),
                        ),
                    )

                    // Concert keys ("PCO") open the concert profile by id; any other key type is
                    // played directly through `KeyClickPlay`.
                    when (it.type) {
                        "PCO" -> navigate(Route.Profile.Concert(it.id))
                        else -> viewModelScope.launch { KeyClickPlay(this@LandingViewModel, it).play() }
                    }
                }
            }

            is VideoModuleClick.TitleClick -> {
                // A title without a key does nothing.
                click.key?.let { navigate(it) }
            }
        }
    }

    companion object {
        const val TAG = "LandingViewModel"
    }

    /**
     * 刷新
     */
    fun refresh() {
        // For the `Zero` membership type the banner is not fetched, so it keeps its last value,
        // which is `None` if nothing was ever stored.
        viewModelScope.launch {
            try {
                if (sessionManager.membershipType() == MembershipType.Zero) return@launch

                // The fetch starts one second after `refresh` is called, and the delay runs inside
                // the coroutine, so the caller is not blocked.
                delay(1000L)

                // Storing the response makes `accountUiState`, and through it `uiState`, emit
                // again with the new banner.
                accountBannerResponse.value = landingRepository.accountBanner()
            } catch (ignore: Exception) {
                // On failure the trace is printed and the previous banner response stays in place.
                ignore.printStackTrace()
            }
        }
    }
}

/*
 * Builds the landing screen's single LandingUiState stream and turns taps on that screen into
 * navigation, play or account actions through the ActionDispatcher. Repository flows are reshaped
 * into per-section UI states: page body groups, recently played history, rotating banners and the
 * personalised playlist wheel. These are joined with an account banner derived from the session
 * user and the last fetched banner response, plus Wi-Fi status. Every source is shared with
 * stateIn(Lazily), so no upstream work starts until something collects it. The member account
 * banner stays None until refreshAccountBanner has stored a response.
 */
package com.ralvolin.moov.activities.library.ui.landing

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.activities.library.ui.landing.source.LandingRepository
import com.ralvolin.moov.firebase.RemoteConfig
import com.ralvolin.moov.job.enqueueMoovWorker
import com.ralvolin.moov.job.history.ProfileHistoryWorker
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.retrofit.model.LandingBanner
import com.ralvolin.moov.retrofit.model.LandingGroupV3
import com.ralvolin.moov.retrofit.model.LandingV3
import com.ralvolin.moov.retrofit.model.PersonalizePlaylist
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.AccountBannerResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.ISessionProvider
import hk.norrezo.core.common.base.MoovWorker
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.database.model.ProfileHistory
import hk.norrezo.feature.account.dialog.verifyemail.Scene
import hk.norrezo.feature.analytics.GA_Landing
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.landing.LandingAccountBannerUiState
import hk.norrezo.feature.landing.component.BannerModuleUiState
import hk.norrezo.feature.landing.component.BlockModuleUiState
import hk.norrezo.feature.landing.component.GridModuleUiState
import hk.norrezo.feature.landing.component.ListModuleUiState
import hk.norrezo.feature.landing.component.ModuleHeaderUiState
import hk.norrezo.feature.landing.component.RotateBannerUiState
import hk.norrezo.feature.landing.component.WheelBannerUiState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.Lazily
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
class LandingViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,
    private val sessionProvider: ISessionProvider,
    private val landingRepository: LandingRepository,
    networkManager: NetworkManager,
) : ViewModel() {
    /**
     * Feeds the last slot of uiState, so the screen sees every Wi-Fi change.
     */
    private val isWifiConnected: Flow<Boolean> = networkManager.isWifiFlow()
    /**
     * Latest account banner response: only refreshAccountBanner writes it, while accountUiState
     * and accountClick read it, and it stays null until a fetch succeeds.
     */
    private val accountBannerResponse = MutableStateFlow<AccountBannerResponse?>(null)
    /**
     * Recomputed whenever the user or the stored banner response changes; starts as None until
     * first collected.
     */
    private val accountUiState: StateFlow<LandingAccountBannerUiState> = combine(
        sessionProvider.userFlow(),
        accountBannerResponse,
    ) { user, banner ->
        try {
            // Users with MembershipType.Zero get the Login prompt at once, without waiting and
            // without needing a banner response.
            if (user.moovMembershipType == MembershipType.Zero) {
                return@combine LandingAccountBannerUiState.Login
            }
            // For every other user, each emission is held three seconds before the member banner
            // is produced.
            delay(3000)
            // With no stored response, requireNotNull throws IllegalArgumentException and the
            // catch below yields None. A later refresh then re-emits with a real banner.
            requireNotNull(banner).let { LandingAccountBannerUiState.Member(it.text1, it.text2, it.button) }
        } catch (e: Exception) {
            LandingAccountBannerUiState.None
        }
    }.stateIn(viewModelScope, Lazily, LandingAccountBannerUiState.None)

    /**
     * Starts as null, which uiState passes on as a null history list until the repository emits.
     */
    private val recentlyPlayDataSource: StateFlow<List<ProfileHistory>?> by lazy { landingRepository.recentlyPlayFlow().stateIn(viewModelScope, Lazily, null) }
    private val bannerDataSource: StateFlow<List<LandingBanner.Item>?> = landingRepository.bannerFlow().mapNotNull { (it.data as? LandingBanner)?.dataObject }.stateIn(viewModelScope, Lazily, null)
    /**
     * mapNotNull drops emissions whose data is not a PersonalizePlaylist, so the last good
     * playlist stays in place.
     */
    private val personalizePlaylistDataSource: StateFlow<PersonalizePlaylist?> by lazy {
        landingRepository.personalizePlaylistFlow().mapNotNull { it.data as? PersonalizePlaylist }.stateIn(viewModelScope, Lazily, null)
    }
    /**
     * Any failure, including the initial null playlist or a playlist with null data tripping
     * checkNotNull, becomes null and is dropped. The wheel then keeps its previous value or the
     * empty default.
     */
    private val wheelBannerUiState: StateFlow<WheelBannerUiState> = personalizePlaylistDataSource.mapNotNull {
        try {
            WheelBannerUiState(
                title = it?.title.orEmpty(),
                list = checkNotNull(it?.data).map { item ->
                    WheelBannerUiState.ItemUiState(
                        key = item.key,
                        image = item.thumbnail,
                        title = item.title,
                        subtitle = item.subtitle,
                    )
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }.stateIn(viewModelScope, Lazily, WheelBannerUiState())

    /**
     * Converts each body group into a section state picked by displayType. A null body, or data
     * that is not LandingV3, gives a null list rather than an empty one.
     */
    private val landingDataSource: StateFlow<List<Any>?> by lazy {
        landingRepository.bodyFlow().map { moovData ->
            (moovData?.data as? LandingV3)?.dataObject?.mapNotNull { group ->
                try {
                    // Each group is built inside its own try. For example, a "grid" group whose
                    // first module has null profiles throws at the !! operator, and only that
                    // group is dropped while the other sections still appear. Unknown display
                    // types are skipped the same way.
                    when (group.displayType) {
                        "banner" -> BannerModuleUiState(
                            group.modules?.firstOrNull()?.banners?.map { BannerModuleUiState.Item(it.key, it.image) } ?: emptyList()
                        )
                        "grid" -> GridModuleUiState(
                            group.key,
                            group.name,
                            ModuleHeaderUiState.OneRow(group.name, showMore = group.key != null),
                            group.modules?.firstOrNull()?.profiles!!.mapNotNull { profile ->
                                when (profile.key.type) {
                                    "PC", "PP" -> GridItemUiState.Playlist(profile.key.type, profile.key.id, profile.thumbnail, profile.name, profile.description ?: "")
                                    "PAB" -> GridItemUiState.Album(profile.key.id, profile.thumbnail, profile.name, profile.description ?: "", profile.qualities, false)
                                    "PAT" -> GridItemUiState.Artist(profile.key.id, profile.thumbnail, profile.name)
                                    "PCO" -> GridItemUiState.Concert(profile.key.id, profile.thumbnail, profile.name, profile.description ?: "")
                                    else -> null
                                }
                            },
                        )
                        "list" -> ListModuleUiState(
                            group.key,
                            group.name,
                            group.desc,
                            group.background,
                            group.modules?.map { module ->
                                ListModuleUiState.CardUiState(
                                    module.target,
                                    module.name,
                                    module.products?.map { ListModuleUiState.ListItemUiState(it.key, it.title, it.artist, it.thumbnail) } ?: emptyList(),
                                )
                            } ?: emptyList(),
                        )
                        "block" -> BlockModuleUiState(
                            group.key,
                            group.name,
                            ModuleHeaderUiState.OneRow(group.name, showMore = group.key != null),
                            group.modules?.firstOrNull()?.banners!!.mapNotNull { banner ->
                                try {
                                    // A block banner without a key throws here and is skipped on
                                    // its own, leaving the rest of the block intact.
                                    BlockModuleUiState.Item(banner.key!!, banner.image)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            },
                        )
                        // Video groups are passed on unchanged
                        "video" -> group
                        else -> null
                    }
                } catch (e: Exception) {
                    // The stack trace is printed and the group becomes null, which the outer
                    // mapNotNull removes.
                    e.printStackTrace()
                    null
                }
            }
        }.stateIn(viewModelScope, Lazily, null)
    }

    /**
     * The initial null list fails checkNotNull and is dropped, so the carousel keeps
     * RotateBannerUiState() until real banners arrive.
     */
    private val rotateBannerUiState: StateFlow<RotateBannerUiState> = bannerDataSource.mapNotNull { list ->
        try {
            RotateBannerUiState(list = checkNotNull(list).map { RotateBannerUiState.Item(it.bannerId, it.key, it.image) })
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }.stateIn(viewModelScope, Lazily, RotateBannerUiState())

    /**
     * Six flows exceed the typed combine overloads, so values arrive as an array indexed in the
     * order listed above. Reordering the sources means changing the indices and casts below,
     * because index 2 and index 5 use hard casts that would throw on a mismatch.
     */
    val uiState: StateFlow<LandingUiState> = combine(
        landingDataSource,
        recentlyPlayDataSource,
        accountUiState,
        rotateBannerUiState,
        wheelBannerUiState,
        isWifiConnected,
    ) { values ->
        LandingUiState(
            (values[0] as? List<*>)?.filterIsInstance<Any>(),
            (values[1] as? List<*>)?.filterIsInstance<ProfileHistory>(),
            values[2] as LandingAccountBannerUiState,
            values[3] as? RotateBannerUiState,
            values[4] as? WheelBannerUiState,
            values[5] as Boolean,
        )
    }.stateIn(viewModelScope, Lazily, LandingUiState())

    /**
     * Runs once per ViewModel. It triggers a remote config fetch and enqueues a profile history
     * renewal job under the MoovWorker.RenewProfileHistory work name.
     */
    init {
        RemoteConfig.fetch()
        applicationContext.enqueueMoovWorker(workName = MoovWorker.RenewProfileHistory, workRequest = listOf(ProfileHistoryWorker.buildRequest(true)))
    }

    /**
     * Logs the free-trial and sign-up events before opening registration.
     */
    fun registerClick() {
        GA_Landing("click_freetrial")
        logEvent("begin_sign_up")
        actionDispatcher.navigate("session/registration")
    }

    /**
     * Logs the login events before opening the login screen.
     */
    fun loginClick() {
        GA_Landing("click_login")
        logEvent("begin_login")
        actionDispatcher.navigate("session/login")
    }

    /**
     * COLLECTION starts a shuffled collection play, and COLLECTION_DETAIL opens favourites only
     * for the two starred ids. Download history opens local downloads, and any other type uses the
     * generic key navigation.
     */
    fun recentlyPlay(key: Key) {
        return when (key.type) {
            "COLLECTION" -> actionDispatcher.play { action = "collection"; shuffle = true }
            "COLLECTION_DETAIL" -> when (key.id) {
                "STARRED_SONGS" -> actionDispatcher.navigate("favourite-audio")
                "STARRED_VIDEO" -> actionDispatcher.navigate("favourite-video")
                else -> Unit
            }
            "DOWNLOAD_SONG" -> actionDispatcher.navigate("download/local")
            else -> actionDispatcher.navigate(key)
        }
    }

    /**
     * Groups without a key are not clickable, so nothing is logged or opened for them.
     */
    fun groupClick(group: LandingGroupV3) {
        if (group.key != null) {
            GA_Landing("click_group", "${group.key.type}/${group.key.id}/${group.name}")
            actionDispatcher.navigate(group.key)
        }
    }

    /**
     * Does nothing before a banner response exists. Expired cards and suspended accounts both lead
     * to changing the payment method, while unlisted actions are ignored.
     */
    fun accountClick() {
        accountBannerResponse.value?.let {
            GA_Landing("click_upgrade", it.actionValue)
            when (it.action) {
                AccountBannerResponse.Action.Upgrade -> actionDispatcher.execute(Action.Upgrade)
                AccountBannerResponse.Action.ReSubscription -> actionDispatcher.execute(Action.ReSubscription)
                AccountBannerResponse.Action.CreditCardExpired -> actionDispatcher.execute(Action.ChangePaymentMethod)
                AccountBannerResponse.Action.AccountSuspended -> actionDispatcher.execute(Action.ChangePaymentMethod)
                AccountBannerResponse.Action.EmailVerification -> actionDispatcher.navigate(Nav.Dialog.verifyEmail(Scene.VerifyEmail.value))
                else -> Unit
            }
        }
    }

    fun key(key: Key) {
        actionDispatcher.navigate(key)
    }

    /**
     * Skips the fetch entirely for Zero members, whose banner is already Login. For others it
     * waits one second, then stores the response, which re-triggers accountUiState. A failed fetch
     * is printed and leaves the previous response unchanged.
     */
    fun refreshAccountBanner() {
        viewModelScope.launch {
            try {
                if (sessionProvider.memberShipType() == MembershipType.Zero) {
                    return@launch
                }
                delay(1000)
                accountBannerResponse.value = landingRepository.accountBanner()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Album-profile videos open their profile page, and any other video is played directly by id.
     * The analytics label is prefixed with VDO in the second case.
     */
    fun videoClick(item: LandingGroupV3.Module.Video) {
        if (item.isAlbumProfile()) {
            GA_Landing("click_premiumvideo", "${item.key.type}/${item.key.id}")
            actionDispatcher.navigate(item.key)
        } else {
            GA_Landing("click_premiumvideo", "VDO/${item.key.id}")
            actionDispatcher.play { id = item.key.id }
        }
    }

    /**
     * The family upgrade dialog is requested first on every call. With a module key, the item
     * plays inside that profile with key.id as target; without one, requireNotNull throws and the
     * fallback plays key.id directly.
     */
    fun productClick(moduleKey: Key?, key: Key) {
        actionDispatcher.navigate("dialog/upgrade/family")
        try {
            requireNotNull(moduleKey)
            actionDispatcher.play {
                action = "profile"
                profileType = moduleKey.type
                profileId = moduleKey.id
                target = key.id
            }
        } catch (e: Exception) {
            e.printStackTrace()
            actionDispatcher.play {
                id = key.id
                target = key.id
            }
        }
    }

    companion object {
        const val TAG = "LandingViewModel"
    }
}

/*
 * Builds the state for a run profile screen and turns row taps into run-program launches. The
 * profile id from saved state forms the lookup key. One shared repository flow feeds both the
 * screen state and the tap handler. uiState merges that flow with language, offline mode, download
 * entries, the current media item and the playing flag. It maps each combination into a loading,
 * content or error state, computed on the default dispatcher.
 */
package hk.norrezo.feature.profile.library.run

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.library.ProfileViewModel
import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.ProfileUiState
import hk.norrezo.feature.profile.library.component.ToolbarUiState
import hk.norrezo.feature.profile.library.component.header.HeaderUiState
import hk.norrezo.feature.profile.library.component.row.RowAction
import hk.norrezo.feature.profile.library.ext.toUiState
import hk.norrezo.running.model.RunProgram
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class RunViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    dispatcher: ActionDispatcher,
    profileRepository: ProfileRepository,
    private val languageProvider: ILanguageProvider,
    offlineProvider: INetworkManager,
    downloadManager: IDownloadManager,
) : ProfileViewModel(applicationContext, dispatcher, offlineProvider) {

    /**
     * checkNotNull throws IllegalStateException when the "id" argument is absent, so the view
     * model cannot be created without it.
     */
    private val id = checkNotNull(savedStateHandle.get<String>("id"))

    override val key: Key = Key("PRU", id)

    /**
     * With Lazily, collection starts at the first subscriber and then keeps running. Until uiState
     * or another collector subscribes, value stays Loading, so data() skips its block.
     */
    private val source = profileRepository.flow(key).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = MoovData.Loading
    )

    /**
     * combine emits only after all six flows have produced a value, then again whenever any one of
     * them changes.
     */
    val uiState = combine(
        source,
        languageProvider.langFlow(),
        offlineProvider.offlineModeFlow(),
        downloadManager.map(),
        getMediaItem(),
        getPlaying(),
    ) { array ->
        // Values arrive in the same order as the flows above
        val data = array[0] as MoovData
        val language = array[1] as Language
        val isOffline = array[2] as Boolean
        // The cast is unchecked at runtime. A map with other key or value types is not detected
        // here.
        @Suppress("UNCHECKED_CAST")
        val downloadMap = array[3] as HashMap<String, DownloadDescription>
        val mediaItem = array[4] as MediaItem
        val isPlaying = array[5] as Boolean
        // A failed cast or a failed require inside this block is caught below rather than crashing
        // the collector.
        try {
            // Cached and Success are rendered the same way, from the ProfileResponse they carry.
            if (data is MoovData.Cached || data is MoovData.Success) {
                val response = data.data as ProfileResponse
                val item = response.data.profile
                // Throws IllegalArgumentException when the profile is not the Run kind, which the
                // catch turns into a Loading state.
                require(item is Profile.Run)
                ProfileUiState(
                    loadUiState = LoadUiState.Success,
                    background = BackgroundUiState(
                        image = item.thumbnail,
                        style = ImageStyle.Rectangle,
                    ),
                    toolbar = ToolbarUiState(title = item.title.value(language), showSetting = true),
                    header = HeaderUiState.GenreHeaderUiState(item.title.value(language)),
                    list = response.data.toUiState(
                        mediaItem.mediaId,
                        isPlaying,
                        language,
                        isOffline,
                        downloadMap
                    )
                )
            } else if (data is MoovData.Loading) {
                ProfileUiState(loadUiState = LoadUiState.Loading)
            } else {
                ProfileUiState(
                    loadUiState = LoadUiState.Error,
                    error = if (isOffline) ErrorUiState.Offline else ErrorUiState.ContentNotAvailable
                )
            }
        } catch (exception: Exception) {
            // Every exception ends in the Loading state, not the error state, so the screen shows
            // loading while these inputs stay the same.
            ProfileUiState(loadUiState = LoadUiState.Loading)
        }
    }.flowOn(Dispatchers.Default).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = ProfileUiState()
    )

    /**
     * Reads the current snapshot only. A call before a non-blank title is present logs nothing.
     */
    override fun ga() {
        uiState.value.title?.takeIf { it.isNotBlank() }?.let {
            logScreenView(
                screenName = "beat_runner",
                type = key.type,
                id = key.id,
                itemName = it
            )
        }
    }

    /**
     * Runs block only when the latest value carries a ProfileResponse with non-null data.
     * Otherwise the call is a silent no-op.
     */
    private fun data(block: (detail: ProfileDetail) -> Unit) {
        (source.value.data as? ProfileResponse)?.data?.let(block)
    }

    override fun itemAction(any: Any) {
        // Actions that are not RowAction are dropped here and never reach the base class.
        if (any is RowAction) {
            when (any) {
                is RowAction.ButtonRowAction.GoTo -> {
                    // Only GoTo targets of type "RUN" start a run program. Every other GoTo falls
                    // back to the base handling.
                    if (any.key.type == "RUN") {
                        data { detail ->
                            viewModelScope.launch {
                                // The program gets the profile title in the current language, this
                                // profile's type and id, the target's type and id, and the
                                // profile's run interval.
                                actionDispatcher.execute(
                                    Action.Running(
                                        RunProgram(
                                            detail.title.value(languageProvider.lang()),
                                            key.type,
                                            key.id,
                                            any.key.type,
                                            any.key.id,
                                            detail.runInterval,
                                            false,
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        super.itemAction(any)
                    }
                }

                else -> super.itemAction(any)
            }
        }
    }

    fun setting() {
        // Navigates by the fixed route string "setting/run".
        actionDispatcher.navigate("setting/run")
    }
}

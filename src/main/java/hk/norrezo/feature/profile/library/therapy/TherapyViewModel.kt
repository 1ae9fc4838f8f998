/*
 * Builds the therapy library screen state by combining three flows (the welcome flag, the
 * repository data and the current language) into one TherapyUiState on a background dispatcher.
 * Each section (header, button, artist, grid) is built inside its own try, so a missing or
 * malformed section becomes null without hiding the others. If the repository has not delivered a
 * TherapyResponse, the whole state falls back to a default TherapyUiState. The public methods send
 * navigation or browser actions through ActionDispatcher, and welcome() clears the tutorial flag
 * in memory and in SharedPreferences.
 */
package hk.norrezo.feature.profile.library.therapy

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.TherapyResponse
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.profile.TherapyRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.TherapyConfig
import hk.norrezo.feature.profile.library.component.therapy.ArtistListItemUiState
import hk.norrezo.feature.profile.library.component.therapy.ButtonListItemUiState
import hk.norrezo.feature.profile.library.component.therapy.GridListItemUiState
import hk.norrezo.feature.profile.library.component.therapy.HeaderListItemUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class TherapyViewModel @Inject constructor(
    @TherapyConfig private val therapyConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    repository: TherapyRepository,
    private val languageManager: LanguageManager,
) : ViewModel() {

    /**
     * Holds the in-memory welcome flag; welcome() sets it to false, and combine re-emits the UI
     * state whenever it changes.
     */
    private val welcome = MutableStateFlow(getTutorial())
    /**
     * Collection of the repository only starts once something first collects it; until the first
     * value arrives it reads as MoovData.Loading, which the combine below turns into the default
     * state.
     */
    private val source = repository.flow()
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, MoovData.Loading)
    /**
     * Until combine first emits, subscribers see a state whose first constructor argument is the
     * negation of the stored "THERAPY_TUTORIAL_SHOWED" preference, so it is true only while that
     * preference is unset or false.
     */
    val uiState: StateFlow<TherapyUiState> = combine(welcome, source, languageManager.flow()) { welcome, source, lang ->
        try {
            // Loading or any other non-Success value throws here, and the outer catch turns it
            // into an empty TherapyUiState().
            require(source is MoovData.Success)
            val data = requireNotNull(source.data as? TherapyResponse)
            TherapyUiState(
                welcome = welcome,
                background = data.background,
                headerUi = try {
                    // A null cover throws NullPointerException, which the catch below turns into a
                    // null headerUi.
                    val header = data.cover!!
                    // Items are split into pairs, with items1 taking the first of each pair and
                    // items2 the second. For example, with items a,b,c,d,e the chunks are
                    // [a,b],[c,d],[e], so items1 is a,c,e and items2 is b,d.
                    HeaderListItemUiState(
                        title = header.title.value(lang),
                        items1 = header.items.chunked(2).mapNotNull {
                            // An item with a null thumbnail throws and is dropped by mapNotNull,
                            // without affecting the rest of the header.
                            try {
                                HeaderListItemUiState.ItemUiState(
                                    type = it[0].type,
                                    id = it[0].id,
                                    title = it[0].title.value(lang),
                                    thumbnail = it[0].thumbnail!!,
                                )
                            } catch (e: Exception) {
                                null
                            }
                        },
                        items2 = header.items.chunked(2).mapNotNull {
                            // On an odd-length list, the last chunk has no index 1, so it[1]
                            // throws and that chunk yields no items2 entry.
                            try {
                                HeaderListItemUiState.ItemUiState(
                                    type = it[1].type,
                                    id = it[1].id,
                                    title = it[1].title.value(lang),
                                    thumbnail = it[1].thumbnail!!,
                                )
                            } catch (e: Exception) {
                                null
                            }
                        },
                    )
                } catch (e: Exception) {
                    null
                },
                buttonUI = try {
                    // A null textInfo or a null thumbnail makes buttonUI null.
                    val button = data.textInfo!!
                    ButtonListItemUiState(
                        type = button.type,
                        id = button.id,
                        thumbnail = button.thumbnail!!,
                        title = button.title.value(lang),
                        description = button.description.value(lang),
                        button = button.button.value(lang)
                    )
                } catch (e: Exception) {
                    null
                },
                artistUi = try {
                    // There is no per-item try here, so a single artist item that throws nulls the
                    // whole artist section.
                    val header = data.artistPager!!
                    ArtistListItemUiState(
                        title = header.title.value(lang),
                        items = header.items.map {
                            ArtistListItemUiState.ItemUiState(
                                id = it.id,
                                thumbnail = it.thumbnail,
                                title = it.title,
                                subtitle = it.subtitle.value(lang),
                                description = it.description.value(lang),
                                button = it.button.value(lang)
                            )
                        }
                    )
                } catch (e: Exception) {
                    null
                },
                gridUi = try {
                    // As with artists, any failing grid item nulls the entire gridUi.
                    val header = data.gridPager!!
                    GridListItemUiState(
                        title = header.title.value(lang),
                        items = header.items.map {
                            GridListItemUiState.ItemUiState(
                                type = it.type,
                                id = it.id,
                                thumbnail = it.thumbnail
                            )
                        }
                    )
                } catch (e: Exception) {
                    null
                },
            )
        } catch (e: java.lang.Exception) {
            // Logs the failure and emits the default state, so the flow keeps running.
            e.printStackTrace()
            TherapyUiState()
        }
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        TherapyUiState(therapyConfig.getBoolean("THERAPY_TUTORIAL_SHOWED", false).not())
    )

    fun artist(id: String) {
        actionDispatcher.navigate(hk.norrezo.core.model.Nav.artist(id))
    }

    /**
     * Opens the module detail screen, passing the fixed Key("MT") together with the selected
     * category key.
     */
    fun category(key: Key) {
        actionDispatcher.navigate(
            hk.norrezo.core.model.Nav.moduleDetail(
                Key("MT"), key
            )
        )
    }

    /**
     * Opens a fixed external URL in the browser; the key argument is not used.
     */
    fun button(key: Key) {
        actionDispatcher.execute(Action.ExternalBrowser.Url("https://event.example/therapeuticmusic/intro.jsp?mav=4.0.0"))
    }

    /**
     * Passes the key directly to the dispatcher as the navigation target.
     */
    fun grid(key: Key) {
        actionDispatcher.navigate(key)
    }

    private fun autoPlay(audioGuide: MultiLanguage) {
    }

    // tutorial
    private fun getTutorial(): Boolean {
        return true
    }

    fun welcome() {
        viewModelScope.launch {
            // Setting the flag first updates the UI immediately through combine.
            welcome.value = false
            // Persists the flag so that the initial state of the next ViewModel reads it as
            // already shown; core-ktx edit applies asynchronously by default.
            therapyConfig.edit {
                putBoolean("THERAPY_TUTORIAL_SHOWED", true)
            }
        }
    }

}

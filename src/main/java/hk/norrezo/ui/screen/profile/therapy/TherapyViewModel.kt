/*
 * Builds the state for a therapy profile screen by combining three flows: an in-memory tutorial
 * flag, the repository's therapy data wrapped as a Result, and the current language. The mapping
 * runs on Dispatchers.Default, and each content section (header, button, artist, grid) is built in
 * its own try, so a missing or malformed section becomes null without affecting the others.
 * Loading and error states carry no sections and keep the tutorial hidden. The public methods turn
 * taps into navigation or custom-tab calls, and welcome() clears the tutorial flag and records
 * that in SharedPreferences.
 */
package hk.norrezo.ui.screen.profile.therapy

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.profile.TherapyRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.TherapyConfig
import hk.norrezo.core.model.library.therapy.Therapy
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemUiState
import hk.norrezo.ui.screen.profile.components.therapy.ButtonListItemUiState
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemUiState
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The injected SharedPreferences is the one qualified with TherapyConfig, and it holds the
 * tutorial-shown flag.
 */
@HiltViewModel
class TherapyViewModel @Inject constructor(
    @TherapyConfig private val therapyConfig: SharedPreferences,
    repository: TherapyRepository,
    languageManager: LanguageManager,
    private val customTabsUseCase: CustomTabsUseCase,
    private val navigationUseCase: NavigationUseCase,
) : ViewModel() {
    /**
     * Starts from getTutorial(), which returns true, so every new view model starts with the flag
     * set; only welcome() sets it to false.
     */
    private val welcome: MutableStateFlow<Boolean> = MutableStateFlow(getTutorial())
    /**
     * Lazily shared, so collection starts with the first subscriber and then lasts as long as
     * viewModelScope. Loading is the value until the repository first emits.
     */
    private val source: StateFlow<Result<Therapy>> = repository.therapy()
        .asResult()
        .stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)
    /**
     * Recomputes whenever any of the three inputs emits, so a language change re-resolves every
     * title without fetching again. Before the first result, subscribers see an initial state
     * whose welcome flag is the inverse of the stored preference.
     */
    val uiState: StateFlow<TherapyUiState> = combine(
        welcome,
        source,
        languageManager.language,
    ) { welcome, result, language ->
        try {
            when (result) {
                // Loading and Error both force welcome to false, so the tutorial is shown only
                // once real content is available.
                Result.Loading -> TherapyUiState(
                    welcome = false
                )

                is Result.Error -> TherapyUiState(
                    welcome = false
                )

                is Result.Success -> {
                    val therapy = result.data
                    // Each section falls back to null on its own if its data is missing or invalid
                    TherapyUiState(
                        welcome = welcome,
                        background = therapy.background,
                        headerListItemUiState = try {
                            // A null cover throws here, and the catch below turns the whole header
                            // into null.
                            therapy.cover!!.let { cover ->
                                // Cover items are paired: first of each pair and second of each pair form two rows
                                HeaderListItemUiState(
                                    cover.title.value(language),
                                    cover.items.chunked(2).mapNotNull {
                                        // The first row takes element 0 of each pair. With five
                                        // items, chunked(2) gives [a,b],[c,d],[e], so this row is
                                        // a,c,e. An item with a null thumbnail is dropped on its
                                        // own.
                                        try {
                                            HeaderListItemUiState.ItemUiState(
                                                type = it[0].type,
                                                id = it[0].id,
                                                title = it[0].title.value(language),
                                                thumbnail = it[0].thumbnail!!,
                                            )
                                        } catch (e: Exception) {
                                            null
                                        }
                                    },
                                    cover.items.chunked(2).mapNotNull {
                                        // The second row takes element 1 of each pair. In the
                                        // five-item example the last chunk [e] has no index 1, so
                                        // the exception is caught and the row is b,d. The two rows
                                        // can therefore differ in length.
                                        try {
                                            HeaderListItemUiState.ItemUiState(
                                                type = it[1].type,
                                                id = it[1].id,
                                                title = it[1].title.value(language),
                                                thumbnail = it[1].thumbnail!!,
                                            )
                                        } catch (e: Exception) {
                                            null
                                        }
                                    }
                                )
                            }
                        } catch (e: Exception) {
                            null
                        },
                        buttonListItemUiState = try {
                            // The button section is null if either textInfo or its thumbnail is
                            // null.
                            therapy.textInfo!!.let {
                                ButtonListItemUiState(
                                    type = it.type,
                                    id = it.id,
                                    icon = it.thumbnail!!,
                                    title = it.title.value(language),
                                    subtitle = it.description.value(language),
                                    button = it.button.value(language),
                                )
                            }
                        } catch (e: Exception) {
                            null
                        },
                        artistListItemUiState = try {
                            // Unlike the header, artists are mapped without a per-item try, so an
                            // exception for any one artist discards the whole artist section.
                            therapy.artistPager!!.let { artistPager ->
                                ArtistListItemUiState(
                                    title = artistPager.title.value(language),
                                    artists = artistPager.items.map { artist ->
                                        ArtistListItemUiState.ItemUiState(
                                            id = artist.id,
                                            thumbnail = artist.thumbnail,
                                            title = artist.title,
                                            subtitle = artist.subtitle.value(language),
                                            description = artist.description.value(language),
                                            button = artist.button.value(language),
                                        )
                                    }
                                )
                            }
                        } catch (e: Exception) {
                            null
                        },
                        gridListItemUiState = try {
                            therapy.gridPager!!.let { grid ->
                                GridListItemUiState(
                                    title = grid.title.value(language),
                                    items = grid.items.map {
                                        // Grid items are copied as-is, with no null checks, so
                                        // only a null gridPager or an exception while mapping
                                        // yields a null section.
                                        GridListItemUiState.ItemUiState(
                                            type = it.type,
                                            id = it.id,
                                            thumbnail = it.thumbnail,
                                        )
                                    }
                                )
                            }
                        } catch (e: Exception) {
                            null
                        },
                    )
                }
            }
        } catch (e: Exception) {
            // This catches anything thrown outside the per-section tries. The error is printed and
            // an empty state with the tutorial hidden is emitted.
            e.printStackTrace()
            TherapyUiState(welcome = false)
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            TherapyUiState(welcome = !therapyConfig.getBoolean(THERAPY_TUTORIAL_SHOWED, false))
        )

    /**
     * Always true; the stored preference is not consulted here.
     */
    private fun getTutorial() = true

    fun artist(id: String) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the navigation call is cancelled if the view model is
            // cleared first.
            navigationUseCase(Route.Profile.Artist(id))
        }
    }

    fun category(key: Key) {
        viewModelScope.launch {
            // Only the key's type and id vary; the first two route arguments are fixed.
            navigationUseCase(Route.Category.ModuleDetail("MT", "", key.type, key.id))
        }
    }

    fun grid(key: Key) {
        viewModelScope.launch {
            // The Key itself is passed to the navigation use case rather than being converted to a
            // Route here.
            navigationUseCase(key)
        }
    }

    fun onButton() {
        // Opens a fixed page through custom tabs. Unlike the navigation methods, this is called
        // directly and not inside a coroutine.
        customTabsUseCase("https://event.streaming.example/therapeuticmusic/intro.jsp?mav=4.0.0")
    }

    fun welcome() {
        viewModelScope.launch {
            // Clearing the flow first updates uiState at once through combine. The preference
            // write afterwards only affects the initial value used by later view models.
            welcome.value = false
            therapyConfig.edit {
                putBoolean(THERAPY_TUTORIAL_SHOWED, true)
            }
        }
    }

    companion object {
        /**
         * The preference key that welcome() sets to true. It is read only to build uiState's
         * initial value.
         */
        private const val THERAPY_TUTORIAL_SHOWED = "THERAPY_TUTORIAL_SHOWED"
    }
}

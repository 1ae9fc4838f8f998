/*
 * Holds the set of running-music genre keys the user has chosen, seeds it from the repository when
 * created, and maps it to a fixed list of ten genre tiles for the screen. Toggling a genre
 * replaces the set, which rebuilds the tile list. Submitting posts the set, sets a preference
 * flag, navigates back and then starts a cached run program if one was stored.
 */
package hk.norrezo.ui.screen.setting.running.genre

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.run.RunRepository
import hk.norrezo.core.model.RunConfig
import hk.norrezo.domain.BeatRunnerUseCase
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.running.model.RunProgram
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RunGenreViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @RunConfig private val runConfig: SharedPreferences,
    private val repository: RunRepository,
    private val customTabsUseCase: CustomTabsUseCase,
    private val beatRunnerUseCase: BeatRunnerUseCase
) : BaseViewModel(
    applicationContext = applicationContext
) {

    /**
     * Single source for the tile list; each change must assign a new set so the flow emits.
     */
    private val selections = MutableStateFlow(setOf<String>())

    /**
     * Every emission rebuilds all ten tiles, marking a tile selected when its key is in the set.
     * Keys must match the strings the repository returns.
     */
    val uiState: StateFlow<RunGenreUiState> = selections.map {
        // Until the first mapped value arrives, collectors see the empty default state passed to
        // stateIn.
        RunGenreUiState(
            listOf(
                RunGenreUiState.ItemUiState(it.contains("cantopophits"), R.drawable.img_localhit_background, R.string.run_genre_title_local_hits, "cantopophits"),
                RunGenreUiState.ItemUiState(it.contains("cantopopclassics"), R.drawable.img_localclassic_background, R.string.run_genre_title_local_classic, "cantopopclassics"),
                RunGenreUiState.ItemUiState(it.contains("kpop"), R.drawable.img_korean_background, R.string.run_genre_title_korean, "kpop"),
                RunGenreUiState.ItemUiState(it.contains("chinesepop"), R.drawable.img_mandopop_background, R.string.run_genre_title_chinese, "chinesepop"),
                RunGenreUiState.ItemUiState(it.contains("western"), R.drawable.img_world_background, R.string.run_genre_title_world, "western"),
                RunGenreUiState.ItemUiState(it.contains("dance"), R.drawable.img_dance_background, R.string.run_genre_title_dance, "dance"),
                RunGenreUiState.ItemUiState(it.contains("rock"), R.drawable.img_rock_background, R.string.run_genre_title_rock, "rock"),
                RunGenreUiState.ItemUiState(it.contains("rnb"), R.drawable.img_rnb_background, R.string.run_genre_title_rnb, "rnb"),
                RunGenreUiState.ItemUiState(it.contains("hiphop"), R.drawable.img_hiphop_background, R.string.run_genre_title_hip_hop, "hiphop"),
                RunGenreUiState.ItemUiState(it.contains("electronic"), R.drawable.img_electronic_background, R.string.run_genre_title_electronic, "electronic")
            )
        )
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, RunGenreUiState())

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // init selected genre
            repository.getRunGenre().forEach {
                // Adding to a set ignores duplicates, so a saved genre the user already toggled on
                // appears only once.
                selections.value += it
            }
        }
    }

    fun onTNC(url: String) {
        customTabsUseCase(url)
    }

    fun select(genre: String) {
        when {
            // Toggle. For example, with {"rock"}, select("rock") gives {} and select("dance")
            // gives {"rock","dance"}.
            selections.value.contains(genre) -> selections.value -= genre
            else -> selections.value += genre
        }
    }

    fun submit() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                repository.postGenre(selections.value)

                // record
                val editor = runConfig.edit()
                // Written with apply, so the commit to storage finishes in the background.
                editor.putBoolean("IS_PICKED_GENRE", true)
                editor.apply()

                // go back
                withContext(Dispatchers.Main) {
                    // Navigation runs on the main thread.
                    navController.run { it.popBackStack() }
                }
                // play if any program
                val program = SharedCache.get()?.get("setting_run_genre") as? RunProgram ?: return@launch

                // Waits 300 ms after navigating back, then clears the cache entry so the program
                // is not started again.
                delay(300L)
                SharedCache.get()?.removeKey("setting_run_genre")

                beatRunnerUseCase(program)
            } catch (e: Exception) {
                // Any failure, including the post, skips every later step: no flag, no navigation,
                // no playback.
                e.printStackTrace()
            }
        }
    }
}

/*
 * Holds a toggled set of run music genre keys, loads the saved genres at start-up and maps the set
 * into a fixed ten-item list for the screen. submit posts the set, marks the pick in preferences
 * and pops back, then starts any RunProgram left in SharedCache.
 */
package com.ralvolin.moov.fragment.running.genre

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.run.RunRepository
import hk.norrezo.core.model.RunConfig
import hk.norrezo.running.model.RunProgram
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class RunGenreViewModel @Inject constructor(
    @RunConfig private val runConfig: SharedPreferences,
    private val actionDispatcher: ActionDispatcher,
    private val repository: RunRepository,
    internal val navController: NavControllerProvider,
) : ViewModel() {

    private val selections = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Toggles membership, so {kpop} with "kpop" becomes {} and with "rock" becomes {kpop, rock}.
     */
    fun select(genre: String) = selections.update {
        if (genre in it) it - genre else it + genre
    }

    private fun popBackStack(controller: NavController) {
        controller.popBackStack()
    }

    /**
     * If postGenre throws, the flag is not written and nothing navigates; the exception is only
     * printed.
     */
    fun submit() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                repository.postGenre(selections.value)
                runConfig.edit {
                    putBoolean(IS_PICKED_GENRE, true)
                }
                // Navigation runs on the main thread while the rest of the work stays on the
                // Default dispatcher.
                withContext(Dispatchers.Main) {
                    navController.run(::popBackStack)
                }

                // Continues only when a RunProgram is cached under PROGRAM_KEY; otherwise the
                // coroutine ends after popping back.
                val program = SharedCache.get()?.get(PROGRAM_KEY) as? RunProgram ?: return@launch
                delay(300)
                // Removing the key before dispatch means a later submit finds nothing and does not
                // start the program again.
                SharedCache.get()?.removeKey(PROGRAM_KEY)
                actionDispatcher.execute(Action.Running(program))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Each item: selected, drawable resource id, string resource id, genre key
    private val _uiState = selections.map { set ->
        RunGenreUiState(
            listOf(
                RunGenreUiState.ItemUiState(set.contains("cantopophits"), 2131231593, 2131953078, "cantopophits"),
                RunGenreUiState.ItemUiState(set.contains("cantopopclassics"), 2131231592, 2131953077, "cantopopclassics"),
                RunGenreUiState.ItemUiState(set.contains("kpop"), 2131231590, 2131953076, "kpop"),
                RunGenreUiState.ItemUiState(set.contains("chinesepop"), 2131231594, 2131953072, "chinesepop"),
                RunGenreUiState.ItemUiState(set.contains("western"), 2131231615, 2131953081, "western"),
                RunGenreUiState.ItemUiState(set.contains("dance"), 2131231586, 2131953073, "dance"),
                RunGenreUiState.ItemUiState(set.contains("rock"), 2131231603, 2131953080, "rock"),
                RunGenreUiState.ItemUiState(set.contains("rnb"), 2131231602, 2131953079, "rnb"),
                RunGenreUiState.ItemUiState(set.contains("hiphop"), 2131231589, 2131953075, "hiphop"),
                RunGenreUiState.ItemUiState(set.contains("electronic"), 2131231587, 2131953074, "electronic"),
            )
        )
    }
    /**
     * Until the first collector starts the lazy sharing, readers get an empty RunGenreUiState();
     * after that, every selection change rebuilds the whole ten-item list.
     */
    val uiState: StateFlow<RunGenreUiState> =
        _uiState.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Lazily, RunGenreUiState())

    init {
        viewModelScope.launch(Dispatchers.Default) {
            val genres = repository.getRunGenre()
            // Saved genres are added to the set, so taps made before loading finishes are kept.
            genres.forEach { selections.value += it }
        }
    }

    fun tnc(url: String) {
        actionDispatcher.execute(Action.ExternalBrowser.Url(url))
    }

    companion object {
        /**
         * Key of the SharedCache entry that submit reads and then removes.
         */
        private const val PROGRAM_KEY = "setting/run/genre"
        /**
         * Preference flag set to true after a successful post.
         */
        private const val IS_PICKED_GENRE = "IS_PICKED_GENRE"
    }
}

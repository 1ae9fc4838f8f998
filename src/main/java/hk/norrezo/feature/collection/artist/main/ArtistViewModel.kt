/*
 * Supplies the artist collection screen with its state and handles that screen's actions. The
 * repository's filtered artist list, the sort-order filter state and the current language are
 * combined into one StateFlow. A non-empty list becomes Success with each title resolved for the
 * language, an empty one becomes Error, and Loading is held until the first combination. A sort
 * change is written back to the repository, and the new order reaches uiState only through its
 * flows. Other actions log an analytics event, then navigate or dispatch.
 */
package hk.norrezo.feature.collection.artist.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.collection.ArtistRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.collection.ICollectionViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ArtistViewModel @Inject constructor(
	languageManager: LanguageManager,
	private val source: ArtistRepository,
	private val navController: NavControllerProvider,
	private val actionDispatcher: ActionDispatcher,
) : ViewModel(), ICollectionViewModel {
	/**
	 * Collection starts lazily with the first subscriber and lasts as long as viewModelScope;
	 * until the first sort order arrives, the default FilterUiState is held.
	 */
	private val filterUiState = source.sortBy.flow
		.let(::SortByFilterFlow)
		.flowOn(Dispatchers.IO)
		.stateIn(
			scope = viewModelScope,
			initialValue = ArtistUiState.FilterUiState(),
			started = SharingStarted.Lazily,
		)

	/**
	 * combine emits only once all three flows have emitted, so Loading stays until then; after
	 * that, any change, such as a language switch, rebuilds the whole list.
	 */
	val uiState: StateFlow<ArtistUiState> =
		combine(
			source.filteredList(),
			filterUiState,
			languageManager.language,
		) { list, filterUiState, language ->
			if (list.isNotEmpty()) {
				ArtistUiState.Success(
					list = list.map {
						GridItemUiState.Artist(
							id = it.id,
							thumbnail = it.thumbnail,
							title = it.title.value(language),
						)
					},
					filterUiState = filterUiState,
				)
			} else {
				// An empty list is reported as Error rather than as a Success with no items.
				ArtistUiState.Error
			}
		}.stateIn(
			scope = viewModelScope,
			initialValue = ArtistUiState.Loading,
			started = SharingStarted.Lazily,
		)

	override fun onBack() {
		navController.run { it.popBackStack() }
	}

	override fun onSort(sortBy: SortBy) {
		// The order goes only to the repository; the screen sees it when source.sortBy.flow emits
		// again.
		viewModelScope.launch {
			source.sortBy(sortBy)
		}
	}

	override fun onReorder() {
		logEvent("button_click", hashMapOf("custom_action" to "reorder"))
		actionDispatcher.execute(Action.ReorderPlaylist("PAT"))
	}

	override fun onEdit() {
		logEvent("button_click", hashMapOf("custom_action" to "edit"))
		actionDispatcher.navigate("collection/favourite-artist/edit")
	}

	override fun onGridClick(
		key: Key,
		title: String,
	) {
		logEvent(
			"button_click",
			hashMapOf(
				"custom_type" to key.type,
				"custom_id" to key.id,
				"custom_name" to title,
			),
		)
		// The route comes from the key's id alone; the type and title are used only for the logged
		// event.
		navController.run { it.navigate(Nav.artist(key.id)) }
	}
}

/*
 * This view model drives a screen for picking items to add to the download queue. On start it
 * reads the queue parameters from SharedCache and the current pending-and-downloaded count. The
 * candidate ids become repository items, then list rows, and are then combined with the current
 * selection and the quality preference into uiState. Selection changes are checked against a 10000
 * total before they are applied. onNext hands the checked ids and the download preferences to the
 * download manager, then goes back.
 */
package hk.norrezo.ui.screen.download.add

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.model.download.AddToDownloadQueueParams
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.feature.setting.DownloadPreferencesManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AddViewModel @Inject constructor(
	@ApplicationContext val applicationContext: Context,
	source: DownloadRepository,
	private val downloadManager: IDownloadManager,
	private val downloadPreferencesManager: DownloadPreferencesManager,
) : BaseViewModel(applicationContext) {
	
	/**
	 * Holds the candidate ids taken from the cached parameters. It is empty until the init
	 * coroutine fills it.
	 */
	private val ids = MutableStateFlow(emptyArray<String>())
	/**
	 * Holds the repository's pending-and-downloaded count. It stays 0 until the init coroutine
	 * finishes, so a limit check made before then ignores existing downloads.
	 */
	private var downloadedCount = 0
	/**
	 * Holds the selected ids. It is the only source of each row's checked flag.
	 */
	private val selections = MutableStateFlow(setOf<String>())
	
	init {
		viewModelScope.launch(Dispatchers.IO) {
			// The safe cast gives null when the entry is missing or has another type, and ids then
			// becomes an empty array.
			val params: AddToDownloadQueueParams? = SharedCache.get()?.get("download_add") as? AddToDownloadQueueParams
			ids.value = params?.actions?.map { it.id }.orEmpty().toTypedArray()
			// 計算目前待下載與已下載數量
			downloadedCount = source.pendingAndDownloadedCount()
		}
	}
	
	/**
	 * Each ids array is passed to source.ids. With flatMapConcat, one inner flow is collected to
	 * completion before the next array's flow starts.
	 */
	private val products = ids.flatMapConcat {
		source.ids(it)
	}.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
	
	private val list: StateFlow<List<AudioListItemUiState>> = products.map { list ->
		list.map { item ->
			AudioListItemUiState(item)
		}
	}.flowOn(Dispatchers.Default).stateIn(
		scope = viewModelScope,
		started = SharingStarted.Lazily,
		initialValue = emptyList(),
	)
	
	/**
	 * Rows are rebuilt whenever the list, the selection or the quality changes. Each row is
	 * checked when its id is in selections.
	 */
	val uiState: StateFlow<AddUiState> = combine(list, selections, downloadPreferencesManager.qualityFlow) { list, ids, quality ->
		AddUiState(
			downloadQuality = quality,
			list = list.map { item ->
				item.copy(
					checked = ids.contains(item.key.id),
					style = AudioListItemUiState.Style.CheckBox,
				)
			},
			selectedCount = ids.size
		)
	}.flowOn(Dispatchers.Default).stateIn(
		scope = viewModelScope,
		started = SharingStarted.Lazily,
		initialValue = AddUiState(),
	)
	
	/**
	 * 檢查下一次下載 [delta] 是否會超過上限
	 */
	private fun requireDownloadLimit(delta: Int) {
		// For example, with 9990 already counted, 5 selected and delta 6, the sum is 10001 and
		// require throws IllegalArgumentException.
		require(selections.value.size + downloadedCount + delta <= 10000)
	}
	
	fun onNext() {
		viewModelScope.launch {
			withContext(Dispatchers.Default) {
				try {
					// Only checked rows in the current list are sent, so a selected id that has no
					// row is skipped.
					val selectIds = uiState.value.list.filter { it.checked }.map { it.key.id }
					require(selectIds.isNotEmpty()) { "no selected item" }
					
					try {
						requireDownloadLimit(0)
					} catch (e: IllegalArgumentException) {
						e.printStackTrace()
						navigate(Route.Download.Error.OverLimit)
						// Leaves without downloading once the over-limit screen has been
						// requested.
						return@withContext
					}
					
					val prefs = downloadPreferencesManager.qualityFlow.first()
					downloadManager.download(
						ids = selectIds,
						quality = prefs,
						preferStudioMaster = downloadPreferencesManager.preferStudioMasterFlow.first(),
						preferUpSample = downloadPreferencesManager.preferUpSampleFlow.first()
					)
					
					// The Toast is shown on the main thread.
					withContext(Dispatchers.Main) {
						Toast.makeText(applicationContext, applicationContext.resources.getString(R.string.download_add_success, selectIds.size.toString()), Toast.LENGTH_SHORT).show()
						onBack()
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}
	
	fun onQuality() {
		navigate(Route.Setting.DownloadQuality) { launchSingleTop = true }
	}
	
	fun onSelect(id: String) {
		if (selections.value.contains(id)) {
			// Assigning a new set emits it, which refreshes uiState.
			selections.value -= id
		} else {
			try {
				requireDownloadLimit(1)
				selections.value += id
			} catch (e: Exception) {
				e.printStackTrace()
				navigate(Route.Download.Error.OverLimit)
			}
		}
	}
	
	fun onSelectAll() {
		viewModelScope.launch {
			withContext(Dispatchers.Default) {
				try {
					val tapState = uiState.value
					if (tapState.selectAllEnabled) {
						try {
							// The delta counts only the rows not yet selected. For example, 20
							// rows with 5 selected gives a delta of 15.
							requireDownloadLimit(uiState.value.list.size - selections.value.size)
							selections.value += tapState.list.map { it.key.id }
						} catch (e: Exception) {
							e.printStackTrace()
							navigate(Route.Download.Error.OverLimit)
						}
					} else {
						// When selectAllEnabled is false, tapping clears the whole selection.
						selections.value = setOf()
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}
}

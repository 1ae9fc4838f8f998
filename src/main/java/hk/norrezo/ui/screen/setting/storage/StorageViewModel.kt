/*
 * Backs the storage settings screen by reporting free and total space for the device and SD
 * content folders, the size of the app caches, and the count and on-disk size of finished
 * downloads, all merged into one uiState StateFlow. Location and download state recompute whenever
 * the downloaded count or the STORAGE preference changes. Cache size recomputes when clearCache
 * bumps a counter. onDialog only lets a switch dialog open toward the location not currently
 * selected, and switchStorage commits the new choice and then requests "delete-all" work.
 */
package hk.norrezo.ui.screen.setting.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.fredporciuncula.flow.preferences.Preference
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.common.ext.convertUnit
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.domain.download.DownloadWorkerUseCase
import hk.norrezo.domain.setting.ClearCacheUseCase
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.setting.storage.StorageUiState.CacheUiState
import hk.norrezo.ui.screen.setting.storage.StorageUiState.DialogUiState
import hk.norrezo.ui.screen.setting.storage.StorageUiState.DownloadUiState
import hk.norrezo.ui.screen.setting.storage.StorageUiState.LocationUiState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.apache.commons.io.FileUtils

@HiltViewModel
class StorageViewModel @Inject constructor(
    @ApplicationContext internal val applicationContext: Context,
    @AppConfig private val appConfig: SharedPreferences,
    downloadManager: IDownloadManager,
    private val downloadWorkerUseCase: DownloadWorkerUseCase,
    private val clearCacheUseCase: ClearCacheUseCase,
) : BaseViewModel(applicationContext) {
    // Number of finished downloads
    private val downloadFlow: Flow<Int> = downloadManager.map().map { map -> map.values.filter { it.status == DownloadStatus.DOWNLOADED }.size }
    private val appConfigFlowSharedPreferences = FlowSharedPreferences(appConfig)
    /**
     * STORAGE true means the SD card is the selected location; the default false means device
     * storage.
     */
    private val storage: Preference<Boolean> = appConfigFlowSharedPreferences.getBoolean("STORAGE", false)
    private val storageFlow = storage.asFlow()

    private val dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    /**
     * The download count is ignored here; it only triggers a re-read so free space reflects newly
     * written files. A missing device folder yields a default LocationUiState instead of Error.
     */
    val device: StateFlow<LocationUiState> = downloadFlow.combine(storageFlow) { _, isSDCard ->
        val file = applicationContext.contentFolder(false) ?: return@combine LocationUiState()
        LocationUiState(LoadUiState.Success, selected = !isSDCard, freeSpace = convertUnit(file.freeSpace), totalSpace = convertUnit(file.totalSpace))
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, LocationUiState())

    /**
     * A missing SD folder yields Error, unlike the device case, so an absent card is reported as a
     * failed location.
     */
    val sd: StateFlow<LocationUiState> = downloadFlow.combine(storageFlow) { _, isSDCard ->
        val file = applicationContext.contentFolder(true) ?: return@combine LocationUiState(LoadUiState.Error)
        LocationUiState(LoadUiState.Success, selected = isSDCard, freeSpace = convertUnit(file.freeSpace), totalSpace = convertUnit(file.totalSpace))
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, LocationUiState())

    /**
     * This counter exists only to re-run the cache size map. MutableStateFlow drops equal values,
     * so it is incremented rather than set.
     */
    private val clearCacheCount = MutableStateFlow(0)
    private val cacheUiState = clearCacheCount.map {
        // Sums the file lengths under the internal and external cache dirs, with a null external
        // dir counted as 0. Any exception reports 0, which makes the first CacheUiState argument
        // false.
        val size = try {
            val size = applicationContext.cacheDir.walkTopDown().filter(File::isFile).map(File::length).sum() +
                (applicationContext.externalCacheDir?.walkTopDown()?.filter(File::isFile)?.map(File::length)?.sum() ?: 0L)
            size
        } catch (ex: Exception) {
            ex.printStackTrace()
            0L
        }
        CacheUiState(size > 0, convertUnit(size))
    }

    private val downloadUiState = downloadFlow.combine(storageFlow) { d, isSDCard ->
        val size = getDownloadStorageSize(isSDCard)
        DownloadUiState(d, convertUnit(size))
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, DownloadUiState())

    /**
     * Loading if either location is still Loading, otherwise Success, so one slow location holds
     * the whole screen in Loading.
     */
    val uiState: StateFlow<StorageUiState> = combine(device, sd, cacheUiState, downloadUiState, dialogUiState) { device, sd, cacheUiState, downloadUiState, dialogUiState ->
        val uiState = if (device.loadUiState == LoadUiState.Loading || sd.loadUiState == LoadUiState.Loading) LoadUiState.Loading else LoadUiState.Success
        StorageUiState(uiState, device, sd, cacheUiState, downloadUiState, dialogUiState)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Lazily, StorageUiState())

    /**
     * Measures the folder for the given location; a null folder or an I/O failure is caught and
     * reported as 0 bytes.
     */
    private fun getDownloadStorageSize(isSDCard: Boolean): Long = try {
        FileUtils.sizeOfDirectory(applicationContext.contentFolder(isSDCard))
    } catch (ex: Exception) {
        ex.printStackTrace()
        0
    }

    fun clearCache() {
        viewModelScope.launch {
            clearCacheUseCase()
            // Bumped only after the use case returns, so the re-measured size is taken after
            // clearing.
            clearCacheCount.value += 1
        }
    }

    fun deleteAllSong() {
        downloadWorkerUseCase("delete-all")
    }

    fun onDialog(dialog: DialogUiState) {
        try {
            when (dialog) {
                // storage.get() false means device is already selected, so the throw skips the
                // assignment below and the empty catch leaves the current dialog unchanged.
                DialogUiState.SwitchToDevice -> if (!storage.get()) throw IllegalArgumentException("current=device")
                DialogUiState.SwitchToSD -> if (storage.get()) throw IllegalArgumentException("current=sd")
                else -> {}
            }
            this.dialogUiState.value = dialog
        } catch (e: Exception) {
        }
    }

    fun switchStorage(isSDCard: Boolean) {
        viewModelScope.launch {
            // setAndCommit writes the preference synchronously before the delete-all work is
            // requested.
            storage.setAndCommit(isSDCard)
            downloadWorkerUseCase("delete-all")
        }
    }
}

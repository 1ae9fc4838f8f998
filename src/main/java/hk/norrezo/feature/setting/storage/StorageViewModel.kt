/*
 * Builds the storage settings screen state by merging the downloaded-item count, the "STORAGE"
 * preference, cache size and the open dialog into one StateFlow, and handles the screen's actions.
 * The preference is false for device storage and true for the SD card. Changing the preference or
 * the download count recomputes both location states and the download folder size. The public
 * flows start lazily on first collection and do their file work on the IO dispatcher.
 */
package hk.norrezo.feature.setting.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.ext.clearCache
import hk.norrezo.core.common.ext.contentFolder
import hk.norrezo.core.common.ext.convertUnit
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.setting.storage.StorageUiState.CacheUiState
import hk.norrezo.feature.setting.storage.StorageUiState.DialogUiState
import hk.norrezo.feature.setting.storage.StorageUiState.DownloadUiState
import hk.norrezo.feature.setting.storage.StorageUiState.LocationUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils

@HiltViewModel
class StorageViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @AppConfig private val appConfig: SharedPreferences,
    downloadManager: IDownloadManager,
    private val workManager: WorkManagerProvider,
    private val navController: NavControllerProvider
) : ViewModel() {

    /**
     * Emits how many entries have status DOWNLOADED; for example, five entries with two downloaded
     * emit 2. Every emission also re-triggers the three flows combined with it.
     */
    private val downloadFlow = downloadManager.map()
        .map { it.values.count { download -> download.status == DownloadStatus.DOWNLOADED } }

    private val appConfigFlowSharedPreferences = FlowSharedPreferences(appConfig)
    /**
     * Read by onDialog to block a switch to the location already in use, and written only by
     * switchStorage.
     */
    private val storage = appConfigFlowSharedPreferences.getBoolean("STORAGE", false)
    private val storageFlow = storage.asFlow()

    private val dialogUiState = MutableStateFlow<StorageUiState.DialogUiState>(DialogUiState.None)

    // Bumped after clearing so the cache size is computed again
    private val clearCacheCount = MutableStateFlow(0)
    /**
     * Not shared with stateIn, so the size is measured again on each collection of uiState and
     * after each counter bump. Its work runs on IO through the flowOn downstream of uiState's
     * combine.
     */
    private val cacheUiState = clearCacheCount.map {
        val cacheSize = try {
            // Sums only regular files. For example, 1,000 bytes here plus 2,048 in the external
            // cache gives 3,048, and a missing external cache counts as 0.
            val coil = applicationContext.cacheDir.walkTopDown().filter { it.isFile }.map { it.length() }.sum()
            val exo = applicationContext.externalCacheDir?.walkTopDown()?.filter { it.isFile }?.map { it.length() }?.sum() ?: 0L
            coil + exo
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception reports 0 bytes, which also marks the cache as empty in CacheUiState.
            0L
        }
        CacheUiState(cacheSize > 0, cacheSize.convertUnit())
    }

    /**
     * Measures the folder chosen by the current preference, so switching storage changes which
     * folder is sized.
     */
    private val downloadUiState = combine(downloadFlow, storageFlow) { downloadSize, sdCard ->
        val storageSize = getDownloadStorageSize(sdCard).convertUnit()
        DownloadUiState(downloadSize, storageSize)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope, SharingStarted.Lazily, DownloadUiState()
        )

    /**
     * Any exception from locating or sizing the folder yields 0 instead of failing the flow.
     */
    private fun getDownloadStorageSize(isSDCard: Boolean): Long {
        return try {
            val file = applicationContext.contentFolder(isSDCard = isSDCard)
            FileUtils.sizeOfDirectory(file)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * A null device folder leaves the default LocationUiState unchanged. updateable is true only
     * while the SD card is not selected, so only the location not in use can be switched to.
     */
    val device = combine(downloadFlow, storageFlow) { downloadSize, sdCard ->
        val dir = applicationContext.contentFolder(isSDCard = false)
        if (dir == null) {
            return@combine LocationUiState()
        }
        LocationUiState(
            loadUiState = LoadUiState.Success,
            freeStorage = dir.freeSpace.convertUnit(),
            totalStorage = dir.totalSpace.convertUnit(),
            updateable = !sdCard
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            LocationUiState()
        )

    /**
     * Unlike the device branch, a null SD folder is reported as Error, so the screen can show the
     * card as unavailable.
     */
    val sd = combine(downloadFlow, storageFlow) { _, sdCard ->
        val dir = applicationContext.contentFolder(isSDCard = true)
        if (dir == null) {
            return@combine LocationUiState(
                loadUiState = LoadUiState.Error
            )
        }
        LocationUiState(
            loadUiState = LoadUiState.Success,
            freeStorage = dir.freeSpace.convertUnit(),
            totalStorage = dir.totalSpace.convertUnit(),
            updateable = sdCard
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            LocationUiState()
        )


    val uiState = combine(
        device, sd, cacheUiState, downloadUiState, dialogUiState
    ) { device, sd, cache, download, dialog ->
        val loadUiState =
            if (device.loadUiState == LoadUiState.Loading || sd.loadUiState == LoadUiState.Loading) LoadUiState.Loading else LoadUiState.Success
        StorageUiState(
            loadUiState = loadUiState,
            device = device,
            sd = sd,
            cacheUiState = cache,
            downloadUiState = download,
            dialogUiState = dialog
        )
    }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            StorageUiState()
        )


    fun clearCache() {
        applicationContext.clearCache()
        // Bumping the counter after clearing makes cacheUiState measure the cache again.
        clearCacheCount.value += 1
    }

    fun deleteAllSong() {
        workManager.deleteAllDownload()
    }

    fun onDialog(dialog: StorageUiState.DialogUiState) {
        try {
            when (dialog) {
                // Opening a switch dialog for the location already in use throws here, and the
                // empty catch leaves the current dialog unchanged. All other dialogs are set
                // directly.
                DialogUiState.SwitchToDevice -> if (!storage.get()) throw IllegalArgumentException("current=device")
                DialogUiState.SwitchToSD -> if (storage.get()) throw IllegalArgumentException("current=sd")
                else -> {}
            }
            dialogUiState.value = dialog
        } catch (e: Exception) {
        }
    }


    fun onNavigation() {
        navController.run { popBackStack() }
    }

    fun switchStorage(isSDCard: Boolean) {
        viewModelScope.launch {
            // The preference is committed before downloads are deleted, so the size flows re-read
            // the new location.
            storage.setAndCommit(isSDCard)
            workManager.deleteAllDownload()
        }
    }
}

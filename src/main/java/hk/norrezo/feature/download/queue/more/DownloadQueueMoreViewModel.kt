/*
 * Exposes three commands that read the string list cached under "downloaded-item" in SharedCache
 * and send it to ActionDispatcher as an add-to-playlist, forced re-download or
 * remove-from-download action. Each command reads the cache afresh inside its own coroutine on
 * Dispatchers.Default.
 */
package hk.norrezo.feature.download.queue.more

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.AddToDownloadQueueParams
import hk.norrezo.core.model.RemoveFromDownloadParams
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadQueueMoreViewModel @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
    private val dispatcher: ActionDispatcher,
) : ViewModel() {

    private fun getList(): List<String> {
        // Yields an empty list when the cache, the key or a List value is missing, and drops
        // non-String elements, so a cached listOf("a", 1) gives ["a"].
        return SharedCache.get()?.get("downloaded-item")?.let { it as? List<*> }
            ?.filterIsInstance<String>()
            ?: emptyList()
    }


    fun addToPlaylist() {
        // Launched in viewModelScope, so the work is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.Default) {
            dispatcher.execute(Action.AddToPlaylist(getList()))
        }
    }


    fun reDownload() {
        viewModelScope.launch(Dispatchers.Default) {
            // Each cached id becomes one queue action, sent with mode "force".
            dispatcher.execute(
                Action.AddToDownloadQueue(
                    AddToDownloadQueueParams(
                        actions = getList().map { AddToDownloadQueueParams.Action(it) },
                        mode = "force"
                    ),
                    true
                )
            )
        }
    }


    fun unDownload() {
        viewModelScope.launch(Dispatchers.Default) {
            dispatcher.execute(
                Action.RemoveFromDownload(
                    RemoveFromDownloadParams(
                        songIds = getList()
                    ),
                    true
                )
            )
        }
    }
}

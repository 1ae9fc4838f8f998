/*
 * Backs a debug log screen that can be searched, cleared, and can email a single entry. Text typed
 * in the search field is stored in query. Each new value swaps in a fresh paging source from the
 * repository. The paged results are cached in viewModelScope.
 */
package hk.norrezo.ui.screen.setting.debug

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.debug.DebugLogRepository
import hk.norrezo.database.model.DebugLog
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DebugLogViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val repository: DebugLogRepository
) :
    BaseViewModel(applicationContext) {

    /**
     * Starts empty, and its value is passed unchanged to the repository as the search text.
     */
    val query = MutableStateFlow("")

    @OptIn(ExperimentalCoroutinesApi::class)
    val pagerFlow: Flow<PagingData<DebugLog>> = query
        .flatMapLatest { repository.pagingSource(it) }
        .cachedIn(viewModelScope)

    fun onValueChange(text: String) {
        query.value = text
    }

    fun onDelete() {
        viewModelScope.launch {
            repository.clear()
        }
    }

    fun onItem(log: DebugLog) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            // This flag is required because the activity is started from the application context
            // rather than from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data =
                Uri.parse("mailto:?subject=debug&body=${Uri.encode(log.message)}")
            applicationContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

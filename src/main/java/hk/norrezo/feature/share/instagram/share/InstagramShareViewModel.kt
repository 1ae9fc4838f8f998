/*
 * Starts an Instagram share as soon as the view model is created, reading the share payload from a
 * shared cache and reporting progress through uiState. On success, the returned intent goes to the
 * action dispatcher; failures map to the two error states.
 */
package hk.norrezo.feature.share.instagram.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.feature.share.instagram.ShareIG
import hk.norrezo.feature.share.instagram.ShareInstagram
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InstagramShareViewModel @Inject constructor(
    private val shareInstagram: ShareInstagram,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    /**
     * Stays Loading until the launched share reports back.
     */
    val uiState = MutableStateFlow<InstagramShareUiState>(InstagramShareUiState.Loading)

    init {
        viewModelScope.launch {
            try {
                val cache = SharedCache.get()
                // A missing cache or an entry that is not a ShareIG makes this cast throw. Like
                // any exception from execute, that ends in NotInstall.
                val ig = cache?.get("share_ig") as ShareIG

                shareInstagram.execute(
                    ig,
                    onSuccess = { intent ->
                        actionDispatcher.execute(Action.Share(intent))
                        uiState.value = InstagramShareUiState.Complete
                    },
                    onError = { uiState.value = InstagramShareUiState.Error.Deny }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                uiState.value = InstagramShareUiState.Error.NotInstall
            }
        }
    }
}

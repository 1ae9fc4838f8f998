/*
 * Handles the starred-video collection's menu actions. Each method first reports a click name to
 * GA_Profile. It then navigates, or dispatches an Action through ActionDispatcher. Only
 * addToPlaylist reads the repository, and it does so in viewModelScope.
 */
package hk.norrezo.feature.collection.video.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.data.collection.VideoRepository
import hk.norrezo.feature.analytics.GA_Profile
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CollectionVideoMoreViewModel @Inject constructor(
    private val actionDispatcher: ActionDispatcher,
    private val source: VideoRepository
) : ViewModel() {


    fun addToPlaylist() {
        GA_Profile("click_add_to_playlist")
        viewModelScope.launch {
            // Only the first emission of filter() is read. An empty flow or a null list gives an
            // empty id list, and the action still fires.
            val list = source.filter().firstOrNull()?.list?.map { it.id } ?: emptyList()
            actionDispatcher.execute(Action.AddToPlaylist(list))
        }
    }

    fun edit() {
        GA_Profile("click_edit_playlist")
        actionDispatcher.navigate("favourite-video/edit")
    }

    fun reorder() {
        GA_Profile("click_rearrange")
        actionDispatcher.execute(Action.ReorderPlaylist("STARRED_VIDEO"))
    }
}

/*
 * Shares the current item by dispatching a share intent whose text is the UI title and subtitle
 * joined as "title - subtitle" and whose URL carries the media id.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.common.base.Action
import hk.norrezo.feature.share.ShareUrl

internal suspend fun AudioPlayerViewModel.shareCurrentItem() {
    try {
        // With no current media id this throws, the catch only prints the stack trace, and nothing
        // is shared.
        val id = this.mediaItem.value?.mediaId ?: throw IllegalStateException()
        val content = this.uiState.value.run { "${title} - ${subtitle}" }
        this.actionDispatcher.execute(
            Action.Share(
                this.shareManager.toIntent(
                    content = content,
                    shareUrl = ShareUrl(
                        type = "ADO",
                        id = id,
                    ),
                )
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Common base for the "more" option states; every flag defaults to false, so a subtype can enable
 * an action only by overriding it.
 */
package hk.norrezo.feature.profile.library.model

/**
 * Being sealed lets a when over these states be exhaustive.
 */
sealed class MoreUiState {
    open val title: String = ""
    open val thumbnail: String? = null
    open val addToPlaylistEnabled: Boolean = false
    open val unDownloadEnabled: Boolean = false
    open val autoDownloadEnabled: Boolean = false
    open val shareEnabled: Boolean = false
    open val shareInstagramEnabled: Boolean = false
}

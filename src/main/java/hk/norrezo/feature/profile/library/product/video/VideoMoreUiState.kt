/*
 * Either nothing or one video item whose id is required while the other fields have defaults.
 */
package hk.norrezo.feature.profile.library.product.video

sealed interface VideoMoreUiState {

    data object None: VideoMoreUiState

    data class Success(
        val id: String,
        val title: String = "",
        val subtitle: String = "",
        val thumbnail: String? = null,
        val isFavourite: Boolean = false,
    ): VideoMoreUiState

}

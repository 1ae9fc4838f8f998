/*
 * Holds the immutable state that VotedScreen takes as uiState. Only the thumbnail may be null.
 */
package hk.norrezo.feature.awards.dialog.voted

data class DialogVotedUiState(
    val thumbnail: String? = null,
    val title: String = "",
    val subTitle: String = "",
    val votedCount: Int = 0,
)

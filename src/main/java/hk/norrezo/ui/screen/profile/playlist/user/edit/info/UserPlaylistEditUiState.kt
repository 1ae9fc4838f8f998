package hk.norrezo.ui.screen.profile.playlist.user.edit.info

/**
 * The fields of the user playlist being edited, as the screen shows them.
 */
data class UserPlaylistEditUiState(
    val title: String = "",
    val description: String = "",
    val thumbnail: String? = null,
) {
    /**
     * A playlist needs a name, so the done action is offered only while the title is not blank.
     */
    val doneEnabled: Boolean
        get() = title.isNotBlank()
}

/*
 * Title and layout style for the module detail screen, with empty and None defaults.
 */
package hk.norrezo.feature.profile.category.module

data class ModuleDetailUiState(
    val title: String = "",
    val style: Style = Style.None,
) {
    /**
     * Sealed, so a when over the styles can be exhaustive.
     */
    sealed interface Style {
        data object None : Style
        data object Grid : Style
        data object ArtistGrid : Style
        data object VideoGrid : Style
        data object VideoList : Style
        data object AudioList : Style
    }
}

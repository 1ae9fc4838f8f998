/*
 * Holds the module detail screen's title and display style, which default to an empty
 * MultiLanguage and Style.None.
 */
package hk.norrezo.ui.screen.category.module

import hk.norrezo.core.model.MultiLanguage

data class ModuleDetailUiState(
    val title: MultiLanguage = MultiLanguage(),
    val style: Style = Style.None,
) {
    /**
     * A closed set of six layouts, so a when over Style can cover every case without an else
     * branch.
     */
    sealed interface Style {
        data object None : Style
        data object ArtistGrid : Style
        data object AudioList : Style
        data object VideoList : Style
        data object Grid : Style
        data object VideoGrid : Style
    }
}

package hk.norrezo.core.ui.bottombar

/**
 * The five entries of the bottom bar, in the order they are drawn.
 */
data class MenuBottomBarUiState(
    val home: Item,
    val collection: Item,
    val search: Item,
    val chart: Item,
    val menu: Item,
) {
    /**
     * highlight and disable are separate flags, so an item can be both at once.
     */
    data class Item(
        val highlight: Boolean,
        val disable: Boolean,
    )
}

package hk.norrezo.core.ui.component

/**
 * A null list and an empty list both make Badges draw nothing, not even the title.
 */
data class BadgeUiState(
    val list: List<Item>? = null
){
    data class Item(
        //The description of the badge
        val description: String,
        //The path of the badge image
        val imagePath: String,
    )
}

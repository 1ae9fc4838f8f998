/*
 * Screen-level settings for CardScreen: optional title, back button visibility, ranking display.
 */
package hk.norrezo.feature.profile.category.card

data class CardUiState(
    val title: String? = null,
    val backEnabled: Boolean = false,
    val supportRanking: Boolean = false,
)

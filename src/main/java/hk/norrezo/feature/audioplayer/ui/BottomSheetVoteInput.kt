/*
 * Plain value holder for a vote sheet item, with defaults for every field.
 */
package hk.norrezo.feature.audioplayer.ui

data class BottomSheetVoteInput(
    val productId: String = "",
    val thumbnail: String? = null,
    val title: String = "",
    val subTitle: String = "",
    val ranking: Int = 0,
)

/*
 * Holds a required backdrop string plus an optional thumbnail and four optional text lines.
 */
package hk.norrezo.feature.account.component

data class MemberBackdropUiState(
    val backdrop: String,
    val thumbnail: String? = null,
    val text1: String? = null,
    val text2: String? = null,
    val text3: String? = null,
    val text4: String? = null,
)

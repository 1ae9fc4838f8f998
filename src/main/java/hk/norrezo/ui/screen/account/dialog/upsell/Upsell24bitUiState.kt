/*
 * Holds the display data for the upsell screen; every field defaults to null, so callers set only
 * what they have.
 */
package hk.norrezo.ui.screen.account.dialog.upsell

import hk.norrezo.core.model.Key

data class Upsell24bitUiState(
    val thumbnail: String? = null,
    val leftKey: Key? = null,
    val leftText: String? = null,
    val middleKey: Key? = null,
    val middleText: String? = null,
    val rightKey: Key? = null,
    val rightText: String? = null,
    val bottomKey: Key? = null,
    val bottomText: String? = null,
    val label: String? = null,
)

/*
 * Models the ads screen as one of three states, each with a shared key, tap targets, background
 * and button labels. Callers can read the shared fields from any state and use a `when` over the
 * subclasses only for the variant-specific text.
 */
package hk.norrezo.ui.screen.ads

import hk.norrezo.core.model.Key

/**
 * Being sealed, a `when` over this type can be exhaustive without an else branch.
 */
sealed class AdsUiState {
    abstract val key: Key
    /**
     * The targets are nullable, so callers must handle a state with no target for the button or
     * the image.
     */
    abstract val buttonTarget: Key?
    abstract val imageTarget: Key?
    abstract val background: String?
    abstract val confirmButtonText: String?
    abstract val cancelButtonText: String?

    data class Account(
        val text: String?,
        override val key: Key,
        override val buttonTarget: Key?,
        override val imageTarget: Key?,
        override val background: String?,
        override val confirmButtonText: String?,
        override val cancelButtonText: String?,
    ) : AdsUiState()


    /**
     * Promotion and Updates have the same fields, but data class equality compares types too, so
     * the two are never equal even with identical values.
     */
    data class Promotion(
        val text1: String?,
        val text2: String?,
        override val key: Key,
        override val buttonTarget: Key?,
        override val imageTarget: Key?,
        override val background: String?,
        override val confirmButtonText: String?,
        override val cancelButtonText: String?,
    ) : AdsUiState()
    data class Updates(
        val text1: String?,
        val text2: String?,
        override val key: Key,
        override val buttonTarget: Key?,
        override val imageTarget: Key?,
        override val background: String?,
        override val confirmButtonText: String?,
        override val cancelButtonText: String?,
    ) : AdsUiState()
}

/*
 * Models the UI state as a closed set of three immutable data variants that share a required key,
 * two optional target keys, an optional background and optional button labels, so a when over
 * AdsUiState can be exhaustive without an else branch.
 */
package hk.norrezo.feature.ads

import hk.norrezo.core.model.Key

sealed class AdsUiState {
    /**
     * key is the only shared property that cannot be null, so every variant must supply one.
     */
    abstract val key: Key
    abstract val buttonTarget: Key?
    abstract val imageTarget: Key?
    abstract val background: String?
    abstract val confirmButtonText: String?
    abstract val cancelButtonText: String?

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

    /**
     * Has the same fields as Updates, but the generated equals checks the class, so an Updates and
     * a Promotion with equal values are not equal.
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

    /**
     * Carries a single optional text instead of the two that the other variants have.
     */
    data class Account(
        val text: String?,
        override val key: Key,
        override val buttonTarget: Key?,
        override val imageTarget: Key?,
        override val background: String?,
        override val confirmButtonText: String?,
        override val cancelButtonText: String?,
    ) : AdsUiState()
}

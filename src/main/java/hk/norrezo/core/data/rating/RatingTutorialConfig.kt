package hk.norrezo.core.data.rating

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Configuration for rating tutorial behavior.
 * Controls whether the tutorial can only be shown once or multiple times.
 */
object RatingTutorialConfig {
    /**
     * When true, the tutorial is only shown once.
     */
    val showOnce: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

package hk.norrezo.core.model

/**
 * Pairs a Key with an image string for one banner.
 */
data class Banner(
        val key: Key,
        val image: String,
)

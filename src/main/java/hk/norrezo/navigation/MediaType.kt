package hk.norrezo.navigation

import kotlinx.serialization.Serializable

/**
 * The kind of media a route opens.
 */
@Serializable
enum class MediaType {
    /**
     * Serialized by constant name, so renaming a constant changes every route that carries it.
     */
    Audio,
    Video,
}

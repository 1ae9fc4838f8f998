package hk.norrezo.core.model

/**
 * An artist as a song or video names it: its display name, its profile id and its picture.
 */
data class Person(
    val name: String,
    val refId: String,
    val image: String,
)

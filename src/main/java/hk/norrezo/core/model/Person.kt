package hk.norrezo.core.model

/**
 * An artist as a song or video names it: its display name, its profile id and its picture.
 */
data class Person(
    val name: String,
    val refId: String,
    val image: String,
)

/**
 * The names for display, joined as "A, B".
 */
fun List<Person>.toNames(): String = joinToString(", ") { it.name }

/**
 * The profile ids, joined as "id1,id2".
 */
fun List<Person>.toIds(): String = joinToString(",") { it.refId }

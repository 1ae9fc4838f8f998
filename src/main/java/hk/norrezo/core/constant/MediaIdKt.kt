/*
 * Kotlin DSL helpers that create a MediaId, or copy one through its string form and then edit it.
 */
@file:JvmName("MediaIdKt")

package hk.norrezo.core.constant

fun mediaId(builder: MediaId.Builder.() -> Unit): MediaId {
    return MediaId.Builder().apply(builder).build()
}

fun mediaId(mediaId: MediaId, builder: MediaId.Builder.() -> Unit): MediaId {
    return MediaId.Builder(mediaId.toString()).apply(builder).build()
}

/*
 * String extensions that append, find and remove a Tag marker written as its value inside
 * parentheses.
 */
package com.ralvolin.moov.feature.familyplan

/**
 * Appends the tag to the URL in the form "(value)".
 */
fun String.tag(tag: Tag): String {
    return this + String.format("(%s)", tag.value)
}

fun String.toTag(): Tag? {
    // Goes through the sealed subclasses' object instances in order and returns the first whose
    // "(value)" appears anywhere in the string.
    Tag::class.sealedSubclasses.map {
        it.objectInstance
    }.forEach { tag ->
        val tagges = String.format("(%s)", tag?.value)
        if (this.contains(tagges)) {
            return tag
        }
    }
    return null
}

fun String.unTag(tag: Tag): String {
    val tagges = String.format("(%s)", tag.value)
    // Removes every occurrence of the marker, not only one at the end.
    return this.replace(tagges, "")
}

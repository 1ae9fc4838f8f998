/*
 * Adds or strips a "(value)" marker for a Tag; toTag returns the first sealed Tag object whose
 * marker appears, else null.
 */
package com.ralvolin.moov.familyplan

fun String.tag(tag: Tag) = this + String.format("(%s)", tag.value)

fun String.unTag(tag: Tag) = replace(String.format("(%s)", tag.value), "")

fun String.toTag(): Tag? {
    return Tag::class.sealedSubclasses
        .map { it.objectInstance }
        .find { this.contains(String.format("(%s)", it?.value)) }
}

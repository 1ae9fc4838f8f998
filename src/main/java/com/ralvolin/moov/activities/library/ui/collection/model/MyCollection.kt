/*
 * Closed set of singleton collection categories, so a when over them needs no else branch.
 */
package com.ralvolin.moov.activities.library.ui.collection.model

sealed interface MyCollection {
    object Download : MyCollection
    object Audio : MyCollection
    object Video : MyCollection
    object Concert : MyCollection
    object Album : MyCollection
    object Artist : MyCollection
    object Playlist : MyCollection
}

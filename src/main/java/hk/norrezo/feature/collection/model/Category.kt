/*
 * A closed set of singleton categories; being sealed, a when over Category can cover every case
 * without an else.
 */
package hk.norrezo.feature.collection.model

sealed interface Category {
    object Artist : Category
    object EditorialPlaylist : Category
    object UserPlaylist : Category
    object SharedPlaylist : Category
    object Audio : Category
    object Album : Category
    object Chart : Category
    object Concert : Category
    object Video : Category
}

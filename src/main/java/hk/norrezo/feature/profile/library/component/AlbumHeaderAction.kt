/*
 * Closed set of two singleton header actions, Badge and Artist.
 */
package hk.norrezo.feature.profile.library.component

sealed interface AlbumHeaderAction {
    object Badge : AlbumHeaderAction

    object Artist : AlbumHeaderAction
}

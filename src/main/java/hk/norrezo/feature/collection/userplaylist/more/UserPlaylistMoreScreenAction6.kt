/*
 * Singleton callback with no arguments; invoking it has no effect whatsoever.
 */
package hk.norrezo.feature.collection.userplaylist.more

internal object UserPlaylistMoreScreenAction6 : () -> Unit {
  override fun invoke() {
  }
}

/*
 * Singleton no-op callback that takes no arguments and changes no state.
 */
package hk.norrezo.feature.collection.userplaylist.more

internal object UserPlaylistMoreScreenAction5 : () -> Unit {
  override fun invoke() {
  }
}

/*
 * Singleton callback that accepts a Boolean, ignores it, and does nothing.
 */
package hk.norrezo.feature.collection.userplaylist.more

internal object UserPlaylistMoreScreenBooleanAction8 : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
  }
}

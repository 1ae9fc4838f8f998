package hk.norrezo.ui.screen.search.global.main.component

// Maps an item index to the key of the item at that position.
internal class ItemsKeyLambda6(
  private val key: Function1<Any, Any>,
  private val items: List<Any>,
) : Function1<Int, Any> {
  /**
   * p1 must be a valid index into items, or the list lookup throws.
   */
  override fun invoke(p1: Int): Any = key(items[p1])
}

package hk.norrezo.ui.screen.search.global.main.component

// Maps an item index to the content type of the item at that position.
internal class ItemsContentTypeLambda7(
  private val contentType: Function1<Any, Any?>,
  private val items: List<Any>,
) : Function1<Int, Any?> {
  /**
   * p1 must lie within items, the same rule as the key mapper.
   */
  override fun invoke(p1: Int): Any? = contentType(items[p1])
}

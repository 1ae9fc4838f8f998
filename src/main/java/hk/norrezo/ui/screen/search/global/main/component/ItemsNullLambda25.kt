package hk.norrezo.ui.screen.search.global.main.component

// Default content type for list items: none.
internal object ItemsNullLambda25 : Function1<Any?, Nothing?> {
  /**
   * Null for every item puts all rows in one shared content type.
   */
  override fun invoke(p1: Any?): Nothing? = null
}

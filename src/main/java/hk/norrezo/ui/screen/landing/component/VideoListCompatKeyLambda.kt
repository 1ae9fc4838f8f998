/*
 * Turns an index-and-item key function into an index-only key lookup.
 */
package hk.norrezo.ui.screen.landing.component

private class VideoListCompatKeyLambda(
    private val items: List<Any?>,
    private val key: (index: Int, item: Any?) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

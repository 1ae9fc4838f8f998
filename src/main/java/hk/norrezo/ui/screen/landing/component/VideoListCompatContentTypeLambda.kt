/*
 * Maps any valid list index to a null content type; out-of-range indexes throw.
 */
package hk.norrezo.ui.screen.landing.component

private class VideoListCompatContentTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

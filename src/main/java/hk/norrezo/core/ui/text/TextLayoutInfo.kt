/*
 * Pairs a text's measured width with its container's width.
 */
package hk.norrezo.core.ui.text

private data class TextLayoutInfo(
    val textWidth: Int,
    val containerWidth: Int,
)

/*
 * Closed set of image styles; only Chart carries data, an index.
 */
package hk.norrezo.core.model

sealed class ImageStyle {
    object Square : ImageStyle()
    object Circle : ImageStyle()
    object Rectangle : ImageStyle()
    object None : ImageStyle()
    data class Chart(val index: Int) : ImageStyle()
}

/*
 * Replaces "/l/" and "_l" with "/m/" and "_m" in a thumbnail URL; null stays null.
 */
package hk.norrezo.core.common.ext

fun String?.resizeThumbnail(): String? {
    return this?.replace("/l/", "/m/")?.replace("_l", "_m")
}

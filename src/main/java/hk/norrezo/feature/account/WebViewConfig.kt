/*
 * Holds one compile-time DEBUG switch, set to false.
 */
package hk.norrezo.feature.account

object WebViewConfig {
    const val DEBUG = false
}

/*
 * Dark theme setting with three states: system default, enabled or disabled.
 */
package hk.norrezo.core.constant

sealed interface DarkMode {
    data object SystemDefault : DarkMode
    data object Enable : DarkMode
    data object Disable : DarkMode
}

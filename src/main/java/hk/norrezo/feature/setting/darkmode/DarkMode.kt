/*
 * Models the dark mode setting as on, off or following the system.
 */
package hk.norrezo.feature.setting.darkmode

sealed interface DarkMode {
    object Enable : DarkMode
    object Disable : DarkMode
    object SystemDefault : DarkMode
}

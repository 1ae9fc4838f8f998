/*
 * Maps the stored theme strings to DarkMode values and to analytics names; any string other than
 * "enable" or "disable" counts as the system default.
 */
package hk.norrezo.ui.screen.setting.darkmode

import hk.norrezo.core.constant.DarkMode

fun String.nightMode(): DarkMode =
    when (this) {
        "enable" -> DarkMode.Enable
        "disable" -> DarkMode.Disable
        else -> DarkMode.SystemDefault
    }

fun String.theme() =
    when (this) {
        "enable" -> "dark"
        "disable" -> "light"
        else -> "system"
    }

/*
 * Map stored theme strings to a DarkMode value and to an analytics label; any unknown string, such
 * as follow_system, gives the system default or "system".
 */
@file:JvmName("DarkModeConfigurationKt")

package hk.norrezo.feature.setting.darkmode

import hk.norrezo.core.constant.DarkMode

fun String.nightMode(): DarkMode = when (this) {
    "enable" -> DarkMode.Enable
    "disable" -> DarkMode.Disable
    else -> DarkMode.SystemDefault
}

fun String.theme(): String = when (this) {
    "enable" -> "dark"
    "disable" -> "light"
    else -> "system"
}

/*
 * Holds UI settings; the dark theme is off unless set.
 */
package hk.norrezo.core.ui

data class Config(
    val darkTheme: Boolean = false,
)

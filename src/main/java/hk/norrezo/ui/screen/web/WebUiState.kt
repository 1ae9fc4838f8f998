/*
 * Holds the web screen's loading flag, title string resource ID and URL.
 */
package hk.norrezo.ui.screen.web

import androidx.annotation.StringRes

data class WebUiState(
    val loading: Boolean,
    @StringRes val title: Int,
    val url: String
)

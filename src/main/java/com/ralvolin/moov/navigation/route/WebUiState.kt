/*
 * Holds a web screen's loading flag, title string-resource id and page URL.
 */
package com.ralvolin.moov.navigation.route

import androidx.annotation.StringRes

data class WebUiState(
  val loading: Boolean,
  @StringRes val title: Int,
  val url: String,
)

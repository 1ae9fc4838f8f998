/*
 * Shares a Facebook CallbackManager with composables through a static composition local; reading
 * it with no provider above throws IllegalStateException.
 */
package com.ralvolin.moov.feature.facebook

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.facebook.CallbackManager

val LocalFacebookCallbackManager: ProvidableCompositionLocal<CallbackManager> =
    staticCompositionLocalOf { throw IllegalStateException("No CallbackManager provided") }

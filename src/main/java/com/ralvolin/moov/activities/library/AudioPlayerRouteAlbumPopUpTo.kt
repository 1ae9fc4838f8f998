/*
 * Makes the pop inclusive, so the matched audio-player entry is removed as well.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.PopUpToBuilder

internal val AudioPlayerRouteAlbumPopUpTo: PopUpToBuilder.() -> Unit =
    { inclusive = true }

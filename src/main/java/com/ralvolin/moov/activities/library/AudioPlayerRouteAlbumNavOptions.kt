/*
 * Navigation options that pop the back stack back to the audio-player route pattern before opening
 * an album.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavOptionsBuilder

internal val AudioPlayerRouteAlbumNavOptions: NavOptionsBuilder.() -> Unit =
    { popUpTo("audio-player/{mode}", AudioPlayerRouteAlbumPopUpTo) }

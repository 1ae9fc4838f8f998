/*
 * Navigation options that pop the back stack back to the audio-player route pattern before opening
 * an artist.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavOptionsBuilder

internal val AudioPlayerRouteArtistNavOptions: NavOptionsBuilder.() -> Unit =
    { popUpTo("audio-player/{mode}", AudioPlayerRouteArtistPopUpTo) }

/*
 * Navigation options that pop the back stack back to the audio-player route pattern before opening
 * the artist picker.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavOptionsBuilder

internal val AudioPlayerRouteArtistSelectNavOptions: NavOptionsBuilder.() -> Unit =
    { popUpTo("audio-player/{mode}", AudioPlayerRouteArtistSelectPopUpTo) }

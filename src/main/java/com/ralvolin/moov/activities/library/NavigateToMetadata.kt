/*
 * Navigates the held NavController to the "audio-player/metadata" route each time the function is
 * invoked.
 */
package com.ralvolin.moov.activities.library

import androidx.navigation.NavController

internal class NavigateToMetadata(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate("audio-player/metadata")
    }
}

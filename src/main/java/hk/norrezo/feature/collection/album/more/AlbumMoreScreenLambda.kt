/*
 * Wraps AlbumMoreScreen in a stored, parameterless composable lambda for reuse.
 */
package hk.norrezo.feature.collection.album.more

import androidx.compose.runtime.Composable

internal val albumMoreScreenLambda: @Composable () -> Unit = { AlbumMoreScreen() }

/*
 * Removes the current user playlist from the collection after a 300 ms pause. It then shows a
 * confirmation toast on the main thread and navigates to the collections route. Any failure other
 * than cancellation is printed and shown as a toast instead, and the screen stays open.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import android.widget.Toast
import com.ralvolin.moov.R
import hk.norrezo.core.model.Key
import hk.norrezo.navigation.Route
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ConfirmDeleteCoroutine(
    private val viewModel: UserPlaylistViewModel
) {
    suspend fun invoke() {
        try {
            delay(300)
            // The key pairs the UPL prefix with the playlist id held by the view model.
            viewModel.removeFromCollectionUseCase(listOf(Key("UPL", viewModel.id.value)))

            withContext(Dispatchers.Main) {
                // The title is read from uiState here, after the removal call has returned.
                val result = viewModel.applicationContext.getString(R.string.collection_user_playlist_removed, viewModel.uiState.value.title)
                Toast.makeText(viewModel.applicationContext, result, Toast.LENGTH_LONG).show()
            }
            // Return to the collections screen, dropping it from the back stack
            viewModel.navigate(Route.Collections) {
                popUpTo(Route.Collections) {
                    inclusive = true
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine still cancels rather than being swallowed by the general
            // Exception handler below.
            throw e
        } catch (e: Exception) {
            // Failures are logged and shown to the user; the screen stays open.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                Toast.makeText(viewModel.applicationContext, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }
}

/*
 * Removes the current user playlist from the collection after a short pause, then shows a toast
 * with its title and navigates to the collection screen. Other errors are shown in a toast instead
 * and the screen stays put, while cancellation is rethrown so the coroutine still stops.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import android.widget.Toast
import hk.norrezo.core.model.Key
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ConfirmDeleteLambda(
    private val model: UserPlaylistViewModel
) {
    suspend operator fun invoke() {
        try {
            delay(300)
            model.removeFromCollectionUseCase(listOf(Key(type = "UPL", id = model.id.value)))
            // Toasts have to be shown on the main thread, so this call switches to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    model.applicationContext,
                    model.applicationContext.getString(
                        R.string.deleted_toast,
                        model.uiState.value.title
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Leave the deleted playlist, dropping "collection" and everything above it from the back stack
            model.navigate("collection", navOptions = {
                popUpTo("collection") { inclusive = true }
            })
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the generic Exception
            // handler below.
            throw e
        } catch (e: Exception) {
            // Any failure is logged and shown to the user; the screen stays open.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    model.applicationContext,
                    e.localizedMessage ?: e.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}

/*
 * Shows a long toast naming the removed playlist, using the title read from the view model's UI
 * state at the moment of the call.
 */
package hk.norrezo.feature.collection.userplaylist.main

import android.widget.Toast
import hk.norrezo.feature.collection.R

internal class ConfirmDeleteToast(
    private val model: UserPlaylistViewModel,
) {
    suspend operator fun invoke() = Toast.makeText(
        model.applicationContext,
        model.applicationContext.getString(R.string.collection_user_playlist_removed, model.uiState.value.title),
        Toast.LENGTH_LONG
    ).show()
}

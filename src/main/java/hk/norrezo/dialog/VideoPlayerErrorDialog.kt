/*
 * Shows a one-button error dialog for video playback, keeping its message text across recreation
 * through the saved instance state.
 */
package hk.norrezo.dialog

import android.app.Dialog
import android.os.Bundle

class VideoPlayerErrorDialog : IDialogFragment() {
    var message = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("message", message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restores the text after recreation, because a rebuilt fragment starts with the field
        // back at its empty default.
        savedInstanceState?.getString("message")?.let { message = it }
        return DialogUtils.createOneButtonDialog(context!!)
            .title(R.string.dialog_video_player_error_title)
            .content(message)
            .positiveText(R.string.dialog_video_player_error_positive)
            .build()
    }
}

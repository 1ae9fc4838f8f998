/*
 * Logs a reorder button click, then opens the reorder screen for the given type in a new task.
 */
package hk.norrezo.domain.collection

import android.content.Context
import android.content.Intent
import com.ralvolin.moov.activities.reorder.ReorderActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject

class ReorderPlaylistUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context
) {
    operator fun invoke(type: String) {
        // The event is logged before the activity starts, so it is recorded even if starting the
        // activity fails.
        logEvent("button_click", hashMapOf<String, Any>("custom_action" to "reorder"))
        Intent(applicationContext, ReorderActivity::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // ReorderActivity receives the type under the extra name KEY_ARGS_TAG.
                putExtra("KEY_ARGS_TAG", type)
            }
            .let(applicationContext::startActivity)
    }
}

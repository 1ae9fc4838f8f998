/*
 * Starts an activity from the application context for an Intent, or for a Uri wrapped in a view
 * intent; any other value is ignored.
 */
package hk.norrezo.domain.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StartActivityUseCase @Inject constructor(
    @ApplicationContext
    val applicationContext: Context,
) {

    operator fun invoke(any: Any) {
        when (any) {
            is Intent -> applicationContext.startActivity(any.apply {
                // This replaces any flags the caller set, and starting from a non-activity context
                // requires a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })

            is Uri -> applicationContext.startActivity(Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = any
            })

            else -> {}
        }
    }
}

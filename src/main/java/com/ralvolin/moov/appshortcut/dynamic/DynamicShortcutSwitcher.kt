/*
 * Publishes the continue-playing shortcut when the queue is ready and withdraws it otherwise,
 * doing nothing below API 25 or when the context is null.
 */
package com.ralvolin.moov.appshortcut.dynamic

import android.content.Context
import android.os.Build
import com.ralvolin.moov.audio.QueueManager
import com.ralvolin.moov.utils.L

object DynamicShortcutSwitcher {

    fun toggle(context: Context?, queueManager: QueueManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            L.i("app shortcut feature is not available for this Build VERSION CODE, ignoring...")
        } else {
            context?.apply {
                // Queue readiness is the only test: a ready queue adds or updates the shortcut,
                // and any other state removes and disables it.
                if (queueManager.isQueueReady()) {
                    DynamicShortcutFactory.createOrApplyOrUpdateContinuePlayingShortcut(this)
                } else {
                    DynamicShortcutFactory.removeAndDisableContinuePlayingShortcut(this)
                }
            }
        }
    }

}

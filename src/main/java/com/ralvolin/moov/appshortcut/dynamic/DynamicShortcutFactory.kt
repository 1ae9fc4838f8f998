/*
 * Builds the continue-playing launcher shortcut and hands it to DynamicShortcutAgent to publish or
 * withdraw. Each public call builds a new ShortcutInfo under the fixed id
 * AppShortcut.Id.CONTINUE_PLAYING, so adding, updating and removing all target the same launcher
 * entry. The shortcut opens LoginActivity with a fixed data URI, and its labels, icon and disabled
 * message come from app resources.
 */
package com.ralvolin.moov.appshortcut.dynamic

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import android.net.Uri
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.login.LoginActivity
import com.ralvolin.moov.appshortcut.AppShortcut

class DynamicShortcutFactory {

    companion object {

        // <editor-fold desc="Helper">

        private fun applyOrUpdateShortcut(context: Context, shortcutInfo: ShortcutInfo) {
            return DynamicShortcutAgent.applyOrUpdate(context, shortcutInfo)
        }

        private fun removeAndDisableShortcut(context: Context, shortcutInfo: ShortcutInfo) {
            return DynamicShortcutAgent.remove(context, shortcutInfo)
        }

        // </editor-fold>

        // <editor-fold desc="Continue Playing">

        private fun createContinuePlayingShortcut(context: Context): ShortcutInfo {

            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The explicit class sends the intent to LoginActivity whatever other activities
                // might match the URI.
                setClass(context, LoginActivity::class.java)
                data = Uri.parse("pccwmoov://appshare?pageid=3002")
                // With CLEAR_TOP and SINGLE_TOP, an existing LoginActivity in the task is reused
                // and gets the intent through onNewIntent, and the activities above it are
                // cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Labels are read at call time, so each toggle publishes them in the current locale.
            val shortcutShortLabel = context.resources.getString(R.string.app_shortcut_continue_playing_short_label)
            val shortcutLongLabel = context.resources.getString(R.string.app_shortcut_continue_playing_long_label)
            val shortcutIcon = Icon.createWithResource(context, R.drawable.ic_btn_contiune_playing)
            val shortcutDisabledMessage = context.resources.getString(R.string.app_shortcut_continue_playing_disabled_message)

            return DynamicShortcutAgent.create(context, AppShortcut.Id.CONTINUE_PLAYING,
                    shortcutShortLabel,
                    shortcutLongLabel,
                    shortcutIcon,
                    shortcutDisabledMessage,
                    intent)

        }

        fun createOrApplyOrUpdateContinuePlayingShortcut(context: Context) {
            applyOrUpdateShortcut(context, createContinuePlayingShortcut(context))
        }

        fun removeAndDisableContinuePlayingShortcut(context: Context) {
            // The full shortcut is built, although remove and disable use only its id.
            removeAndDisableShortcut(context, createContinuePlayingShortcut(context))
        }

        // </editor-fold>

    }

}

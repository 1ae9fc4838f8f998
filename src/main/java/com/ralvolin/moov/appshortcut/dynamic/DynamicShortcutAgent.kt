/*
 * Wraps the platform ShortcutManager for dynamic launcher shortcuts: it builds a ShortcutInfo,
 * publishes or updates it, and removes and disables it. applyOrUpdate looks up the id among the
 * current dynamic shortcuts and either calls updateShortcuts or enables the id and then adds it.
 * remove also disables the id, which is why the add path enables it first. Every call fetches the
 * manager from the given context again, and no state is kept here.
 */
package com.ralvolin.moov.appshortcut.dynamic

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import java.util.concurrent.atomic.AtomicBoolean

class DynamicShortcutAgent {

    companion object {

        // <editor-fold desc="Manager">

        fun applyOrUpdate(context: Context, shortcut: ShortcutInfo) {
            val id = shortcut.id
            // Only dynamic shortcuts are searched, so an id that was removed and now exists only
            // as a disabled or pinned entry takes the add path.
            val hasSameShortcut = isShortcutExist(context, id)
            if(hasSameShortcut) {
                update(context, shortcut)
            } else {
                // Re-enables an id that remove() disabled before adding it again.
                getShortcutManager(context).enableShortcuts(listOf(id))
                apply(context, shortcut)
            }
        }

        fun create(context: Context,
                   shortcutId: String,
                   shortcutShortLabel: String,
                   shortcutLongLabel: String,
                   shortcutIcon: Icon,
                   shortcutDisabledMessage: String,
                   shortcutIntent: Intent): ShortcutInfo {
            return ShortcutInfo.Builder(context, shortcutId)
                    .setShortLabel(shortcutShortLabel)
                    .setLongLabel(shortcutLongLabel)
                    .setIcon(shortcutIcon)
                    .setDisabledMessage(shortcutDisabledMessage)
                    .setIntent(shortcutIntent)
                    .build()
        }

        fun apply(context: Context, shortcut: ShortcutInfo) {
            getShortcutManager(context)
                    .addDynamicShortcuts(listOf(shortcut))
        }

        fun update(context: Context, shortcut: ShortcutInfo) {
            getShortcutManager(context)
                    .updateShortcuts(listOf(shortcut))
        }

        fun remove(context: Context, shortcut: ShortcutInfo) {
            val shortcutId = shortcut.id
            getShortcutManager(context)
                    .removeDynamicShortcuts(listOf(shortcutId))
            // Disabling after removal also turns off any pinned copy of the same id, which then
            // shows the disabled message.
            disable(context, shortcut)
        }

        fun disable(context: Context, shortcut: ShortcutInfo) {
            getShortcutManager(context)
                    .disableShortcuts(listOf(shortcut.id))
        }

        // </editor-fold>

        // <editor-fold desc="Service">

        private fun isDynamicShortcut(shortcut: ShortcutInfo): Boolean {
            return shortcut.isDynamic
        }

        private fun getShortcutManager(context: Context): ShortcutManager {
            // ShortcutManager exists only from API 25, so callers are gated on N_MR1 in
            // DynamicShortcutSwitcher.
            return context.getSystemService(ShortcutManager::class.java)
        }

        private fun isShortcutExist(context: Context, id: String): Boolean {
            val dynamicShortcuts = getShortcutManager(context).dynamicShortcuts
            // Used as a plain flag: the loop stops at the first id match, and an empty list
            // returns false.
            val ab = AtomicBoolean(false)
            for (shortcut in dynamicShortcuts) {
                if (shortcut.id == id) {
                    ab.set(true)
                    break
                }
            }
            return ab.get()
        }

        // </editor-fold>

    }

}

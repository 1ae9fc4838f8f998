package com.ralvolin.moov.appshortcut

object AppShortcut {

    // prefix for app shortcut ids
    const val BASE = "app_shortcut"

    /**
     * Ids are prefixed with BASE so every app shortcut id shares one namespace.
     */
    object Id {
        const val CONTINUE_PLAYING = BASE + "_id_continue_play"
    }

}

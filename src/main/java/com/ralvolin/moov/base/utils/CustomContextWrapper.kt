package com.ralvolin.moov.base.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

/**
 * A context whose resources speak the language chosen in the app (AppCompat's application
 * locales); with none chosen, the given context itself, in the system's language.
 */
class CustomContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper {
            // Only the first chosen locale is used. With none chosen, the empty list yields null
            // here.
            val locale = AppCompatDelegate.getApplicationLocales()[0]
                ?: return CustomContextWrapper(context)
            // A copy, so the base context's own configuration is left unchanged.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return CustomContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}

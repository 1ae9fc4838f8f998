/*
 * Looks up the resource's text for the current composition language, falling back to an empty
 * string.
 */
package hk.norrezo.core.ui.res

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.LocalLanguage

@Composable
fun multiLanguageResource(resource: MultiLanguage?): String {
    val current = LocalLanguage.current
    return resource?.value(current) ?: ""
}

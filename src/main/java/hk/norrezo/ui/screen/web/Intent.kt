/*
 * Wraps an Android Intent in a separate type for the web screen.
 */
package hk.norrezo.ui.screen.web

class Intent (
    val intent: android.content.Intent
)

/*
 * Wraps a platform Intent; the shared class name forces the fully qualified android.content.Intent
 * reference.
 */
package com.ralvolin.moov.navigation.route

class Intent(val intent: android.content.Intent)

/*
 * Shared completion callback for library downloads that does nothing when invoked.
 */
package com.ralvolin.moov.fragment.profile

object LibraryDownloadDoneCallback : () -> Unit {
    override fun invoke() {
    }
}

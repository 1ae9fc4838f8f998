/*
 * Runnable that calls autoPlay on the library view model when it runs.
 */
package com.ralvolin.moov.fragment.profile

class LibraryAutoPlayRunnable(private val viewModel: LibraryViewModel) : Runnable {
    override fun run() {
        viewModel.autoPlay()
    }
}

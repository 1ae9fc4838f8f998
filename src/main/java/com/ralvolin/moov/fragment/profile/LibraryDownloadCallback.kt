/*
 * Takes a list of song strings and passes them to the fragment's navigation download as an array,
 * along with the view model's current title and image and a completion callback that does nothing.
 */
package com.ralvolin.moov.fragment.profile

class LibraryDownloadCallback(
    private val viewModel: LibraryViewModel,
    private val fragment: LibraryFragment,
) : (List<String>) -> Unit {
    override fun invoke(songs: List<String>) {
        // An unset title or image passes as null.
        fragment.navigation.download(
            songs.toTypedArray(),
            LibraryDownloadDoneCallback,
            viewModel.title.value,
            viewModel.image.value
        )
    }
}

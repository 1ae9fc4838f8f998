package com.ralvolin.moov.fragment.profile

class LibraryDownloadCallback(
    private val viewModel: LibraryViewModel,
    private val fragment: LibraryFragment,
) : (List<String>) -> Unit {
    override fun invoke(songs: List<String>) {
        // Title and image are cast to nullable String, so an unset value passes as null.
        fragment.navigation.download(
            songs.toTypedArray(),
            LibraryDownloadDoneCallback,
            viewModel.title.value as String?,
            viewModel.image.value as String?
        )
    }
}

/*
 * Maps each collection section to a fixed pair of drawable and string resource ids, as a closed
 * set of singleton objects that a header can be chosen from.
 */
package hk.norrezo.ui.screen.collection.main.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralvolin.moov.R

/**
 * Both ids are plain Int resource references; Concert reuses the video icon but has its own title.
 */
sealed class SectionHeaderUiState(@DrawableRes val icon: Int, @StringRes val text: Int) {
    data object Audio : SectionHeaderUiState(R.drawable.ic_collection_audio, R.string.collection_starred_song_title)
    data object Video : SectionHeaderUiState(R.drawable.ic_collection_video, R.string.collection_starred_video_title)
    data object Playlist : SectionHeaderUiState(R.drawable.ic_collection_playlist, R.string.collection_playlist_title)
    data object Album : SectionHeaderUiState(R.drawable.ic_collection_album, R.string.collection_my_album_title)
    data object Artist : SectionHeaderUiState(R.drawable.ic_collection_artist, R.string.collection_artist_title)
    data object Concert : SectionHeaderUiState(R.drawable.ic_collection_video, R.string.collection_concert_title)
}

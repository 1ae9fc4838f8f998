/*
 * Defines a closed set of section header kinds. Each kind is a singleton object that fixes one
 * icon drawable and one title string, so callers pick a header by object instead of passing raw
 * resource ids.
 */
package hk.norrezo.feature.collection.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hk.norrezo.feature.collection.R

/**
 * Both properties hold Android resource ids, not resolved values, so the UI still has to resolve
 * them through resources. Concert and Video share one icon and differ only in title.
 */
sealed class SectionHeaderUiState(@DrawableRes val icon: Int, @StringRes val text: Int) {

    // 單曲頁面
    data object Audio : SectionHeaderUiState(R.drawable.ic_collection_audio, R.string.collection_starred_song_title)

    // 演唱會頁面
    data object Concert : SectionHeaderUiState(R.drawable.ic_collection_video, R.string.collection_concert_title)

    // 影音頁面
    data object Video : SectionHeaderUiState(R.drawable.ic_collection_video, R.string.collection_starred_video_title)

    // 我的歌單
    data object Playlist : SectionHeaderUiState(R.drawable.ic_collection_playlist, R.string.collection_playlist_title)

    // 我的專輯
    data object Album : SectionHeaderUiState(R.drawable.ic_collection_album, R.string.collection_my_album_title)

    // 追蹤的歌手
    data object Artist : SectionHeaderUiState(R.drawable.ic_collection_artist, R.string.collection_artist_title)
}

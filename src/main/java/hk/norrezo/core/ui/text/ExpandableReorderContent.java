/*
 * Wraps one MutableState as a three-argument composable body that takes a receiver scope, a
 * Composer and an int. The kind value picks one of ten bodies: the expandable-text toggle label,
 * reorder content for albums, artists, audio, concerts, playlists, videos and user playlists, or
 * the more-button for the lyric snap detail or shared screens. Reorder bodies take PaddingValues
 * as their receiver, while the toggle and more-button bodies take a RowScope.
 */
package hk.norrezo.core.ui.text;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderScreenKt;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;
import hk.norrezo.ui.screen.profile.shared.SharedScreenKt;

import kotlin.jvm.functions.Function3;

public final class ExpandableReorderContent implements Function3 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    /**
     * The same state object goes unchanged to whichever body kind selects; this class itself never
     * reads or writes it.
     */
    public final MutableState state;

    public ExpandableReorderContent(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver type follows kind. Kinds 0 and 7, and any value outside 0 to 8, cast the
        // first argument to RowScope; kinds 1 to 6 and 8 cast it to PaddingValues. A mismatch
        // throws ClassCastException on invoke.
        switch (this.kind) {
            case 0:
                return ExpandableTextKt.renderToggleButtonLabel(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return AlbumReorderScreenKt.albumReorderContent(this.state, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return ArtistReorderScreenKt.artistReorderContent(this.state, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return AudioReorderScreenKt.audioReorderContent(this.state, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return ConcertReorderScreenKt.concertReorderContent(this.state, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return PlaylistReorderScreenKt.playlistReorderContent(this.state, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return VideoReorderScreenKt.videoReorderContent(this.state, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return LyricSnapDetailScreenKt.renderMoreButton(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return UserPlaylistReorderScreenKt.userPlaylistReorderContent(this.state, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Example: kind 9 reaches this branch and runs the shared screen's toolbar more-button
            // with a RowScope receiver, and so would kind -1 or 42.
            default:
                return SharedScreenKt.toolbarMoreButton(this.state, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}

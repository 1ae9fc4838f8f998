/*
 * Wraps one of eight Compose content functions as a lambda that Compose can call with a Composer
 * and the changed flags: a gender picker or one of seven reorder screens, chosen by kind. Every
 * target gets the same captured function0, function1 and state, in that order, so any target added
 * here must accept those three values first.
 */
package com.ralvolin.moov.activities.edituserprofile.edit.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderScreenKt;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditComponentLambda implements Function2 {

    /**
     * Picks the target in invoke: 0 is the gender picker, 1 to 6 are the album, artist, audio,
     * concert, playlist and video reorder content, and any other value falls through to the user
     * playlist reorder content.
     */
    public final int kind;

    public final Function0 function0;

    public final Function1 function1;

    public final MutableState state;


    /**
     * Nothing checks kind, so a value outside 0 to 6 is accepted and reaches the default branch.
     */
    public EditComponentLambda(Function0 function0, Function1 function1, MutableState state, int kind) {
        this.kind = kind;
        this.function0 = function0;
        this.function1 = function1;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The arguments have the Function2 shape Compose uses for content lambdas: the first is
        // cast to Composer and the second is unboxed from Integer, so a second argument of any
        // other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return GenderPickerKt.genderPickerContent(this.function0, this.function1, this.state, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AlbumReorderScreenKt.albumReorderContent(this.function0, this.function1, this.state, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ArtistReorderScreenKt.artistReorderContent(this.function0, this.function1, this.state, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return AudioReorderScreenKt.audioReorderContent(this.function0, this.function1, this.state, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ConcertReorderScreenKt.concertReorderContent(this.function0, this.function1, this.state, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return PlaylistReorderScreenKt.playlistReorderContent(this.function0, this.function1, this.state, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return VideoReorderScreenKt.videoReorderContent(this.function0, this.function1, this.state, (Composer) composer, ((Integer) changed).intValue());
            default:
                return UserPlaylistReorderScreenKt.userPlaylistReorderContent(this.function0, this.function1, this.state, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Sets kind to 0, so objects built this way always render the gender picker; function1 comes
     * before function0 here, the reverse of the other constructor.
     */
    public EditComponentLambda(Function1 function1, Function0 function0, MutableState state) {
        this.kind = 0;
        this.function1 = function1;
        this.state = state;
        this.function0 = function0;
    }
}

/*
 * Holds the arguments of one of four composable content functions so they can be run later as a
 * two-argument function taking a Composer and an Integer. The first constructor sets variant 1 for
 * the voting screen and the second sets 2 for the artist screen. The third takes the variant from
 * its caller, covering 0 for the playlist More section and any other value for the album More
 * section. invoke() casts the loosely typed fields back to what the chosen target expects,
 * forwards them with the two call-time arguments, and returns the target's result.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.VotingScreenKt;
import hk.norrezo.feature.voting.VotingUiState;
import hk.norrezo.ui.screen.profile.album.AlbumUiState;
import hk.norrezo.ui.screen.profile.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.component.MoreKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {

    // Selects which composable invoke() forwards to
    public final int variant;

    /**
     * Declared as Object because each variant stores a different UI-state type; invoke() casts it
     * per variant, so a state that does not match the variant throws ClassCastException.
     */
    public final Object uiState;
    /**
     * Holds a String for variant 1 and a Function0 for every other variant, cast accordingly in
     * invoke().
     */
    public final Object payload;

    public final Function1 onSelect;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;

    /**
     * Typed as the general Function so it can hold the Function1 the voting variant needs or the
     * Function0 the others need.
     */
    public final Function extraAction;

    /**
     * Both flag fields are captured at construction and forwarded untouched, separately from the
     * int that invoke() receives at call time.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentLambda2(VotingUiState uiState, String payload, Function1 onSelect, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function1 extraAction, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.uiState = uiState;
        this.payload = payload;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.extraAction = extraAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * onSelect comes last here, matching the parameter order of updateArtistScreen rather than
     * that of the other constructors.
     */
    public ScreenContentLambda2(ArtistUiState uiState, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 payload, Function0 extraAction, Function1 onSelect, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.uiState = uiState;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.payload = payload;
        this.extraAction = extraAction;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The caller must pass a variant matching uiState: 0 expects a PlaylistUiState.MoreUiState,
     * and any value other than 0, 1 or 2 expects an AlbumUiState.MoreUiState.
     */
    public ScreenContentLambda2(Object uiState, Function1 onSelect, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 payload, Function0 extraAction, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.payload = payload;
        this.extraAction = extraAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: an instance from the second constructor has variant 2, so invoke(composer, 5)
        // calls updateArtistScreen with the stored fields, both flag fields, then composer and 5.
        switch (this.variant) {
            case 0:
                PlaylistUiState.MoreUiState moreUiState = (PlaylistUiState.MoreUiState) this.uiState;
                Function0 payloadAction = (Function0) this.payload;
                Function0 extra = (Function0) this.extraAction;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return MoreKt.updateMoreScope(moreUiState, this.onSelect, this.onPrimary, this.onSecondary, this.onTertiary, payloadAction, extra, this.changedFlags, this.defaultFlags, composer, changed);
            case 1:
                return VotingScreenKt.invokeVotingScreen((VotingUiState) this.uiState, (String) this.payload, this.onSelect, this.onPrimary, this.onSecondary, this.onTertiary, (Function1) this.extraAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ArtistScreenKt.updateArtistScreen((ArtistUiState) this.uiState, this.onPrimary, this.onSecondary, this.onTertiary, (Function0) this.payload, (Function0) this.extraAction, this.onSelect, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return hk.norrezo.ui.screen.profile.album.component.MoreKt.recomposeMore((AlbumUiState.MoreUiState) this.uiState, this.onSelect, this.onPrimary, this.onSecondary, this.onTertiary, (Function0) this.payload, (Function0) this.extraAction, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Binds one MutableState to one of four menu helpers, run as a no-argument function. Id 0 calls
 * hideMoreMenu, 1 calls showFilterMenu, 2 calls hideFilterMenu, and any other id calls
 * showMoreMenu, each receiving the stored state.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateGetterAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int id;
    public final MutableState state;

    public StateGetterAction(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return UserPlaylistScreenKt.hideMoreMenu(this.state);
            case 1:
                return UserPlaylistScreenKt.showFilterMenu(this.state);
            case 2:
                return UserPlaylistScreenKt.hideFilterMenu(this.state);
            // Ids 3 and above all reach showMoreMenu through this default branch.
            default:
                return UserPlaylistScreenKt.showMoreMenu(this.state);
        }
    }
}

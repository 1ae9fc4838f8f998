/*
 * Turns a MutableIntState into a no-argument callback. The mode selects which tab click handler or
 * tap marker receives the state, covering the voting tabs, the pager menu tabs and the playlist
 * overlay.
 */
package hk.norrezo.feature.voting;

import androidx.compose.runtime.MutableIntState;

import hk.norrezo.ui.screen.menu.pager.PagerMenuScreenKt;
import hk.norrezo.ui.screen.onboarding.component.overlay.PlaylistOverlayKt;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    // Selects which state callback invoke() dispatches to.
    public final int mode;
    public final MutableIntState state;

    public StateValueSupplier(MutableIntState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        int mode = this.mode;
        MutableIntState mutableIntState = this.state;
        // Modes 0 and 1 go to the voting screen's vote and Top 50 tabs, and modes 2 and 3 go to
        // the pager menu's first and second tabs. Every other value, such as 4, marks the playlist
        // overlay as tapped.
        switch (mode) {
            case 0:
                result = VotingScreenKt.onVoteTabClick(mutableIntState);
                break;
            case 1:
                result = VotingScreenKt.onTop50TabClick(mutableIntState);
                break;
            case 2:
                result = PagerMenuScreenKt.onFirstTabClick(mutableIntState);
                break;
            case 3:
                result = PagerMenuScreenKt.onSecondTabClick(mutableIntState);
                break;
            default:
                result = PlaylistOverlayKt.markTapped(mutableIntState);
                break;
        }
        return result;
    }
}

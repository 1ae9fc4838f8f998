/*
 * Holds every argument of the voting screen content composable so it can be called later as a
 * two-argument Compose function that takes a Composer and a change mask. Both modes forward the
 * same nine captured values in the same order. Mode 0 calls the voting content function, and any
 * other mode calls the voting body function.
 */
package hk.norrezo.feature.voting;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VotingScreenContent implements Function2 {
    // Selects which composable invoke() dispatches to.
    public final int mode;
    public final VotingUiState uiState;
    public final boolean expanded;
    public final PagerState pagerState;
    public final Function1 onVote;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function1 onPlay;
    /**
     * changedFlags and changedFlags2 are change masks captured from the enclosing call and passed
     * through unchanged. They are separate from the changed value that invoke() receives.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public VotingScreenContent(VotingUiState uiState, boolean expanded, PagerState pagerState, Function1 onVote, Function1 onSelect, Function0 onRetry, Function1 onPlay, int changedFlags, int changedFlags2, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.expanded = expanded;
        this.pagerState = pagerState;
        this.onVote = onVote;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onPlay = onPlay;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        VotingUiState votingUiState = this.uiState;
        int flags2 = this.changedFlags2;
        int flags = this.changedFlags;
        Function1 play = this.onPlay;
        Function0 retry = this.onRetry;
        Function1 select = this.onSelect;
        Function1 vote = this.onVote;
        PagerState pagerState = this.pagerState;
        boolean expanded = this.expanded;
        switch (mode) {
            case 0:
                return VotingScreenKt.invokeVotingContent(votingUiState, expanded, pagerState, vote, select, retry, play, flags, flags2, (Composer) composer, ((Integer) changed).intValue());
            default:
                return VotingScreenKt.invokeVotingBody(votingUiState, expanded, pagerState, vote, select, retry, play, flags, flags2, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

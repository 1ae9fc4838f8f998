/*
 * Binds a voting item state and a callback. When run, it passes both, item first, to
 * onVoteItemPlayClick if caseIndex is 0, or to onHighlightItemPlayClick for any other value, and
 * returns that helper's result.
 */
package hk.norrezo.ui.screen.landing.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared lambda class; caseIndex selects which voting item click handler runs. */
public final class VotingItemLambda implements Function0 {
    public final Function1 callback;
    /**
     * The same item is passed on every invocation, fixed at construction.
     */
    public final VotingModuleUiState.ItemUiState item;
    public final int caseIndex;

    public VotingItemLambda(VotingModuleUiState.ItemUiState itemUiState, Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = itemUiState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return VotingModuleKt.onVoteItemPlayClick(this.item, this.callback);
            default:
                return VotingModuleKt.onHighlightItemPlayClick(this.item, this.callback);
        }
    }
}

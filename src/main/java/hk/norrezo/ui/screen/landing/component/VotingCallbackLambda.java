/*
 * Holds one callback and, when run with no arguments, hands it to onSeeTop50Click when caseIndex
 * is 0 or to onDailyTopPicksClick otherwise.
 */
package hk.norrezo.ui.screen.landing.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared lambda class; caseIndex selects which voting module click handler runs. */
public final class VotingCallbackLambda implements Function0 {
    public final Function1 callback;
    public final int caseIndex;

    public VotingCallbackLambda(Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first handler; every other value selects the second.
        switch (this.caseIndex) {
            case 0:
                return VotingModuleKt.onSeeTop50Click(this.callback);
            default:
                return VotingModuleKt.onDailyTopPicksClick(this.callback);
        }
    }
}

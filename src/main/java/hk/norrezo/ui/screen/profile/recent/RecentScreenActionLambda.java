/*
 * Wraps a no-argument action over a MutableState as a Kotlin Function0 for the recent screen.
 * invoke passes the stored state to handleStateAction when variant is 0, and to
 * handleAlternateStateAction for every other value.
 */
package hk.norrezo.ui.screen.profile.recent;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class RecentScreenActionLambda implements Function0 {
    public final MutableState state;
    public final int variant;

    public RecentScreenActionLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                return RecentScreenKt.handleStateAction(mutableState);
            default:
                return RecentScreenKt.handleAlternateStateAction(mutableState);
        }
    }
}

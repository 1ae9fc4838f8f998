/*
 * Defers a single call on a captured receiver until invoke runs. The type the receiver is cast to
 * depends on caseIndex.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// No-argument lambda; caseIndex selects the call, any index other than 0 uses the seekable state.
public final class ThunkLambda implements Function0 {

    public final int caseIndex;
    /**
     * Held as Object because its type varies: CoroutineScope for index 0 and
     * SeekableTransitionState otherwise. It is cast only when invoke runs.
     */
    public final Object receiver;

    public ThunkLambda(final Object receiver, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return InfiniteTransition$run$1$1.b(
                    (CoroutineScope) this.receiver);
            default:
                return SeekableTransitionState.a(
                    (SeekableTransitionState) this.receiver);
        }
    }
}

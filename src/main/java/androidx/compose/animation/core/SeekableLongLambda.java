/*
 * Forwards a boxed Long, together with the captured state, to one of two static
 * SeekableTransitionState functions, and returns whatever that call returns.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

// Lambda taking a long value for a seekable transition; caseIndex selects the call.
public final class SeekableLongLambda implements Function1 {

    public final int caseIndex;
    public final SeekableTransitionState state;

    public SeekableLongLambda(final SeekableTransitionState state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public Object invoke(final Object value) {
        // Index 0 calls c and every other value calls b. An argument that is not a Long throws
        // ClassCastException before either call runs.
        switch (caseIndex) {
            case 0:
                return SeekableTransitionState.c(
                    this.state,
                    (Long) value);
            default:
                return SeekableTransitionState.b(
                    this.state,
                    (Long) value);
        }
    }
}

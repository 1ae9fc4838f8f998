/*
 * Binds a Transition and a PreviewAnimationClock into a one-argument function. Selector 0 forwards
 * to PreviewAnimationClock.a and any other value to PreviewAnimationClock.f.
 */
package app.compose.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.jvm.functions.Function1;

public final class PreviewClockLambda implements Function1 {
    public final PreviewAnimationClock clock;
    public final Transition transition;
    public final int selector;

    public PreviewClockLambda(final Transition transition, final PreviewAnimationClock previewAnimationClock,
            int selector) {
        this.selector = selector;
        this.transition = transition;
        this.clock = previewAnimationClock;
    }

    @Override
    public final Object invoke(final Object p0) {

        // The argument is passed on as a plain Object, so no cast can fail in this method;
        // checking its type is left to the target helper.
        switch (selector) {
            case 0:
                return PreviewAnimationClock.a(transition, clock, p0);

            default:
                return PreviewAnimationClock.f(transition, clock, p0);

        }
    }

}

/*
 * Turns one fixed static helper of AnimationSearch into a one-argument Kotlin function, so a
 * single class can stand in for several callbacks. The selector set at construction picks the
 * helper. Each call passes the stored AnimationSearch plus the argument, cast to the type that
 * helper expects.
 */
package app.compose.animation;

import androidx.compose.animation.core.DecayAnimation;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.AnimationSearch;

import kotlin.jvm.functions.Function1;

public final class AnimationSearchLambda implements Function1 {
    public final AnimationSearch animationSearch;
    /**
     * Values 0 to 6 pick a named helper; any other value, negative ones included, falls to the
     * default branch and AnimationSearch.b.
     */
    public final int selector;

    public AnimationSearchLambda(final AnimationSearch animationSearch, int selector) {
        this.selector = selector;
        this.animationSearch = animationSearch;
    }

    @Override
    public final Object invoke(final Object p0) {

        // An argument of the wrong type for the selector throws ClassCastException at the cast,
        // before the helper runs; for example, selector 1 given a DecayAnimation fails there.
        switch (selector) {
            case 0:
                return AnimationSearch.a(animationSearch, p0);

            case 1:
                return AnimationSearch.e(animationSearch, (TargetBasedAnimation) p0);

            case 2:
                return AnimationSearch.f(animationSearch, (DecayAnimation) p0);

            case 3:
                return AnimationSearch.c(animationSearch, (Transition) p0);

            case 4:
                return AnimationSearch.h(animationSearch, (Transition) p0);

            case 5:
                return AnimationSearch.d(animationSearch, (Transition) p0);

            case 6:
                return AnimationSearch.i(animationSearch, (AnimationSearch.AnimateXAsStateSearchInfo) p0);

            default:
                return AnimationSearch.b(animationSearch, (AnimationSearch.InfiniteTransitionSearchInfo) p0);

        }
    }

}

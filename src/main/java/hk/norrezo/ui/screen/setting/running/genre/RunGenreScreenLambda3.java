/*
 * One Function3 class serves two composable bodies from ComposableSingletons$RunGenreScreenKt,
 * picked by the variant fixed at construction; invoke casts the untyped scope, composer and flags
 * and delegates.
 */
package hk.norrezo.ui.screen.setting.running.genre;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RunGenreScreenLambda3 implements Function3 {
    // selects which composable body this instance runs
    public final int variant;

    public RunGenreScreenLambda3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only 0 selects the row body; every other value, negatives included, goes to the
        // lazy-item body, so the scope passed must then be a LazyItemScope or the cast throws.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$RunGenreScreenKt.rowContent((RowScope) scope, (Composer) composer, (Integer) changed);
            default:
                return ComposableSingletons$RunGenreScreenKt.lazyItemContent((LazyItemScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}

/*
 * Exposes ComposableSingletons$RunGenreScreenKt.singletonContent as a two-argument Kotlin
 * function, casting the untyped composer and change flags before delegating.
 */
package hk.norrezo.ui.screen.setting.running.genre;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RunGenreScreenLambda2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$RunGenreScreenKt.singletonContent((Composer) composer, (Integer) changed);
    }
}

/*
 * Wraps RunGenreViewModel$submit$1$2.navigate as a Kotlin Function1, casting its untyped argument
 * to NavController before delegating.
 */
package hk.norrezo.ui.screen.setting.running.genre;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class RunGenreNavLambda implements Function1 {
    @Override
    public final Object invoke(Object navController) {
        return RunGenreViewModel$submit$1$2.navigate((NavController) navController);
    }
}

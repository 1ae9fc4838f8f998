/*
 * Pops the top destination off the given NavController's back stack and returns popBackStack's
 * Boolean result, false when nothing was popped.
 */
package hk.norrezo.ui.screen;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class OnBackNavLambda implements Function1 {
    @Override
    public final Object invoke(Object navController) {
        return ((NavController) navController).popBackStack();
    }
}

/*
 * One-argument callback bound to a NavHostController: kind 0 treats its argument as a route string
 * and navigates to it, and any other kind treats it as a DisposableEffectScope and passes it to
 * disposeNavController.
 */
package com.ralvolin.moov.activities.library;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class MainActivityCallback implements Function1 {

    public final int kind;

    public final NavHostController navHostController;

    public MainActivityCallback(NavHostController navHostController, int i) {
        this.kind = i;
        this.navHostController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // How the argument is cast depends on kind, so a value of the other branch's type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return MainActivity.navigateToRoute(this.navHostController, (String) value);
            default:
                return MainActivity.disposeNavController(this.navHostController, (DisposableEffectScope) value);
        }
    }
}

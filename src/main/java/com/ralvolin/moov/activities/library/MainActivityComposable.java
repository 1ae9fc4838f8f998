/*
 * Compose content lambda that holds a MainActivity, its NavHostController and a
 * BottomSheetNavigator. When invoked it passes all three, plus the Composer and the changed flags,
 * to navHostContent for kind 0 or to bottomSheetContent for any other kind.
 */
package com.ralvolin.moov.activities.library;

import androidx.compose.material.navigation.BottomSheetNavigator;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class MainActivityComposable implements Function2 {

    public final int kind;

    public final MainActivity activity;

    public final NavHostController navHostController;

    /**
     * Both branches receive this same navigator object, so the nav host content and the bottom
     * sheet content work with one instance.
     */
    public final BottomSheetNavigator bottomSheetNavigator;

    public MainActivityComposable(MainActivity mainActivity, NavHostController navHostController, BottomSheetNavigator bottomSheetNavigator, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.navHostController = navHostController;
        this.bottomSheetNavigator = bottomSheetNavigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a boxed Integer; it is unboxed before the call.
        switch (this.kind) {
            case 0:
                return MainActivity.navHostContent(this.activity, this.navHostController, this.bottomSheetNavigator, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivity.bottomSheetContent(this.activity, this.navHostController, this.bottomSheetNavigator, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

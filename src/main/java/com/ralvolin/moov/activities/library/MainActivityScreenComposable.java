/*
 * Compose content lambda that renders MainActivity.screenContent for kind 0 or overlayContent for
 * any other kind, and passes the captured int value to either one.
 */
package com.ralvolin.moov.activities.library;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MainActivityScreenComposable implements Function2 {

    public final int kind;

    public final MainActivity activity;

    public final int value;

    /**
     * value comes before kind in the parameter list, so swapping the two arguments would quietly
     * select the wrong branch.
     */
    public MainActivityScreenComposable(MainActivity mainActivity, int value, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return MainActivity.screenContent(this.activity, this.value, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MainActivity.overlayContent(this.activity, this.value, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}

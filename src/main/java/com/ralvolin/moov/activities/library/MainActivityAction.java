/*
 * No-argument callback bound to a MainActivity: it runs onPrimaryAction when kind is 0 and
 * onSecondaryAction otherwise, and returns what that static method returns.
 */
package com.ralvolin.moov.activities.library;

import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {

    public final int kind;

    public final MainActivity activity;

    /**
     * kind is not validated, so any nonzero value selects the secondary action.
     */
    public MainActivityAction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity.onPrimaryAction(this.activity);
            default:
                return MainActivity.onSecondaryAction(this.activity);
        }
    }
}

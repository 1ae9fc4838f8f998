/*
 * Zero-argument callback that returns the value from one of three static methods of
 * EditUserProfileActivity, picked by the tag given at construction.
 */
package com.ralvolin.moov.activities.edituserprofile;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSupplier implements Function0 {
    public final EditUserProfileActivity activity;
    public final int lifecycleTag;

    public ActivityValueSupplier(EditUserProfileActivity activity, int lifecycleTag) {
        this.lifecycleTag = lifecycleTag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only tags 0 and 1 have their own branch; every other tag, negative ones included,
        // reaches the default.
        switch (this.lifecycleTag) {
            case 0:
                return EditUserProfileActivity.v(this.activity);
            case 1:
                return EditUserProfileActivity.J(this.activity);
            default:
                return EditUserProfileActivity.u(this.activity);
        }
    }
}

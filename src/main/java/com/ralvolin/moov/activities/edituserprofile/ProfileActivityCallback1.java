/*
 * One-argument callback bound to an EditUserProfileActivity. Tag 0 sends an Integer to
 * EditUserProfileActivity.y, tag 1 a String to B, and any other tag a Uri to
 * EditUserProfileActivity$showPhotoSelectBottomSheet$1$1.c, each along with the activity.
 */
package com.ralvolin.moov.activities.edituserprofile;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class ProfileActivityCallback1 implements Function1 {
    public final int lifecycleTag;
    public final EditUserProfileActivity activity;

    public ProfileActivityCallback1(EditUserProfileActivity activity, int lifecycleTag) {
        this.lifecycleTag = lifecycleTag;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Only tag 0 unboxes its argument, so a null value throws NullPointerException there,
        // while the String and Uri casts let null pass through to their targets.
        switch (this.lifecycleTag) {
            case 0:
                return EditUserProfileActivity.y(this.activity, ((Integer) value).intValue());
            case 1:
                return EditUserProfileActivity.B(this.activity, (String) value);
            default:
                return EditUserProfileActivity$showPhotoSelectBottomSheet$1$1.c(this.activity, (Uri) value);
        }
    }
}

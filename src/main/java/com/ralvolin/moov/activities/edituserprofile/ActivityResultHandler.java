/*
 * Routes an activity result to one of three static handlers on EditUserProfileActivity. The tag
 * fixed at construction picks the handler, and the raw result is cast to the type that handler
 * takes.
 */
package com.ralvolin.moov.activities.edituserprofile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int lifecycleTag;
    public final EditUserProfileActivity activity;

    public ActivityResultHandler(EditUserProfileActivity activity, int lifecycleTag) {
        this.lifecycleTag = lifecycleTag;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Tag 0 expects a Boolean and tag 1 an ActivityResult. Any other tag falls to the default
        // and expects a CropImageView.CropResult. A tag paired with the wrong result type throws
        // ClassCastException, and a null result under tag 0 fails on unboxing.
        switch (this.lifecycleTag) {
            case 0:
                EditUserProfileActivity.E(this.activity, ((Boolean) result).booleanValue());
                return;
            case 1:
                EditUserProfileActivity.F(this.activity, (ActivityResult) result);
                return;
            default:
                EditUserProfileActivity.x(this.activity, (CropImageView.CropResult) result);
                return;
        }
    }
}

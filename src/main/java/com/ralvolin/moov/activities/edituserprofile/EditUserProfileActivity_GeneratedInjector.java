/*
 * Hilt entry point installed in the activity component; its single method injects dependencies
 * into an EditUserProfileActivity instance.
 */
package com.ralvolin.moov.activities.edituserprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditUserProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditUserProfileActivity_GeneratedInjector {
  void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity);
}

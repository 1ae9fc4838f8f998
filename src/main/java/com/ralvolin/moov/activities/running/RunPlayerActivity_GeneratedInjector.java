/*
 * Hilt entry point installed in the activity component; its single method lets Hilt inject
 * dependencies into a RunPlayerActivity that already exists.
 */
package com.ralvolin.moov.activities.running;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RunPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RunPlayerActivity_GeneratedInjector {
  void injectRunPlayerActivity(RunPlayerActivity runPlayerActivity);
}

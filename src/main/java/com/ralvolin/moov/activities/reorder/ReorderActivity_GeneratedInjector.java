/*
 * Entry point implemented by the activity component, which lets Hilt_ReorderActivity cast its
 * component and inject the fields of a ReorderActivity.
 */
package com.ralvolin.moov.activities.reorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReorderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReorderActivity_GeneratedInjector {
  void injectReorderActivity(ReorderActivity reorderActivity);
}

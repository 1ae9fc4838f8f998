/*
 * Entry point in Hilt's activity component; the component implements injectLyricSnapActivity to
 * fill a LyricSnapActivity's injected fields.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LyricSnapActivity.class
)
public interface LyricSnapActivity_GeneratedInjector {
  void injectLyricSnapActivity(LyricSnapActivity lyricSnapActivity);
}

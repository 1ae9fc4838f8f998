/*
 * Entry point in the service component that lets a MusicService have its injected fields filled
 * from that component.
 */
package com.ralvolin.moov.music;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MusicService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MusicService_GeneratedInjector {
  /**
   * Hilt_MusicService casts its component to this type and calls this from inject().
   */
  void injectMusicService(MusicService musicService);
}

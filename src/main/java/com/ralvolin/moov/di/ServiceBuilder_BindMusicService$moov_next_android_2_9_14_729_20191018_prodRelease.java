/*
 * Gives MusicService member injection by registering a subcomponent whose factory is stored under
 * MusicService.class in the parent component's multibound injector map.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.music.MusicService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease.MusicServiceSubcomponent.class)
public abstract class ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease {
  private ServiceBuilder_BindMusicService$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  /**
   * IntoMap with ClassKey merges this entry with those from other modules into one map, keyed by
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(MusicService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MusicServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MusicServiceSubcomponent extends AndroidInjector<MusicService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MusicService> {}
  }
}

/*
 * Dagger Android module that registers a subcomponent for MusicService and puts that
 * subcomponent's builder into the service injector map, keyed by the MusicService class. Injecting
 * a MusicService looks up its factory by that key.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.music.MusicService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindMusicService.MusicServiceSubcomponent.class)
public abstract class ServiceBuilder_BindMusicService {
  private ServiceBuilder_BindMusicService() {}

  @Subcomponent
  public interface MusicServiceSubcomponent extends AndroidInjector<MusicService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MusicService> {}
  }

  /**
   * The builder already is an AndroidInjector.Factory, so this abstract binding is only an upcast
   * and has no body.
   */
  @Binds
  @IntoMap
  @ServiceKey(MusicService.class)
  abstract AndroidInjector.Factory<? extends Service>
      bindAndroidInjectorFactory(MusicServiceSubcomponent.Builder builder);
}

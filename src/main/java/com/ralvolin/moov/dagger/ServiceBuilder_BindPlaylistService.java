/*
 * Registers a PlaylistService subcomponent with Dagger Android. Its builder goes into the
 * multibound service injector map under the PlaylistService class key, so that the map lookup for
 * a PlaylistService returns this factory.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.service.PlaylistService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindPlaylistService.PlaylistServiceSubcomponent.class)
public abstract class ServiceBuilder_BindPlaylistService {
  /**
   * A private constructor on an abstract class: the class exists only to carry its module
   * annotations.
   */
  private ServiceBuilder_BindPlaylistService() {}

  @Subcomponent
  public interface PlaylistServiceSubcomponent extends AndroidInjector<PlaylistService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlaylistService> {}
  }

  /**
   * Binding the builder as a Factory adds no logic, because AndroidInjector.Builder already
   * implements that interface.
   */
  @Binds
  @IntoMap
  @ServiceKey(PlaylistService.class)
  abstract AndroidInjector.Factory<? extends Service>
      bindAndroidInjectorFactory(PlaylistServiceSubcomponent.Builder builder);
}

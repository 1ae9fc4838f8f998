/*
 * Registers RemoteFetchService with dagger.android: a subcomponent dedicated to that service
 * injects its members, and the subcomponent's factory is bound into the class-keyed injector map.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease.RemoteFetchServiceSubcomponent.class)
public abstract class ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease {
  private ServiceBuilder_BindRemoteFetchService$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RemoteFetchService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemoteFetchServiceSubcomponent.Factory builder);

  /**
   * Each subcomponent created by this Factory receives the service instance itself and can see the
   * bindings of the parent component that includes this module.
   */
  @Subcomponent
  public interface RemoteFetchServiceSubcomponent extends AndroidInjector<RemoteFetchService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteFetchService> {}
  }
}

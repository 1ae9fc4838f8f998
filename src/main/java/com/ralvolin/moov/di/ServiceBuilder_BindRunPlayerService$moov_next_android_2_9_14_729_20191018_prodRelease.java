/*
 * Wires RunPlayerService into dagger.android, declaring a subcomponent that injects the service
 * and placing its factory in the injector map under RunPlayerService.class.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.running.service.RunPlayerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease.RunPlayerServiceSubcomponent.class)
public abstract class ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease {
  private ServiceBuilder_BindRunPlayerService$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  /**
   * The map holds the Factory, so each create call builds a new subcomponent for the service
   * instance passed in.
   */
  @Binds
  @IntoMap
  @ClassKey(RunPlayerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RunPlayerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface RunPlayerServiceSubcomponent extends AndroidInjector<RunPlayerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RunPlayerService> {}
  }
}

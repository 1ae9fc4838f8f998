/*
 * Enables injection of CleanContentService by binding a factory for its own subcomponent into the
 * parent component's map keyed by CleanContentService.class.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.service.CleanContentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease.CleanContentServiceSubcomponent.class)
public abstract class ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease {
  private ServiceBuilder_BindRunCleanContentService$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  /**
   * The map key comes from ClassKey, not from the method name, so this entry sits under
   * CleanContentService.class.
   */
  @Binds
  @IntoMap
  @ClassKey(CleanContentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CleanContentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface CleanContentServiceSubcomponent extends AndroidInjector<CleanContentService> {
    /**
     * Calling this Factory with a service yields the injector for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CleanContentService> {}
  }
}

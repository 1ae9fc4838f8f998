/*
 * Makes DownloadService injectable through dagger.android, mapping DownloadService.class to a
 * factory for a subcomponent that injects that one service type.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.service.DownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease.DownloadServiceSubcomponent.class)
public abstract class ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease {
  private ServiceBuilder_BindDownloadService$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadService> {}
  }
}

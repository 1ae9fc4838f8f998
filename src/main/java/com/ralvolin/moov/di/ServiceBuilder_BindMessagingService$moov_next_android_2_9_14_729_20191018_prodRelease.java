/*
 * Contributes MessagingService to the dagger.android injector map: the entry's key is
 * MessagingService.class and its value is a factory for a subcomponent that injects the service.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.firebase.MessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease.MessagingServiceSubcomponent.class)
public abstract class ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease {
  private ServiceBuilder_BindMessagingService$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessagingServiceSubcomponent.Factory builder);

  /**
   * The AndroidInjector type argument matches the ClassKey above; the factory found under that key
   * injects exactly this type.
   */
  @Subcomponent
  public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagingService> {}
  }
}

/*
 * Dagger module declaring the injector subcomponent for MessagingService and registering its
 * builder in the service injector map under MessagingService.class.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.firebase.MessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindMessagingService.MessagingServiceSubcomponent.class)
public abstract class ServiceBuilder_BindMessagingService {
  private ServiceBuilder_BindMessagingService() {}

  @Binds
  @IntoMap
  @ServiceKey(MessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(MessagingServiceSubcomponent.Builder builder);

  /**
   * The nested builder seeds the subcomponent with the MessagingService instance that is about to
   * be injected.
   */
  @Subcomponent
  public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessagingService> {}
  }
}

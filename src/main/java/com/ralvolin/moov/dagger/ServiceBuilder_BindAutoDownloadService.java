/*
 * Dagger module declaring the injector subcomponent for AutoDownloadService and binding its
 * builder into the service injector map under that class, which is how dagger.android finds the
 * injector for this service.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.service.AutoDownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindAutoDownloadService.AutoDownloadServiceSubcomponent.class)
public abstract class ServiceBuilder_BindAutoDownloadService {
  private ServiceBuilder_BindAutoDownloadService() {}

  /**
   * The map key is the class object, so only one factory may exist for AutoDownloadService.
   */
  @Binds
  @IntoMap
  @ServiceKey(AutoDownloadService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(AutoDownloadServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface AutoDownloadServiceSubcomponent extends AndroidInjector<AutoDownloadService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AutoDownloadService> {}
  }
}

/*
 * Dagger module that makes DownloadService injectable: it declares a subcomponent for the service
 * and maps DownloadService.class to the subcomponent's builder.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.service.DownloadService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindDownloadService.DownloadServiceSubcomponent.class)
public abstract class ServiceBuilder_BindDownloadService {
  private ServiceBuilder_BindDownloadService() {}

  /**
   * The wildcard factory type lets the entries for every service share one map from service class
   * to factory.
   */
  @Binds
  @IntoMap
  @ServiceKey(DownloadService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(DownloadServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadService> {}
  }
}

/*
 * Dagger module wiring CleanContentService into dagger.android: it declares a members-injection
 * subcomponent for the service and maps the service class to that subcomponent's builder.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.service.CleanContentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindCleanContentService.CleanContentServiceSubcomponent.class)
public abstract class ServiceBuilder_BindCleanContentService {
  private ServiceBuilder_BindCleanContentService() {}

  @Binds
  @IntoMap
  @ServiceKey(CleanContentService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(CleanContentServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface CleanContentServiceSubcomponent extends AndroidInjector<CleanContentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CleanContentService> {}
  }
}

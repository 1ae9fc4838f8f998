/*
 * Dagger module that registers an injector for ContentPatchService by declaring its subcomponent
 * and binding the subcomponent builder into the service injector map, keyed by the service class.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.service.ContentPatchService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindContentPatchService.ContentPatchServiceSubcomponent.class)
public abstract class ServiceBuilder_BindContentPatchService {
  private ServiceBuilder_BindContentPatchService() {}

  @Binds
  @IntoMap
  @ServiceKey(ContentPatchService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(ContentPatchServiceSubcomponent.Builder builder);

  /**
   * The subcomponent is a child of whichever component installs this module, so it can draw on
   * that component's bindings.
   */
  @Subcomponent
  public interface ContentPatchServiceSubcomponent extends AndroidInjector<ContentPatchService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContentPatchService> {}
  }
}

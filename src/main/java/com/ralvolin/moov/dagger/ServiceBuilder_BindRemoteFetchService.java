/*
 * Wires RemoteFetchService into Dagger Android. It declares a subcomponent for that service and
 * places the subcomponent's builder into the service injector map under the RemoteFetchService
 * class key. An injection request for that service class resolves to this builder.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.widget.RemoteFetchService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
    ServiceBuilder_BindRemoteFetchService.RemoteFetchServiceSubcomponent.class)
public abstract class ServiceBuilder_BindRemoteFetchService {
  private ServiceBuilder_BindRemoteFetchService() {}

  @Subcomponent
  public interface RemoteFetchServiceSubcomponent extends AndroidInjector<RemoteFetchService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RemoteFetchService> {}
  }

  @Binds
  @IntoMap
  @ServiceKey(RemoteFetchService.class)
  abstract AndroidInjector.Factory<? extends Service>
      bindAndroidInjectorFactory(RemoteFetchServiceSubcomponent.Builder builder);
}

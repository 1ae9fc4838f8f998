/*
 * Declares a subcomponent for SyncDownloadService and contributes its builder to the Dagger
 * Android service injector map. The map key is the SyncDownloadService class, which is the key
 * that is looked up when an instance of that service asks to be injected.
 */
package com.ralvolin.moov.dagger;

import android.app.Service;

import com.ralvolin.moov.service.SyncDownloadService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindSyncDownloadService.SyncDownloadServiceSubcomponent.class)
public abstract class ServiceBuilder_BindSyncDownloadService {
  private ServiceBuilder_BindSyncDownloadService() {}

  @Subcomponent
  public interface SyncDownloadServiceSubcomponent
      extends AndroidInjector<SyncDownloadService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SyncDownloadService> {}
  }

  @Binds
  @IntoMap
  @ServiceKey(SyncDownloadService.class)
  abstract AndroidInjector.Factory<? extends Service>
      bindAndroidInjectorFactory(SyncDownloadServiceSubcomponent.Builder builder);
}

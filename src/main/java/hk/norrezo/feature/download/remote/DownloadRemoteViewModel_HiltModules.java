/*
 * Makes DownloadRemoteViewModel available to Hilt. BindsModule, in ViewModelComponent, maps the
 * class key to an injected instance typed as ViewModel. KeyModule, in ActivityRetainedComponent,
 * adds the same key to the HiltViewModelMap key set.
 */
package hk.norrezo.feature.download.remote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DownloadRemoteViewModel.class
)
public final class DownloadRemoteViewModel_HiltModules {
  private DownloadRemoteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadRemoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadRemoteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadRemoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Hooks DownloadRemoteDetailViewModel into Hilt's keyed view model lookup. The BindsModule
 * contribution lives in ViewModelComponent, where the SavedStateHandle the view model needs is
 * bound. The KeyModule contribution lives in ActivityRetainedComponent and only records the class
 * key.
 */
package hk.norrezo.feature.download.remote.detail;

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
    topLevelClass = DownloadRemoteDetailViewModel.class
)
public final class DownloadRemoteDetailViewModel_HiltModules {
  /**
   * Not instantiable; the class exists only as a container for the nested modules.
   */
  private DownloadRemoteDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadRemoteDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadRemoteDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadRemoteDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

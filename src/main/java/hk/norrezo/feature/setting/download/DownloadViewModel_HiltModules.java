/*
 * Registers DownloadViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the view model class. KeyModule is installed in the activity-retained component and adds the
 * class to the key set of injectable view models. BindsModule is installed in the view model
 * component and maps the same class key to the concrete instance typed as ViewModel. Both entries
 * use the same LazyClassKey, so the key set and the binding map line up.
 */
package hk.norrezo.feature.setting.download;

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
    topLevelClass = DownloadViewModel.class
)
public final class DownloadViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private DownloadViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadViewModel vm);
  }
}

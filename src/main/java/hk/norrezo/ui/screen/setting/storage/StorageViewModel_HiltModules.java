/*
 * Registers StorageViewModel with Hilt's view-model lookup through two modules. One adds its class
 * to the key set in the activity-retained component; the other binds the instance into the
 * view-model map in the view-model component.
 */
package hk.norrezo.ui.screen.setting.storage;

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
    topLevelClass = StorageViewModel.class
)
public final class StorageViewModel_HiltModules {
  private StorageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StorageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks presence; the key set records which view-model classes are
      // injectable.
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
    @LazyClassKey(StorageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StorageViewModel vm);
  }
}

/*
 * Registers StorageViewModel with Hilt. KeyModule puts a true entry for the class into the
 * activity-retained key set, so Hilt treats it as injectable. BindsModule binds the constructed
 * instance into the view-model-component map, keyed by class, and Hilt's view model factory reads
 * that map. @LazyClassKey keeps the keys as class names until a lookup resolves them.
 */
package hk.norrezo.feature.setting.storage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private StorageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StorageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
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

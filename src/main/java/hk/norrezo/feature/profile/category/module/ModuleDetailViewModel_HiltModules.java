/*
 * Registers ModuleDetailViewModel with Hilt through two modules. BindsModule, installed in the
 * view model component, adds the view model to a ViewModel map keyed by its class. KeyModule,
 * installed in the activity-retained component, adds the same class key to a key-set map. The
 * outer holder only groups the modules and cannot be instantiated.
 */
package hk.norrezo.feature.profile.category.module;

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
    topLevelClass = ModuleDetailViewModel.class
)
public final class ModuleDetailViewModel_HiltModules {
  private ModuleDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the ModuleDetailViewModel class key to the instance Hilt builds for it, typed as
     * ViewModel so the map holds one value type for all entries.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModuleDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModuleDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; the entry exists only to place the ModuleDetailViewModel class key
     * in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModuleDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

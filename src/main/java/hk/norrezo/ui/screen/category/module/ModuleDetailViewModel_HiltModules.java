/*
 * Two Hilt modules register ModuleDetailViewModel for Hilt's view model lookup. BindsModule is
 * installed in the ViewModel component and maps the view model's class key to the instance, so it
 * can be produced as a plain ViewModel. KeyModule is installed in the activity-retained component
 * and adds the same class key to the key set with the value true, which marks the class as one
 * Hilt may create.
 */
package hk.norrezo.ui.screen.category.module;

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
    topLevelClass = ModuleDetailViewModel.class
)
public final class ModuleDetailViewModel_HiltModules {
  private ModuleDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ModuleDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ModuleDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ModuleDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning beyond its presence, because only the key matters in the
      // key set.
      return true;
    }
  }
}

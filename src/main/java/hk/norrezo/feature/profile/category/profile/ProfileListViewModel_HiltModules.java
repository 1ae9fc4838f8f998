/*
 * Registers ProfileListViewModel with Hilt through two modules. BindsModule, in the view model
 * component, adds the view model to a ViewModel map keyed by its class. KeyModule, in the
 * activity-retained component, contributes that class key to a key-set map. The outer class only
 * holds the modules and has a private constructor.
 */
package hk.norrezo.feature.profile.category.profile;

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
    topLevelClass = ProfileListViewModel.class
)
public final class ProfileListViewModel_HiltModules {
  private ProfileListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ProfileListViewModel as ViewModel under its class key, so lookups by that class return
     * the instance Hilt constructs for it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true and is never varied; only the ProfileListViewModel key is
     * meaningful in this key-set map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

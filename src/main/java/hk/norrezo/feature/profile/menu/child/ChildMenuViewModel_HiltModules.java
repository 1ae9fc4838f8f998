/*
 * Registers ChildMenuViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, binds the view model into a ViewModel map under its class key. KeyModule, in
 * the ActivityRetainedComponent, adds that class key to the HiltViewModelMap.KeySet map with the
 * value true. Private constructors keep the holder and both modules from being instantiated.
 */
package hk.norrezo.feature.profile.menu.child;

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
    topLevelClass = ChildMenuViewModel.class
)
public final class ChildMenuViewModel_HiltModules {
  private ChildMenuViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps ChildMenuViewModel to the ViewModel type under its class key, so a lookup by that class
     * resolves to this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChildMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChildMenuViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the class key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChildMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

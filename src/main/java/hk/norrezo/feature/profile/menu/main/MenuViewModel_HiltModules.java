/*
 * Registers MenuViewModel with Hilt's view model lookup. BindsModule, in the ViewModelComponent,
 * binds the view model into a ViewModel map under its class key. KeyModule, in the
 * ActivityRetainedComponent, adds the same class key to the HiltViewModelMap.KeySet map. Private
 * constructors prevent instances of the holder and both modules.
 */
package hk.norrezo.feature.profile.menu.main;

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
    topLevelClass = MenuViewModel.class
)
public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MenuViewModel as a ViewModel map entry keyed by its class, so a lookup by
     * MenuViewModel.class resolves here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry serves only to mark the class key as present in the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

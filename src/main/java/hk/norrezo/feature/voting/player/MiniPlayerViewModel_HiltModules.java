/*
 * Registers MiniPlayerViewModel with Hilt's ViewModel support in two halves. BindsModule,
 * installed in ViewModelComponent, puts the view model into the map of ViewModels under its class
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 * Both halves use LazyClassKey, so the key is the class name as a string.
 */
package hk.norrezo.feature.voting.player;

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
    topLevelClass = MiniPlayerViewModel.class
)
public final class MiniPlayerViewModel_HiltModules {
  /**
   * Private constructor because the outer class only groups the two nested modules and is never
   * created.
   */
  private MiniPlayerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares that a MiniPlayerViewModel fills the ViewModel map entry for its class key, so the
     * method needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MiniPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MiniPlayerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MiniPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry is recorded by its class key, and the value stored with it is this fixed
      // true.
      return true;
    }
  }
}

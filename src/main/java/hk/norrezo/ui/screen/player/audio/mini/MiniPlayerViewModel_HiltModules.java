/*
 * Registers MiniPlayerViewModel with Hilt's view model lookup through two modules keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the class to the key set.
 * BindsModule, installed in the view model component, maps the same class key to the injected
 * instance.
 */
package hk.norrezo.ui.screen.player.audio.mini;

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
    topLevelClass = MiniPlayerViewModel.class
)
public final class MiniPlayerViewModel_HiltModules {
  private MiniPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MiniPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Supplies the constant true as the value of the entry keyed by MiniPlayerViewModel.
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
    @LazyClassKey(MiniPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MiniPlayerViewModel vm);
  }
}

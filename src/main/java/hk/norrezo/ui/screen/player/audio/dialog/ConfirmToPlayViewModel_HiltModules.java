/*
 * Registers ConfirmToPlayViewModel with Hilt's view model map through two Dagger modules.
 * KeyModule, installed in the activity-retained component, adds a true marker under the view
 * model's lazy class key to the key set. BindsModule, installed in the view model component, binds
 * the class into the ViewModel map under that same key.
 */
package hk.norrezo.ui.screen.player.audio.dialog;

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
    topLevelClass = ConfirmToPlayViewModel.class
)
public final class ConfirmToPlayViewModel_HiltModules {
  private ConfirmToPlayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmToPlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only flags presence; the map key carries the meaning.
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
    @LazyClassKey(ConfirmToPlayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmToPlayViewModel vm);
  }
}

/*
 * Declares the two Hilt modules that register ShazamViewModel. KeyModule, in the activity-retained
 * component, adds a true entry under the view model's class key to the KeySet map. BindsModule, in
 * the view-model component, binds the concrete class as a ViewModel in the HiltViewModelMap under
 * that same key.
 */
package hk.norrezo.ui.screen.search.global.shazam;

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
    topLevelClass = ShazamViewModel.class
)
public final class ShazamViewModel_HiltModules {
  private ShazamViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShazamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(ShazamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShazamViewModel vm);
  }
}

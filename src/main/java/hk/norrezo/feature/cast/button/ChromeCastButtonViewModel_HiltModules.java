/*
 * Wires ChromeCastButtonViewModel into Hilt: KeyModule adds its class to the key set in the
 * activity-retained component, and BindsModule binds the instance into the ViewModel map in the
 * ViewModel component. Both use the same lazy class key.
 */
package hk.norrezo.feature.cast.button;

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
    topLevelClass = ChromeCastButtonViewModel.class
)
public final class ChromeCastButtonViewModel_HiltModules {
  private ChromeCastButtonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters; the provided value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChromeCastButtonViewModel.class)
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

    /**
     * Exposes the injected ChromeCastButtonViewModel as a ViewModel map entry whose key must match
     * the key-set entry above.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChromeCastButtonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChromeCastButtonViewModel vm);
  }
}

/*
 * Hilt modules that register SpecialViewModel. The key module marks the class as a Hilt view model
 * in the activity-retained component. The binds module maps the same class key to the constructed
 * instance in the view model component, so lookups by class find the instance only after the key
 * check passes.
 */
package hk.norrezo.feature.profile.library.special;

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
    topLevelClass = SpecialViewModel.class
)
public final class SpecialViewModel_HiltModules {
  private SpecialViewModel_HiltModules() {
  }

  /**
   * Contributes a true entry keyed by SpecialViewModel to the HiltViewModelMap.KeySet map; only
   * the key's presence matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SpecialViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the injected SpecialViewModel into the ViewModel-typed map under the same lazy class key
   * used by KeyModule.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SpecialViewModel.class)
    public abstract ViewModel binds(SpecialViewModel vm);
  }
}

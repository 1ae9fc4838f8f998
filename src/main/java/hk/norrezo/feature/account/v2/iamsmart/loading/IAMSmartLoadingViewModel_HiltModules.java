/*
 * Registers IAMSmartLoadingViewModel with Hilt's view-model machinery in two halves. BindsModule,
 * installed in the view-model component, puts the view model into the Hilt view-model map under a
 * lazy class key, so it can be built on request. KeyModule, installed in the activity-retained
 * component, adds the same class key to the key set, marking the class as a Hilt view model before
 * any instance exists.
 */
package hk.norrezo.feature.account.v2.iamsmart.loading;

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
    topLevelClass = IAMSmartLoadingViewModel.class
)
public final class IAMSmartLoadingViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private IAMSmartLoadingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IAMSmartLoadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IAMSmartLoadingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IAMSmartLoadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the registration; the true value only marks its presence in the map.
      return true;
    }
  }
}

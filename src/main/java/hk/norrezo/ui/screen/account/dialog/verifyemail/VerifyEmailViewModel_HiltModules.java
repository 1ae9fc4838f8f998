/*
 * Holds two Hilt modules for VerifyEmailViewModel, both keyed by its class. The one installed in
 * the view model component binds the instance as a ViewModel into the Hilt view model map. The one
 * installed in the activity-retained component adds the same class key to the key set. The outer
 * class only nests them and cannot be instantiated.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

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

@OriginatingElement(topLevelClass = VerifyEmailViewModel.class)
public final class VerifyEmailViewModel_HiltModules {
  private VerifyEmailViewModel_HiltModules() {
  }

  /**
   * Binds {@link VerifyEmailViewModel} into the Hilt view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(VerifyEmailViewModel.class)
    public abstract ViewModel binds(VerifyEmailViewModel vm);
  }

  /**
   * Registers {@link VerifyEmailViewModel} among the Hilt view model keys.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set uses only the presence of the key; the value is always true.
      return true;
    }

    private KeyModule() {
    }
  }
}

/*
 * Registers RequireLoginViewModel with Hilt through two modules. BindsModule lives in the view
 * model component and places the injected instance into the Hilt view model map under its class
 * key. KeyModule lives in the activity-retained component and adds the same class key to the key
 * set with the value true.
 */
package hk.norrezo.ui.screen.account.dialog.requirelogin;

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
    topLevelClass = RequireLoginViewModel.class
)
public final class RequireLoginViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated; it only groups the
   * nested modules.
   */
  private RequireLoginViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequireLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequireLoginViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequireLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This always returns true; the class key on the method identifies the entry.
      return true;
    }
  }
}

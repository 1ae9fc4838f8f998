/*
 * Registers LoginRegisterViewModel with Hilt's ViewModel maps in two steps. KeyModule, installed
 * in the activity-retained component, adds the class to a key set. BindsModule, installed in the
 * ViewModel component, maps the same class to the concrete instance, so a lookup by class yields
 * it.
 */
package hk.norrezo.ui.screen.account.loginregister;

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
    topLevelClass = LoginRegisterViewModel.class
)
public final class LoginRegisterViewModel_HiltModules {
  private LoginRegisterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters; the true value carries no information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoginRegisterViewModel.class)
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
    @LazyClassKey(LoginRegisterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginRegisterViewModel vm);
  }
}

/*
 * Registers RegisterViewModel in the view model lookup through two modules. KeyModule is installed
 * in the activity-retained component and adds the class to the key set with the value true.
 * BindsModule is in the view-model component and maps the same lazy class key to the
 * RegisterViewModel instance, typed as ViewModel. The private constructors keep the holder and
 * both modules from being instantiated.
 */
package hk.norrezo.ui.screen.account.register;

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
    topLevelClass = RegisterViewModel.class
)
public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterViewModel.class)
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
    @LazyClassKey(RegisterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterViewModel vm);
  }
}

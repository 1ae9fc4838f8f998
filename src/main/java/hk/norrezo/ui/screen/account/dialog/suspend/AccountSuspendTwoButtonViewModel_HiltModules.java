/*
 * Registers AccountSuspendTwoButtonViewModel with Hilt's view model lookup through two Dagger
 * modules that share one lazy class key. KeyModule, installed in the activity-retained component,
 * adds the class to the set of known view model keys. BindsModule, installed in the view model
 * component, maps the same key to the instance so it can be created by class.
 */
package hk.norrezo.ui.screen.account.dialog.suspend;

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
    topLevelClass = AccountSuspendTwoButtonViewModel.class
)
public final class AccountSuspendTwoButtonViewModel_HiltModules {
  private AccountSuspendTwoButtonViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountSuspendTwoButtonViewModel.class)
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

    /**
     * Uses the same class key as KeyModule, so the key-set entry and this binding refer to one
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountSuspendTwoButtonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSuspendTwoButtonViewModel vm);
  }
}

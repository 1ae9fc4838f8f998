/*
 * Registers CreditCardExpiryViewModel with Hilt through two modules keyed by the same class.
 * KeyModule adds the class to the view model key set at activity-retained scope, and BindsModule
 * maps the class to its instance inside the view model component.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard;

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
    topLevelClass = CreditCardExpiryViewModel.class
)
public final class CreditCardExpiryViewModel_HiltModules {
  /**
   * The holder has only nested modules, so it is never instantiated.
   */
  private CreditCardExpiryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's class key is what records the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreditCardExpiryViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(CreditCardExpiryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardExpiryViewModel vm);
  }
}

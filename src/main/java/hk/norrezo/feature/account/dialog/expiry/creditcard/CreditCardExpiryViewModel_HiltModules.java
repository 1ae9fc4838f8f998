/*
 * Registers CreditCardExpiryViewModel with Hilt's view model lookup through two modules.
 * KeyModule, installed in the activity-retained component, adds the class to the key set that
 * lists the available view models. BindsModule, installed in the view model component, maps the
 * same class key to the injected instance typed as ViewModel. Both use the same LazyClassKey, so
 * the two entries must name the same class.
 */
package hk.norrezo.feature.account.dialog.expiry.creditcard;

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
  private CreditCardExpiryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is only a marker, because the presence of the class key in the key set is
     * what counts.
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

    /**
     * Binds instead of provides, so the instance comes from the view model's own injected
     * construction rather than being built here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreditCardExpiryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardExpiryViewModel vm);
  }
}

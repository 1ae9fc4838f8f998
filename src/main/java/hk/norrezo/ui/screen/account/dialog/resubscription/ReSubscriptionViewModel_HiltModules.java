/*
 * Registers ReSubscriptionViewModel with Hilt through two nested modules. BindsModule is installed
 * in the view model component and binds the injected instance into the Hilt view model map under
 * its class key. KeyModule is installed in the activity-retained component and contributes the
 * same class key to the key set with the value true.
 */
package hk.norrezo.ui.screen.account.dialog.resubscription;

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
    topLevelClass = ReSubscriptionViewModel.class
)
public final class ReSubscriptionViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, because the outer class only groups the two
   * modules.
   */
  private ReSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReSubscriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReSubscriptionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReSubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This always returns true; the entry is identified by the view model class key on the
      // method.
      return true;
    }
  }
}

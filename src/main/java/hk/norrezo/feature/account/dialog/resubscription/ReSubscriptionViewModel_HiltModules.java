/*
 * Registers ReSubscriptionViewModel with Hilt's view model lookup through two modules. KeyModule,
 * installed in the activity-retained component, adds the class as a key to the
 * HiltViewModelMap.KeySet map. BindsModule, installed in the view model component, maps the same
 * class key to the instance, exposed as ViewModel. Both entries use the same @LazyClassKey, so
 * they must change together.
 */
package hk.norrezo.feature.account.dialog.resubscription;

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
    topLevelClass = ReSubscriptionViewModel.class
)
public final class ReSubscriptionViewModel_HiltModules {
  private ReSubscriptionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReSubscriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is the constant true. It is the entry's key that names the view model class.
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
    @LazyClassKey(ReSubscriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReSubscriptionViewModel viewModel);
  }
}

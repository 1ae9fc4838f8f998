/*
 * Holds the two Hilt modules that register Upsell24bitViewModel. KeyModule, installed in the
 * activity-retained component, adds the class to Hilt's set of view model keys. BindsModule,
 * installed in the view model component, maps that same class key to the concrete view model. The
 * outer class only groups the two modules and cannot be created.
 */
package hk.norrezo.ui.screen.account.dialog.upsell;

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
    topLevelClass = Upsell24bitViewModel.class
)
public final class Upsell24bitViewModel_HiltModules {
  private Upsell24bitViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Upsell24bitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Upsell24bitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Upsell24bitViewModel vm);
  }
}

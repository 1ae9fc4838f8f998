/*
 * Registers DarkModeViewModel with Hilt using two modules keyed by the same class. KeyModule,
 * installed in the activity-retained component, adds the class to the key set of Hilt view models.
 * BindsModule, installed in the view-model component, binds the instance built through
 * DarkModeViewModel_Factory to ViewModel under that key.
 */
package hk.norrezo.feature.setting.darkmode;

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
    topLevelClass = DarkModeViewModel.class
)
public final class DarkModeViewModel_HiltModules {
  private DarkModeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DarkModeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant placeholder value; only the class key of the entry matters.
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
    @LazyClassKey(DarkModeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DarkModeViewModel vm);
  }
}

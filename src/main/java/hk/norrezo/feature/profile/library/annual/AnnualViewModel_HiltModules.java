/*
 * Registers AnnualViewModel with Hilt's view model lookup through two nested modules. BindsModule,
 * installed in the view model component, maps the AnnualViewModel class key to the injected
 * instance typed as ViewModel. KeyModule, installed in the activity-retained component, adds the
 * same class key with the value true to the key set, so the class is recognised as injectable. All
 * three classes have private constructors and exist only to carry these declarations.
 */
package hk.norrezo.feature.profile.library.annual;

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
    topLevelClass = AnnualViewModel.class
)
public final class AnnualViewModel_HiltModules {
  private AnnualViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnnualViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnnualViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnnualViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

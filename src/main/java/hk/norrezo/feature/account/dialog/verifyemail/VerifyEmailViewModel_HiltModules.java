/*
 * Registers VerifyEmailViewModel with Hilt's view-model lookup through two modules keyed by the
 * same class. KeyModule is installed in the activity-retained component and adds the class to the
 * key set. BindsModule is installed in the view-model component and maps that key to the view
 * model as a ViewModel. If the two keys do not name the same class, the entries no longer line up.
 */
package hk.norrezo.feature.account.dialog.verifyemail;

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
    topLevelClass = VerifyEmailViewModel.class
)
public final class VerifyEmailViewModel_HiltModules {
  /**
   * Only holds nested modules and is never instantiated.
   */
  private VerifyEmailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. The map entry is keyed by VerifyEmailViewModel, so providing it records that
      // class in the key set.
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
    @LazyClassKey(VerifyEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyEmailViewModel vm);
  }
}

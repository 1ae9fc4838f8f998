/*
 * Registers ConfirmToPlayViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the view-model component, puts the instance into a map keyed by its class.
 * KeyModule, installed in the activity-retained component, puts the same class key into the key
 * set. Both entries share that one class key.
 */
package hk.norrezo.feature.audioplayer.dialog;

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
    topLevelClass = ConfirmToPlayViewModel.class
)
public final class ConfirmToPlayViewModel_HiltModules {
  private ConfirmToPlayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmToPlayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmToPlayViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmToPlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Membership comes from the map key; the constant value carries no other choice.
      return true;
    }
  }
}

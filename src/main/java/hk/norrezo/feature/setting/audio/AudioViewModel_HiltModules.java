/*
 * Registers AudioViewModel with Hilt's ViewModel support through two modules that use the same
 * class key. KeyModule is installed in the activity-retained component and adds the class to the
 * key set of Hilt view models. BindsModule is installed in the view-model component and maps that
 * key to the injected AudioViewModel, exposed as a ViewModel. If the two keys differed, a lookup
 * would not reach the instance.
 */
package hk.norrezo.feature.setting.audio;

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
    topLevelClass = AudioViewModel.class
)
public final class AudioViewModel_HiltModules {
  private AudioViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; only the map key carries information.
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
    @LazyClassKey(AudioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioViewModel vm);
  }
}

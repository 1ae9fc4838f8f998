/*
 * Registers AudioMoreViewModel with Hilt through two nested modules that share one LazyClassKey.
 * KeyModule, in the activity-retained component, lists the class in the key set of Hilt view
 * models. BindsModule, in the view-model component, maps the same key to the injected instance as
 * a ViewModel.
 */
package hk.norrezo.feature.profile.library.product.audio;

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
    topLevelClass = AudioMoreViewModel.class
)
public final class AudioMoreViewModel_HiltModules {
  private AudioMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true; only the presence of the class key marks the view model.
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
    @LazyClassKey(AudioMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AudioMoreViewModel vm);
  }
}

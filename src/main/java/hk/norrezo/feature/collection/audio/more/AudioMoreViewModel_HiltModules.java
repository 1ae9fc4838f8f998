/*
 * Registers AudioMoreViewModel with Hilt's ViewModel lookup through two map entries, both lazily
 * keyed by the AudioMoreViewModel class. KeyModule sits in the activity-retained component and
 * adds the class to the key set. BindsModule sits in the ViewModel component and maps the same key
 * to the injected AudioMoreViewModel as a ViewModel.
 */
package hk.norrezo.feature.collection.audio.more;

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
  /**
   * The private constructor keeps this class a holder for the nested modules only.
   */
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
      // The value is fixed; the entry's key is what counts.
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
    @HiltViewModelMap
    @LazyClassKey(AudioMoreViewModel.class)
    public abstract ViewModel binds(AudioMoreViewModel vm);
  }
}

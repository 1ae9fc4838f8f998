/*
 * Hilt module pair that registers CreatePlaylistViewModel for Hilt view model creation.
 * BindsModule, installed in the view model component, puts the instance into the view model map
 * under a lazy class key; KeyModule, in the activity-retained component, adds the same class key
 * to the key set with a fixed true value. The private constructors keep the outer class and both
 * modules from being instantiated outside this class.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create;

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
    topLevelClass = CreatePlaylistViewModel.class
)
public final class CreatePlaylistViewModel_HiltModules {
  private CreatePlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreatePlaylistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePlaylistViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatePlaylistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

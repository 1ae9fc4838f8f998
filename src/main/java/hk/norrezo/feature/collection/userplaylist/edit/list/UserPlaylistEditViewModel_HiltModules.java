/*
 * Registers the edit view model with Hilt in two parts. BindsModule, installed in the view-model
 * component, puts the injected instance into the view-model map under its class key. KeyModule,
 * installed in the activity-retained component, adds the same class key to a key set that marks
 * the class as Hilt-provided.
 */
package hk.norrezo.feature.collection.userplaylist.edit.list;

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
    topLevelClass = UserPlaylistEditViewModel.class
)
public final class UserPlaylistEditViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * modules.
   */
  private UserPlaylistEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserPlaylistEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

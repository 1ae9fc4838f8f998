/*
 * Registers UserPlaylistEditInfoViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, adds the view model to the ViewModel map under its class
 * key. KeyModule, installed in the ActivityRetainedComponent, adds a true flag under the same
 * class key to the key set. Both entries use the same LazyClassKey, which links the flag to the
 * binding.
 */
package hk.norrezo.ui.screen.collection.userplaylist.edit.info;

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
    topLevelClass = UserPlaylistEditInfoViewModel.class
)
public final class UserPlaylistEditInfoViewModel_HiltModules {
  /**
   * The private constructor stops instances; this class only groups the two modules.
   */
  private UserPlaylistEditInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserPlaylistEditInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistEditInfoViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistEditInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry's class key is what it contributes.
      return true;
    }
  }
}

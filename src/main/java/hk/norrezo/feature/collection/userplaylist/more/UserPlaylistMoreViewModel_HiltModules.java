/*
 * Registers UserPlaylistMoreViewModel with Hilt as two entries under the same lazy class key.
 * BindsModule, installed in ViewModelComponent, maps the key to the view model as a ViewModel.
 * KeyModule, installed in the activity-retained component, adds the key to the HiltViewModelMap
 * key set.
 */
package hk.norrezo.feature.collection.userplaylist.more;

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
    topLevelClass = UserPlaylistMoreViewModel.class
)
public final class UserPlaylistMoreViewModel_HiltModules {
  private UserPlaylistMoreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserPlaylistMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistMoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is a fixed marker; only the key placed in the set carries meaning.
      return true;
    }
  }
}

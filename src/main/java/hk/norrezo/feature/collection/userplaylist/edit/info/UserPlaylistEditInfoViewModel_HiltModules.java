/*
 * Registers UserPlaylistEditInfoViewModel in Hilt's view model maps using the class as a lazy key.
 * KeyModule, in the activity-retained component, contributes the key to the key set. BindsModule,
 * in the view model component, maps that key to the view model instance. A lookup succeeds only
 * when both contributions use the same class key.
 */
package hk.norrezo.feature.collection.userplaylist.edit.info;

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

/**
 * A generated module to help {@link androidx.lifecycle.viewmodel.hilt.HiltViewModelFactory}
 * inject {@link androidx.lifecycle.ViewModel}s.
 */
@OriginatingElement(
    topLevelClass = UserPlaylistEditInfoViewModel.class
)
public final class UserPlaylistEditInfoViewModel_HiltModules {
  /**
   * The outer class exists only to hold the nested modules, so it is never constructed.
   */
  private UserPlaylistEditInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserPlaylistEditInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; only the presence of the key under this class matters.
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
    @LazyClassKey(UserPlaylistEditInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserPlaylistEditInfoViewModel vm);
  }
}

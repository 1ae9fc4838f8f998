/*
 * Registers ConcertEditViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map in ViewModelComponent, and KeyModule adds
 * its class key to the key set in ActivityRetainedComponent.
 */
package hk.norrezo.feature.collection.concert.edit;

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
    topLevelClass = ConcertEditViewModel.class
)
public final class ConcertEditViewModel_HiltModules {
  private ConcertEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ConcertEditViewModel.class)
    public abstract ViewModel binds(ConcertEditViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ConcertEditViewModel.class)
    public static boolean provide() {
      // True is only a fixed marker; the key's presence in the set is what matters.
      return true;
    }
  }
}

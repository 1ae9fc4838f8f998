/*
 * Registers ConcertViewModel with Hilt's view model lookup. BindsModule maps the instance under
 * its class in ViewModelComponent, and KeyModule records the class key in
 * ActivityRetainedComponent's key set.
 */
package hk.norrezo.feature.collection.concert.main;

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
    topLevelClass = ConcertViewModel.class
)
public final class ConcertViewModel_HiltModules {
  private ConcertViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ConcertViewModel.class)
    public abstract ViewModel binds(ConcertViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ConcertViewModel.class)
    public static boolean provide() {
      // Only the key matters; true is a fixed marker value.
      return true;
    }
  }
}

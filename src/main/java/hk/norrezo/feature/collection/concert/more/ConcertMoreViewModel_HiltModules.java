/*
 * Registers ConcertMoreViewModel with Hilt as two map entries, both under a lazy key of the view
 * model class. BindsModule, installed in ViewModelComponent, maps the key to the view model itself
 * as a ViewModel. KeyModule, installed in the activity-retained component, puts the same key into
 * the HiltViewModelMap key set.
 */
package hk.norrezo.feature.collection.concert.more;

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
    topLevelClass = ConcertMoreViewModel.class
)
public final class ConcertMoreViewModel_HiltModules {
  private ConcertMoreViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConcertMoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConcertMoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConcertMoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters, so the value is a constant true.
      return true;
    }
  }
}

/*
 * Registers CardViewModel with Hilt through two Dagger modules. BindsModule, in the view-model
 * component, adds CardViewModel to the ViewModel map under a lazy class key. KeyModule, in the
 * activity-retained component, adds the same key with the value true to the key set, which marks
 * the class as present. Private constructors prevent instantiation.
 */
package hk.norrezo.ui.screen.category.card;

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
    topLevelClass = CardViewModel.class
)
public final class CardViewModel_HiltModules {
  private CardViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

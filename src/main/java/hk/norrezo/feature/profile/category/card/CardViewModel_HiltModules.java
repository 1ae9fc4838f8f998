/*
 * Registers CardViewModel with Hilt through two nested modules. BindsModule puts the view model
 * into a class-keyed ViewModel map in the view model component. KeyModule adds the same class key
 * to a key set in the activity-retained component. The outer class only groups them, and its
 * private constructor stops it from being instantiated.
 */
package hk.norrezo.feature.profile.category.card;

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
    topLevelClass = CardViewModel.class
)
public final class CardViewModel_HiltModules {
  private CardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding exposes CardViewModel as a plain ViewModel under its own class key, so a lookup
     * by that class in the map yields an instance built through its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true and carries no information; only the key matters, marking
     * CardViewModel as a registered view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

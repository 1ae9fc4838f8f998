/*
 * Makes AdsViewModel available to Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, binds the concrete class into the ViewModel map under its class key.
 * KeyModule, installed in ActivityRetainedComponent, marks the same key in the key set, so Hilt
 * can check that the class is injectable without first building a ViewModelComponent.
 */
package hk.norrezo.feature.ads;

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
    topLevelClass = AdsViewModel.class
)
public final class AdsViewModel_HiltModules {
  private AdsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds is abstract because Dagger only needs the type mapping from AdsViewModel to ViewModel,
     * not a method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AdsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; only the presence of the key in the map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

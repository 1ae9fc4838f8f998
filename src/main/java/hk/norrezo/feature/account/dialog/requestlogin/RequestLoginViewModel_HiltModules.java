/*
 * Registers RequestLoginViewModel with Hilt's view model lookup through two nested Dagger modules
 * sharing one class key. KeyModule, in the activity-retained component, adds the class to the key
 * set of injectable view models. BindsModule, in the view model component, maps the same key to
 * the injected instance typed as ViewModel.
 */
package hk.norrezo.feature.account.dialog.requestlogin;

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
    topLevelClass = RequestLoginViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestLoginViewModel_HiltModules {
  // Only the nested modules are used, so the holder class has a private constructor.
  private RequestLoginViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value is a marker; the class key is what registers the view model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestLoginViewModel vm);
  }
}

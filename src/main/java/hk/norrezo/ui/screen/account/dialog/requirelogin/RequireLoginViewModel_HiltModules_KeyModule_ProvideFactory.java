/*
 * Supplies the key-set entry to Dagger. Both get and provide delegate to KeyModule.provide, so
 * they always yield true. create returns one shared instance held in a nested holder class.
 */
package hk.norrezo.ui.screen.account.dialog.requirelogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequireLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequireLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequireLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this only when InstanceHolder is first accessed, and class initialisation
     * makes that creation thread-safe without explicit locking.
     */
    static final RequireLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequireLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

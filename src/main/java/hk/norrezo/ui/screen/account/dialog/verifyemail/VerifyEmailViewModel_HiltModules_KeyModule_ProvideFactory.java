/*
 * Supplies the boolean key-set entry for VerifyEmailViewModel by delegating to KeyModule.provide.
 * The factory has no state, so create hands out one shared instance kept in a nested holder class.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on the first call to create, which builds the single
    // instance lazily.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static shortcut that skips the factory instance and returns the value from KeyModule directly.
   */
  public static boolean provide() {
    return VerifyEmailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

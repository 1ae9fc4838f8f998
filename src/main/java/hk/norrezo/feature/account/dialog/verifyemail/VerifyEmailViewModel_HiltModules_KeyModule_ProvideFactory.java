/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so the key-set entry for
 * VerifyEmailViewModel resolves like any other dependency. The factory holds no state. create()
 * always returns the one shared instance kept in InstanceHolder, and get() boxes the constant that
 * provide() returns.
 */
package hk.norrezo.feature.account.dialog.verifyemail;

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
    // Autoboxes the primitive true into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VerifyEmailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first initialized. JVM class initialization
     * runs once, so every caller gets the same object.
     */
    private static final VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

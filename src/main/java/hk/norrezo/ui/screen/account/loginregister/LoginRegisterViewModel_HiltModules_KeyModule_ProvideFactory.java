/*
 * Wraps KeyModule.provide() as a Dagger Factory so the key-set entry can be obtained through a
 * provider. get() boxes the primitive result into a Boolean.
 */
package hk.norrezo.ui.screen.account.loginregister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LoginRegisterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Returns one shared instance, which works because the factory holds no state. The holder class
   * creates that instance on first use through JVM class initialisation.
   */
  public static LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    static final LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

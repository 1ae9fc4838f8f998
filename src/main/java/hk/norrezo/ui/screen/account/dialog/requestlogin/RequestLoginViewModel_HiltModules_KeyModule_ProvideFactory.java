/*
 * Supplies the key-set flag from KeyModule.provide as a Factory the injection graph can read. The
 * factory keeps no state, so create returns one shared instance held in InstanceHolder. Both get
 * and the static provide forward to the module method, so every call yields true.
 */
package hk.norrezo.ui.screen.account.dialog.requestlogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to meet the Factory<Boolean> contract.
    return provide();
  }

  public static RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RequestLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until getInstance first runs, and JVM class
   * initialization makes sure it is built once even when first calls overlap.
   */
  public static final class InstanceHolder {
    private static final RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RequestLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

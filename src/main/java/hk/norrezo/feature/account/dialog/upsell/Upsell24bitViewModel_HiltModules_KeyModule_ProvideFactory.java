/*
 * Hands KeyModule's constant boolean to Dagger through one shared factory. create() returns the
 * InstanceHolder singleton. get() boxes provide(), which delegates to
 * Upsell24bitViewModel_HiltModules.KeyModule.provide(), so both always report the same value.
 */
package hk.norrezo.feature.account.dialog.upsell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return Upsell24bitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Constructed when InstanceHolder is first initialized, on the first create() call. The class
     * initializes only once, so every caller gets this object.
     */
    private static final Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static Upsell24bitViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

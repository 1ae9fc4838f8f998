/*
 * Supplies KeyModule's constant boolean to Dagger through one shared factory object. create()
 * returns the InstanceHolder singleton. get() boxes the result of provide(), and provide()
 * forwards to ReSubscriptionViewModel_HiltModules.KeyModule.provide(), so the value always matches
 * that module.
 */
package hk.norrezo.feature.account.dialog.resubscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ReSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first create() call.
     * The JVM initializes a class once, so every caller receives this same object.
     */
    private static final ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

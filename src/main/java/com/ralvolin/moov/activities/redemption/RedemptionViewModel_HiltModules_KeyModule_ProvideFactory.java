/*
 * Supplies, as a shared Factory, the Boolean value that RedemptionViewModel_HiltModules.KeyModule
 * contributes to Hilt's view-model key set.
 */
package com.ralvolin.moov.activities.redemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() to meet the Factory contract.
    return provide();
  }

  public static RedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RedemptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller receives the
   * same stateless instance.
   */
  public static final class InstanceHolder {
    private static final RedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedemptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static RedemptionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

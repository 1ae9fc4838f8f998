/*
 * Exposes ProductOffairViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean.
 * Because the factory keeps no state, one shared instance serves every caller. Both get and the
 * static provide reach the module method, so the result is always true.
 */
package hk.norrezo.feature.profile.library.product.offair;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductOffairViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, as Factory is typed on Boolean.
    return provide();
  }

  public static ProductOffairViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProductOffairViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded by create. JVM class initialization
   * makes that happen once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final ProductOffairViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductOffairViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProductOffairViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}

/*
 * Adapts AddViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean> held as a single
 * shared instance, so the key-set entry for AddViewModel is always true.
 */
package hk.norrezo.feature.download.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide(), giving the Boolean that Factory
    // requires.
    return provide();
  }

  public static AddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AddViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

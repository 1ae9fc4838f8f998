/*
 * Supplies the boolean key-set entry for CustomMediaRouteControllerViewModel by delegating to
 * KeyModule.provide through one shared, stateless factory instance.
 */
package hk.norrezo.feature.cast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomMediaRouteControllerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result, which is always true.
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomMediaRouteControllerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomMediaRouteControllerViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on the first create call, so the shared instance is built
  // lazily and exactly once under JVM class-initialisation rules.
  public static final class InstanceHolder {
    static final CustomMediaRouteControllerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomMediaRouteControllerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

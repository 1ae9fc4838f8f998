/*
 * Turns KeyModule.provide into a Factory<Boolean> and keeps one shared, stateless instance in a
 * holder class that is loaded on first use.
 */
package hk.norrezo.feature.download.remove;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RemoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true so that it fits the Boolean type that Factory expects.
    return provide();
  }

  public static RemoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the single holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoveViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RemoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

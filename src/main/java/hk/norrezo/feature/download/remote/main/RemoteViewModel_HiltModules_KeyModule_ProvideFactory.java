/*
 * Wraps KeyModule.provide as a stateless Factory<Boolean> and shares a single instance of it
 * through a lazily loaded holder class.
 */
package hk.norrezo.feature.download.remote.main;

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
public final class RemoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant result into a Boolean for the Factory contract.
    return provide();
  }

  public static RemoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, created when the holder class is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final RemoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes KeyModule.provide() as a factory for the key set entry. create() returns one shared
 * instance from InstanceHolder. Both get() and the static provide() delegate to
 * KeyModule.provide(), which always returns true, so the factory holds no state.
 */
package hk.norrezo.ui.screen.setting.debug;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DebugLogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebugLogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebugLogViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is created when this class is first initialized, on the first create()
  // call, and the class-initialization rules guarantee a single instance without explicit locking.
  public static final class InstanceHolder {
    static final DebugLogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugLogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

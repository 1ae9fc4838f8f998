/*
 * Dagger factory for KeyModule's key-set entry: get and the static provide both return the true
 * from KeyModule.provide(), and create hands out one shared instance held in a nested holder
 * class.
 */
package hk.norrezo.ui.screen.collection.audio.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioReorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioReorderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access, which happens in create, so the single stateless
   * INSTANCE is built lazily and reused by every caller.
   */
  public static final class InstanceHolder {
    static final AudioReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioReorderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

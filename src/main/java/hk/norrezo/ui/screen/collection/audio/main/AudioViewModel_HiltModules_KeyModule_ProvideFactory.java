/*
 * Supplies the key-set marker value as a Factory by delegating to KeyModule.provide(). create()
 * returns one shared instance from a nested holder class, built when the holder is first used; the
 * factory has no fields.
 */
package hk.norrezo.ui.screen.collection.audio.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static AudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

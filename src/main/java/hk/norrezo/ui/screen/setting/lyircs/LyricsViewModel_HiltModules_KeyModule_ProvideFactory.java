/*
 * Dagger factory for the KeyModule key-set entry: get and static provide both delegate to
 * KeyModule.provide, so every call returns true. create always returns one shared instance.
 */
package hk.norrezo.ui.screen.setting.lyircs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LyricsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LyricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LyricsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization creates INSTANCE once and thread-safely on first
   * access.
   */
  public static final class InstanceHolder {
    static final LyricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes the constant true from KeyModule.provide as a Boolean factory for the key-set entry of
 * LyricSnapDetailViewModel, using one shared instance.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive; the value is defined only in KeyModule.provide.
    return provide();
  }

  public static LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return LyricSnapDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first call to instance(), so INSTANCE is created lazily and once.
   */
  public static final class InstanceHolder {
    private static final LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LyricSnapDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

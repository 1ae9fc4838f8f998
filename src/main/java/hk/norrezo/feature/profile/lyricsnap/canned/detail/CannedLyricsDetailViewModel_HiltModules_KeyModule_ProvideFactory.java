/*
 * Supplies the constant true from KeyModule.provide as a Boolean for the key-set entry of
 * CannedLyricsDetailViewModel, through one shared factory instance.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive; the value is defined only in KeyModule.provide.
    return provide();
  }

  public static CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return CannedLyricsDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to instance(), so INSTANCE is created lazily
   * and only once under the JVM's class initialization rules.
   */
  public static final class InstanceHolder {
    private static final CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CannedLyricsDetailViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

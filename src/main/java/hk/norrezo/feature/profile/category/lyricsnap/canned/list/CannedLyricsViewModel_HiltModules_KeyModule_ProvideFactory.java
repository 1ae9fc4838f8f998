/*
 * Provides the CannedLyricsViewModel key string as a Factory<String> for the key set. get and the
 * static provide both call KeyModule.provide and check the result for null. The factory is
 * stateless, so create returns one instance held in InstanceHolder.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(CannedLyricsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created once, on the first call to create.
   */
  public static final class InstanceHolder {
    private static final CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CannedLyricsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

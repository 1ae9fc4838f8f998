/*
 * Supplies the key-set entry for VideoMoreViewModel to Dagger as a Boolean by delegating to
 * KeyModule.provide, which always returns true.
 */
package hk.norrezo.feature.collection.video.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so the method fits Factory<Boolean>.
    return provide();
  }

  public static VideoMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. That instance is
    // created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoMoreViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final VideoMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

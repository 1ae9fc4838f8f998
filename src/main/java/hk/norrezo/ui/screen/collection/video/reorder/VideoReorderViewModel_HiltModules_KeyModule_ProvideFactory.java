/*
 * Supplies the key-set marker for VideoReorderViewModel as a Factory by delegating to
 * KeyModule.provide, which always returns true. create returns one shared instance from
 * InstanceHolder, which is built on first access to that holder class.
 */
package hk.norrezo.ui.screen.collection.video.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoReorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean for the Factory interface.
    return provide();
  }

  public static VideoReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoReorderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoReorderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

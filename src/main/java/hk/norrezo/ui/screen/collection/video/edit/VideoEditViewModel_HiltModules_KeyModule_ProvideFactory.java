/*
 * Dagger factory for KeyModule's key-set entry, in which get and provide both delegate to
 * KeyModule.provide and so return true. create hands back one shared instance held in a nested
 * class, and that instance is built when the nested class is first initialized.
 */
package hk.norrezo.ui.screen.collection.video.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy the Factory of Boolean.
    return provide();
  }

  public static VideoEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the key-set marker for PlaylistEditViewModel as a Factory of Boolean by delegating to
 * KeyModule.provide. create returns one shared instance from InstanceHolder, which the JVM
 * initializes when create first touches it.
 */
package hk.norrezo.ui.screen.collection.playlist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide, because Factory must return an object.
    return provide();
  }

  public static PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaylistEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes the class once, so every call to create returns this one instance.
     */
    static final PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

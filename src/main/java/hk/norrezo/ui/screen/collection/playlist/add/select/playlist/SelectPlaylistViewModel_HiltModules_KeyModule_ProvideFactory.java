/*
 * Supplies the key-set marker for SelectPlaylistViewModel as a Factory of Boolean by delegating to
 * KeyModule.provide. create returns one shared instance held in InstanceHolder, and the JVM
 * initializes that holder the first time create touches it.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.playlist;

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
public final class SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true that provide returns, because Factory must return an object.
    return provide();
  }

  public static SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs class initialization once, so every call to create returns this same instance.
     */
    static final SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

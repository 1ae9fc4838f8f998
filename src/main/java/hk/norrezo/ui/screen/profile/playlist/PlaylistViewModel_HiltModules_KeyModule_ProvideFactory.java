/*
 * Supplies Boolean.TRUE for the view model key set by forwarding to KeyModule.provide, and shares
 * one stateless factory for every caller.
 */
package hk.norrezo.ui.screen.profile.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which the JVM creates only once, when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so that the key's value is defined in one place.
    return PlaylistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

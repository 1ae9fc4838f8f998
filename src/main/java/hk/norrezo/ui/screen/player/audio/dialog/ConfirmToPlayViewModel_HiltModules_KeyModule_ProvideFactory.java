/*
 * Dagger factory for the KeyModule boolean. get() and the static provide() both delegate to
 * KeyModule.provide(). Because the factory carries no state, create() always returns one shared
 * instance.
 */
package hk.norrezo.ui.screen.player.audio.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmToPlayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single factory is created
   * lazily when create() first runs.
   */
  public static final class InstanceHolder {
    static final ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmToPlayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the constant boolean that KeyModule contributes to the view model key set. get and
 * provide both delegate to KeyModule.provide, and create returns one shared instance.
 */
package hk.norrezo.ui.screen.download.remote.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use of create, so the single stateless instance is
   * built lazily without any locking code.
   */
  public static final class InstanceHolder {
    static final RemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

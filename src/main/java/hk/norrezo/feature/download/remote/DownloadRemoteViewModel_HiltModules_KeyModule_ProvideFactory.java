/*
 * Wraps DownloadRemoteViewModel_HiltModules.KeyModule.provide in a stateless Factory<Boolean>, so
 * the component can ask it for the key set entry. create() returns a single shared instance rather
 * than allocating per call.
 */
package hk.norrezo.feature.download.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadRemoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadRemoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadRemoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily when this holder class is first initialized, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    private static final DownloadRemoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadRemoteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

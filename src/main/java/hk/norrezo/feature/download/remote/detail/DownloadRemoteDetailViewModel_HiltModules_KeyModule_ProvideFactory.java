/*
 * Lets Dagger obtain the key set entry for DownloadRemoteDetailViewModel through the Factory
 * interface. Both get() and provide() end in KeyModule.provide, and since the factory has no
 * fields, a single instance serves all callers.
 */
package hk.norrezo.feature.download.remote.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadRemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the holder's instance, so repeated calls never allocate.
   */
  public static DownloadRemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadRemoteDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first access, which creates INSTANCE exactly once.
   */
  public static final class InstanceHolder {
    private static final DownloadRemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadRemoteDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes KeyModule.provide as a Factory<Boolean> for Dagger; get() boxes that same constant
 * result. Because the factory holds no state, create() hands out one shared instance.
 */
package hk.norrezo.feature.download.queue.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadQueueMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadQueueMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadQueueMoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: INSTANCE is built when the JVM initializes this class on the first
   * create() call, and class initialization runs only once.
   */
  public static final class InstanceHolder {
    private static final DownloadQueueMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadQueueMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

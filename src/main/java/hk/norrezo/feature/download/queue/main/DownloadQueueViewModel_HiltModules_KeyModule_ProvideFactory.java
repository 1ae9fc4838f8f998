/*
 * Supplies DownloadQueueViewModel's key-set entry to Dagger as a Boolean by delegating to
 * KeyModule.provide, which always returns true.
 */
package hk.norrezo.feature.download.queue.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadQueueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result so the method fits the Factory<Boolean> contract.
    return provide();
  }

  public static DownloadQueueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // With no state to hold, one shared factory instance serves every caller. It is created when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadQueueViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DownloadQueueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadQueueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

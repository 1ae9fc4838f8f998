/*
 * Supplies DownloadAddViewModel's key-set entry to Dagger as a Boolean by delegating to
 * KeyModule.provide, which always returns true.
 */
package hk.norrezo.feature.download.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean so the method satisfies Factory<Boolean>.
    return provide();
  }

  public static DownloadAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single shared instance serves every caller. It is created
    // when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadAddViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final DownloadAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadAddViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

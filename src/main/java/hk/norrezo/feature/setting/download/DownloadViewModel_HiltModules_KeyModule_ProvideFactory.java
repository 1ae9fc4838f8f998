/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so the key set entry for
 * DownloadViewModel can be fetched through the common Factory interface. The factory has no state,
 * so create hands out one shared instance kept in the nested holder class. Both get and provide
 * delegate to the module method, which returns true.
 */
package hk.norrezo.feature.setting.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result so the method satisfies Factory<Boolean>.
    return provide();
  }

  public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return DownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: the JVM creates INSTANCE the first time instance is called,
   * which gives lazy, thread-safe setup without locking.
   */
  public static final class InstanceHolder {
    private static final DownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DownloadViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

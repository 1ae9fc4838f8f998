/*
 * Wraps KeyModule's marker for DownloadRemoveViewModel as a Dagger factory. The factory holds no
 * state, so create hands out one shared instance. Both get and provide forward to
 * KeyModule.provide and yield true.
 */
package hk.norrezo.feature.download.remove;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DownloadRemoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into Boolean, because the Factory interface is generic.
    return provide();
  }

  public static DownloadRemoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DownloadRemoveViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder, so the instance is built on the first create call; JVM class
     * initialization ensures it is created once, even across threads.
     */
    private static final DownloadRemoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadRemoveViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DownloadRemoveViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}

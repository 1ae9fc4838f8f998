/*
 * Presents KeyModule.provide as a Factory of Boolean qualified with HiltViewModelMap.KeySet. get
 * and the static provide both delegate to KeyModule.provide. create always returns the single
 * shared instance from InstanceHolder.
 */
package hk.norrezo.feature.download.restore.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SelectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * No state lives in this factory, so the one instance made on first use of InstanceHolder is
     * reused by every create call.
     */
    private static final SelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SelectViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}

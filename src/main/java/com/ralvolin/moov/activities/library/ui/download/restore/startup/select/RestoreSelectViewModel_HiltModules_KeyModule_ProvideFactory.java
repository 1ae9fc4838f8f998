/*
 * Supplies the boolean returned by RestoreSelectViewModel_HiltModules.KeyModule.provide() under
 * the HiltViewModelMap.KeySet qualifier, and get() boxes it. create() always returns one shared
 * factory held by InstanceHolder, since the factory keeps no state.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RestoreSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestoreSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestoreSelectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the first create() call triggers,
     * and returned unchanged on every later call.
     */
    private static final RestoreSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

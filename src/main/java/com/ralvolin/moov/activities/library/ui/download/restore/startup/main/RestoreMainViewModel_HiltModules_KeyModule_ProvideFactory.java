/*
 * Provides the boolean that Hilt records under its view model key set for RestoreMainViewModel,
 * forwarding to the KeyModule's provide(). The factory carries no state, so create() always
 * returns the same shared instance.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RestoreMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestoreMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestoreMainViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily when InstanceHolder is first touched, and class initialization guarantees this
     * happens once.
     */
    private static final RestoreMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

/*
 * Returns the boolean that Hilt binds into its view model key set for RestorePreviewViewModel; it
 * comes from the KeyModule's provide() and get() boxes it. A single stateless factory instance is
 * shared through the holder class.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RestorePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestorePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestorePreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create() first reads it, and JVM class
   * initialization makes that happen exactly once.
   */
  public static final class InstanceHolder {
    private static final RestorePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestorePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}

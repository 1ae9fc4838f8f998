/*
 * Supplies KeyModule's key-set entry for ReorderViewModel: get() and provide() both return
 * ReorderViewModel_HiltModules.KeyModule.provide(), which is always true.
 */
package com.ralvolin.moov.activities.reorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create() returns one shared instance held by InstanceHolder,
    // which is built when that class is first loaded.
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ReorderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ReorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReorderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ReorderViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

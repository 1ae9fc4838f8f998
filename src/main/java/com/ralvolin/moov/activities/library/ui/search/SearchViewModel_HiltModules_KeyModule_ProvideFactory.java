/*
 * Supplies the Boolean entry that registers SearchViewModel in Hilt's view-model key set, as the
 * class qualifier names. get() and provide() both delegate to
 * SearchViewModel_HiltModules.KeyModule.provide(). create() hands out one shared instance held in
 * InstanceHolder, which is enough because the factory has no fields.
 */
package com.ralvolin.moov.activities.library.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return SearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder is initialised only when instance() is first called, so the JVM creates
     * this single instance lazily and once.
     */
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static SearchViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}

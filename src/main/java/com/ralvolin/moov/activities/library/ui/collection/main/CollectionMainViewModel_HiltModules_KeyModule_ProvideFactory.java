/*
 * Supplies the String key produced by CollectionMainViewModel_HiltModules.KeyModule.provide(),
 * which the class metadata files under Hilt's view model key set. The factory holds no state, so
 * create() returns one shared instance. Both get() and provide() return the key, and they throw if
 * the module yields null.
 */
package com.ralvolin.moov.activities.library.ui.collection.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectionMainViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialization creates INSTANCE once, the first time create() uses it.
  public static final class InstanceHolder {
    private static final CollectionMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

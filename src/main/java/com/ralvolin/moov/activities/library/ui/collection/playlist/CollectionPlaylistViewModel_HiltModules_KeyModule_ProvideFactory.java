/*
 * Supplies the string key that registers the collection playlist view model in Hilt's view model
 * key set, and fails if the key is null. The factory keeps no state, so create() returns one
 * shared instance.
 */
package com.ralvolin.moov.activities.library.ui.collection.playlist;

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
    "rawtypes"
})
public final class CollectionPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // here rather than being added to the key set.
    return Preconditions.checkNotNullFromProvides(CollectionPlaylistViewModel_HiltModules.KeyModule.provide());
  }

  // The holder builds the shared instance the first time create() reaches it. JVM class
  // initialization runs that construction once.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final CollectionPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CollectionPlaylistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}

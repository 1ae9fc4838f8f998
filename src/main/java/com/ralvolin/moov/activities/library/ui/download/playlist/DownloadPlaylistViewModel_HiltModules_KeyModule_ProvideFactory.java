/*
 * Supplies the string key that registers the download playlist view model in Hilt's view model key
 * set, and rejects a null key. The factory is stateless, so create() always hands back the one
 * instance held in InstanceHolder.
 */
package com.ralvolin.moov.activities.library.ui.download.playlist;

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
public final class DownloadPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null result from the module method makes checkNotNullFromProvides throw, so a missing key
    // surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(DownloadPlaylistViewModel_HiltModules.KeyModule.provide());
  }

  // The single instance is created lazily, when create() first touches this holder. Class
  // initialization guarantees it is built once.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final DownloadPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DownloadPlaylistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}

/*
 * Builds PlaylistViewModel instances for Dagger. create wraps a provider for the application
 * Context and one for PlaylistRepository. Each get call pulls a value from both providers and
 * passes them to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready values. The constructor is private, so create is the only way to obtain a factory.
 */
package hk.norrezo.ui.screen.collection.playlist.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.PlaylistRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PlaylistRepository> sourceProvider;

  private PlaylistViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PlaylistRepository> sourceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Both providers are queried on every get, so whether the context or repository is shared
    // between view models depends on how those providers are scoped, not on this factory.
    return newInstance(applicationContextProvider.get(), sourceProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PlaylistRepository> sourceProvider) {
    return new PlaylistViewModel_Factory(applicationContextProvider, sourceProvider);
  }

  public static PlaylistViewModel newInstance(Context applicationContext,
      PlaylistRepository source) {
    return new PlaylistViewModel(applicationContext, source);
  }
}

/*
 * Creates ArtistEditViewModel objects from five providers, mirroring the album edit factory but
 * with an ArtistRepository. get pulls one value from each provider and calls newInstance, which
 * calls the view model constructor; create returns a new factory over the given providers. The
 * class's qualifier metadata records that the Context parameter is the application Context, so a
 * caller using create must supply that qualified provider.
 */
package hk.norrezo.feature.collection.artist.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.collection.ArtistRepository;
import hk.norrezo.feature.sync.SyncManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArtistEditViewModel_Factory implements Factory<ArtistEditViewModel> {
  /**
   * Keeping providers instead of resolved objects defers each lookup to get; repeated calls return
   * the same dependency only if its binding is scoped.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ArtistRepository> sourceProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public ArtistEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ArtistRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
    this.navControllerProvider = navControllerProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public ArtistEditViewModel get() {
    // The values are passed in the same order as newInstance's parameters. Because the five types
    // are all different, an ordering mistake is caught at compile time.
    return newInstance(applicationContextProvider.get(), languageManagerProvider.get(), sourceProvider.get(), navControllerProvider.get(), syncManagerProvider.get());
  }

  public static ArtistEditViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ArtistRepository> sourceProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new ArtistEditViewModel_Factory(applicationContextProvider, languageManagerProvider, sourceProvider, navControllerProvider, syncManagerProvider);
  }

  /**
   * This builds the view model directly from dependencies the caller already has, with no
   * providers involved.
   */
  public static ArtistEditViewModel newInstance(Context context, LanguageManager languageManager,
      ArtistRepository source, NavControllerProvider navControllerProvider,
      SyncManager syncManager) {
    return new ArtistEditViewModel(context, languageManager, source, navControllerProvider, syncManager);
  }
}

/*
 * Builds ArtistEditViewModel instances for Hilt from three providers: the application context, the
 * artist repository and the un-bookmark use case. create stores the providers once, and each get
 * call then pulls one value from every provider and passes them to newInstance, which calls the
 * constructor.
 */
package hk.norrezo.ui.screen.collection.artist.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.ArtistRepository;
import hk.norrezo.domain.collection.UnBookmarkUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArtistEditViewModel_Factory implements Factory<ArtistEditViewModel> {
  /**
   * Bound to the ApplicationContext qualifier listed in the class's QualifierMetadata, so it
   * supplies the application-wide context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ArtistRepository> sourceProvider;

  private final Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private ArtistEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ArtistRepository> sourceProvider,
      Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.unBookmarkUseCaseProvider = unBookmarkUseCaseProvider;
  }

  @Override
  public ArtistEditViewModel get() {
    // All three providers are queried on every call, in constructor argument order. Whether two
    // view models share a repository or use case depends on each provider's own scope.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), unBookmarkUseCaseProvider.get());
  }

  public static ArtistEditViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<ArtistRepository> sourceProvider,
      Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider) {
    return new ArtistEditViewModel_Factory(applicationContextProvider, sourceProvider, unBookmarkUseCaseProvider);
  }

  /**
   * Static so that the view model can be built directly from ready values without going through
   * providers.
   */
  public static ArtistEditViewModel newInstance(Context applicationContext,
      ArtistRepository source, UnBookmarkUseCase unBookmarkUseCase) {
    return new ArtistEditViewModel(applicationContext, source, unBookmarkUseCase);
  }
}

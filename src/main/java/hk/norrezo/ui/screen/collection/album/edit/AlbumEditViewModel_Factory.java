/*
 * Builds AlbumEditViewModel instances for Dagger from three providers passed to create. Each get
 * fetches a value from every provider and forwards the values to newInstance, which calls the
 * constructor, so every get returns a new view model. The qualifier annotation marks the Context
 * as the application-context binding.
 */
package hk.norrezo.ui.screen.collection.album.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.AlbumRepository;
import hk.norrezo.domain.collection.UnBookmarkUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlbumEditViewModel_Factory implements Factory<AlbumEditViewModel> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the AlbumRepository that the view model receives as its source argument.
   */
  private final Provider<AlbumRepository> sourceProvider;

  private final Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider;

  private AlbumEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AlbumRepository> sourceProvider,
      Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.unBookmarkUseCaseProvider = unBookmarkUseCaseProvider;
  }

  @Override
  public AlbumEditViewModel get() {
    // The providers are queried left to right: context, repository, then the unbookmark use case.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), unBookmarkUseCaseProvider.get());
  }

  public static AlbumEditViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<AlbumRepository> sourceProvider,
      Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider) {
    return new AlbumEditViewModel_Factory(applicationContextProvider, sourceProvider, unBookmarkUseCaseProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers.
   */
  public static AlbumEditViewModel newInstance(Context applicationContext,
      AlbumRepository source, UnBookmarkUseCase unBookmarkUseCase) {
    return new AlbumEditViewModel(applicationContext, source, unBookmarkUseCase);
  }
}

/*
 * Builds ConcertEditViewModel instances for Dagger. The three providers are captured once through
 * create, and each get call pulls a value from every provider and hands them to newInstance, which
 * calls the view model constructor in a fixed argument order. The Context provider carries the
 * Hilt ApplicationContext qualifier recorded in the class annotations.
 */
package hk.norrezo.ui.screen.collection.concert.edit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.ConcertRepository;
import hk.norrezo.domain.collection.UnBookmarkUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConcertEditViewModel_Factory implements Factory<ConcertEditViewModel> {
  // Supplies the application Context, per the ApplicationContext qualifier, rather than an
  // activity Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<ConcertRepository> sourceProvider;

  private final Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider;

  private ConcertEditViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ConcertRepository> sourceProvider,
      Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.unBookmarkUseCaseProvider = unBookmarkUseCaseProvider;
  }

  @Override
  public ConcertEditViewModel get() {
    // Every provider is read on each call, so whether two view models share the repository or the
    // use case depends on how those bindings are scoped, not on this factory.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), unBookmarkUseCaseProvider.get());
  }

  // This is the only way to obtain the factory, because the constructor is private.
  public static ConcertEditViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ConcertRepository> sourceProvider,
      Provider<UnBookmarkUseCase> unBookmarkUseCaseProvider) {
    return new ConcertEditViewModel_Factory(applicationContextProvider, sourceProvider, unBookmarkUseCaseProvider);
  }

  // Argument order must follow the view model constructor: context, repository, then use case.
  public static ConcertEditViewModel newInstance(Context applicationContext,
      ConcertRepository source, UnBookmarkUseCase unBookmarkUseCase) {
    return new ConcertEditViewModel(applicationContext, source, unBookmarkUseCase);
  }
}

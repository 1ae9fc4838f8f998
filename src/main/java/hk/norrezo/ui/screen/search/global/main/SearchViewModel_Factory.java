/*
 * A Dagger factory that builds SearchViewModel from three providers. create wraps the providers,
 * and get takes a value from each of them on every call and hands the values to newInstance, which
 * calls the constructor.
 */
package hk.norrezo.ui.screen.search.global.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.search.SearchRepository;
import hk.norrezo.domain.click.ClickItemUseCase;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ClickItemUseCase> clickItemUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private SearchViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ClickItemUseCase> clickItemUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.clickItemUseCaseProvider = clickItemUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call asks every provider again, so whether dependencies are shared between view models
    // depends on how those providers are scoped; the argument order matches the constructor.
    return newInstance(applicationContextProvider.get(), searchRepositoryProvider.get(), clickItemUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ClickItemUseCase> clickItemUseCaseProvider) {
    return new SearchViewModel_Factory(applicationContextProvider, searchRepositoryProvider, clickItemUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready values, without any providers.
   */
  public static SearchViewModel newInstance(Context applicationContext,
      SearchRepository searchRepository, ClickItemUseCase clickItemUseCase) {
    return new SearchViewModel(applicationContext, searchRepository, clickItemUseCase);
  }
}

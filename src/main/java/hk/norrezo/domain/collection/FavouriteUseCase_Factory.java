/*
 * Creates FavouriteUseCase objects for Dagger from a BookmarkManager provider and a
 * RequireMemberUseCase provider. create wraps the two providers in a factory. Each get call then
 * resolves both providers and hands the results to newInstance, which runs the use case
 * constructor.
 */
package hk.norrezo.domain.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.manager.BookmarkManager;
import hk.norrezo.domain.RequireMemberUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FavouriteUseCase_Factory implements Factory<FavouriteUseCase> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  private FavouriteUseCase_Factory(Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
  }

  @Override
  public FavouriteUseCase get() {
    // No instance is cached here, so every call yields a distinct FavouriteUseCase; the
    // dependencies inside it are whatever the providers return at that moment.
    return newInstance(bookmarkManagerProvider.get(), requireMemberUseCaseProvider.get());
  }

  public static FavouriteUseCase_Factory create(
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider) {
    return new FavouriteUseCase_Factory(bookmarkManagerProvider, requireMemberUseCaseProvider);
  }

  // Argument order follows the use case constructor: bookmark manager first, membership check
  // second.
  public static FavouriteUseCase newInstance(BookmarkManager bookmarkManager,
      RequireMemberUseCase requireMemberUseCase) {
    return new FavouriteUseCase(bookmarkManager, requireMemberUseCase);
  }
}

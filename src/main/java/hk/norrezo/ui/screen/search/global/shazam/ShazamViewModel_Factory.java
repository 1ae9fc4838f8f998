/*
 * Builds ShazamViewModel instances for Dagger. create stores five providers, and each get call
 * pulls one value from every provider in constructor order and hands them to newInstance, which
 * calls the constructor. Nothing is cached here, so every get yields a new view model, and any
 * scoping the providers apply decides whether their values are shared.
 */
package hk.norrezo.ui.screen.search.global.shazam;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.search.ShazamRepository;
import hk.norrezo.database.MoovDataBase;
import hk.norrezo.domain.RequireMemberUseCase;
import hk.norrezo.domain.collection.FavouriteUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShazamViewModel_Factory implements Factory<ShazamViewModel> {
  /**
   * Source of the Context argument; the class-level qualifier metadata names the application
   * context qualifier.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ShazamRepository> repositoryProvider;

  private final Provider<RequireMemberUseCase> requireMemberUseCaseProvider;

  private final Provider<FavouriteUseCase> favouriteUseCaseProvider;

  private ShazamViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<ShazamRepository> repositoryProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.requireMemberUseCaseProvider = requireMemberUseCaseProvider;
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
  }

  @Override
  public ShazamViewModel get() {
    return newInstance(applicationContextProvider.get(), moovDataBaseProvider.get(), repositoryProvider.get(), requireMemberUseCaseProvider.get(), favouriteUseCaseProvider.get());
  }

  /**
   * Only way to obtain the factory, since the constructor is private. The providers are kept as
   * given, with no null checks.
   */
  public static ShazamViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider, Provider<ShazamRepository> repositoryProvider,
      Provider<RequireMemberUseCase> requireMemberUseCaseProvider,
      Provider<FavouriteUseCase> favouriteUseCaseProvider) {
    return new ShazamViewModel_Factory(applicationContextProvider, moovDataBaseProvider, repositoryProvider, requireMemberUseCaseProvider, favouriteUseCaseProvider);
  }

  /**
   * Static entry that skips the providers, for a caller that already holds the five dependencies.
   * The argument order matches the view model constructor.
   */
  public static ShazamViewModel newInstance(Context applicationContext, MoovDataBase moovDataBase,
      ShazamRepository repository, RequireMemberUseCase requireMemberUseCase,
      FavouriteUseCase favouriteUseCase) {
    return new ShazamViewModel(applicationContext, moovDataBase, repository, requireMemberUseCase, favouriteUseCase);
  }
}

/*
 * Dagger factory that builds FavouriteButtonUseCase from a ProfileRepository and a
 * SessionManagerProvider. create captures one provider for each, get reads both on every call, and
 * newInstance passes them to the constructor with the repository first. Code that already holds
 * both instances can call newInstance without a factory.
 */
package hk.norrezo.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteButtonUseCase_Factory implements Factory<FavouriteButtonUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Wraps a SessionManagerProvider instance; calling get on this field yields that object, which
   * is then passed on as a dependency.
   */
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private FavouriteButtonUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * No caching: each call creates a new use case.
   */
  @Override
  public FavouriteButtonUseCase get() {
    return newInstance(profileRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FavouriteButtonUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new FavouriteButtonUseCase_Factory(profileRepositoryProvider, sessionManagerProvider);
  }

  public static FavouriteButtonUseCase newInstance(ProfileRepository profileRepository,
      SessionManagerProvider sessionManagerProvider) {
    return new FavouriteButtonUseCase(profileRepository, sessionManagerProvider);
  }
}

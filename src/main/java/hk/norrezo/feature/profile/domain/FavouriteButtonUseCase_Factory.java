/*
 * Builds FavouriteButtonUseCase objects from a profile repository and a session manager, each
 * taken from its own Provider. The constructor and create() only store the two providers, and
 * nothing is fetched until get() runs. get() asks the repository provider first, then the session
 * provider, and passes both results to newInstance(), which calls the use case constructor. Every
 * get() therefore yields a new use case, while whether the repository or session manager is shared
 * depends on the providers passed in.
 */
package hk.norrezo.feature.profile.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;
import hk.norrezo.core.data.profile.ProfileRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteButtonUseCase_Factory implements Factory<FavouriteButtonUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SessionManagerProvider> sessionManagerProvider;

  public FavouriteButtonUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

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
      SessionManagerProvider sessionManager) {
    return new FavouriteButtonUseCase(profileRepository, sessionManager);
  }
}

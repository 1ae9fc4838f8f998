/*
 * Supplies FavouriteButtonUseCase instances through Dagger's Factory interface, building each from
 * a ProfileRepository and a SessionManagerProvider. The get method resolves both dependencies from
 * their providers and passes them to newInstance. No qualifier is recorded, so both come from
 * their unqualified bindings.
 */
package hk.norrezo.domain.collection;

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
  /**
   * Both providers are held unresolved and are queried on each get call.
   */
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
    // Dependencies are resolved in constructor order, repository first and then session manager,
    // and a new use case is returned each time.
    return newInstance(profileRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static FavouriteButtonUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new FavouriteButtonUseCase_Factory(profileRepositoryProvider, sessionManagerProvider);
  }

  /**
   * A direct construction path that takes already-resolved dependencies and bypasses the
   * providers.
   */
  public static FavouriteButtonUseCase newInstance(ProfileRepository profileRepository,
      SessionManagerProvider sessionManager) {
    return new FavouriteButtonUseCase(profileRepository, sessionManager);
  }
}

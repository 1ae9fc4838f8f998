/*
 * Supplies GoToSharePlaylistUseCase objects whose only dependency is a ProfileRepository. create()
 * wraps the repository provider. Each get() asks that provider again and passes the result to
 * newInstance(), which calls the constructor.
 */
package hk.norrezo.domain.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GoToSharePlaylistUseCase_Factory implements Factory<GoToSharePlaylistUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private GoToSharePlaylistUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GoToSharePlaylistUseCase get() {
    // The repository is looked up when a use case is requested, not when the factory is created,
    // so building the factory does not resolve the repository binding.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GoToSharePlaylistUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GoToSharePlaylistUseCase_Factory(profileRepositoryProvider);
  }

  public static GoToSharePlaylistUseCase newInstance(ProfileRepository profileRepository) {
    return new GoToSharePlaylistUseCase(profileRepository);
  }
}

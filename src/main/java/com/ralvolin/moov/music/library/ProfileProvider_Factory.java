/*
 * Supplies ProfileProvider objects through the Factory interface. get resolves a MoovDataBase and
 * a ProfileRepository from their providers and hands them to newInstance, which calls the
 * constructor. newInstance can also take values resolved elsewhere.
 */
package com.ralvolin.moov.music.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.profile.ProfileRepository;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileProvider_Factory implements Factory<ProfileProvider> {
  // Kept unresolved with the profile repository provider until get runs.
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileProvider_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  // A new ProfileProvider results from every call. Reuse of the database or repository across
  // results depends on their bindings' scopes.
  @Override
  public ProfileProvider get() {
    return newInstance(moovDataBaseProvider.get(), profileRepositoryProvider.get());
  }

  public static ProfileProvider_Factory create(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileProvider_Factory(moovDataBaseProvider, profileRepositoryProvider);
  }

  public static ProfileProvider newInstance(MoovDataBase moovDataBase,
      ProfileRepository profileRepository) {
    return new ProfileProvider(moovDataBase, profileRepository);
  }
}

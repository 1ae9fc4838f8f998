/*
 * Supplies the APIDataBase of Profile by handing a ProfileRepository from its provider to
 * NetworkModule.provideProfileDataBase. Each get call reads the repository provider again and runs
 * the module method once, with no caching in this class. The static create and
 * provideProfileDataBase methods let callers build the factory or invoke the module directly.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.database.repo.ProfileRepository;
import com.ralvolin.moov.network.api.APIDataBase;
import com.ralvolin.moov.network.model.Profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideProfileDataBaseFactory
    implements Factory<APIDataBase<Profile>> {
  private final NetworkModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public NetworkModule_ProvideProfileDataBaseFactory(
      NetworkModule module, Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public APIDataBase<Profile> get() {
    return provideProfileDataBase(module, profileRepositoryProvider.get());
  }

  public static NetworkModule_ProvideProfileDataBaseFactory create(
      NetworkModule module, Provider<ProfileRepository> profileRepositoryProvider) {
    return new NetworkModule_ProvideProfileDataBaseFactory(module, profileRepositoryProvider);
  }

  public static APIDataBase<Profile> provideProfileDataBase(
      NetworkModule module, ProfileRepository profileRepository) {
    // Both entry paths land here, where a null from the module becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideProfileDataBase(profileRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

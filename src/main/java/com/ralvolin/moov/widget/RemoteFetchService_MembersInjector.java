/*
 * Dagger members injector that fills RemoteFetchService's profileAPI field. create wraps a
 * ProfileAPI provider. injectMembers asks that provider for an instance on each call and hands it
 * to injectProfileAPI, which assigns the field directly, so the field must be visible from this
 * package.
 */
package com.ralvolin.moov.widget;

import com.ralvolin.moov.network.api.profile.ProfileAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for RemoteFetchService
 */
public final class RemoteFetchService_MembersInjector implements MembersInjector<RemoteFetchService> {
  private final Provider<ProfileAPI> profileAPIProvider;

  public RemoteFetchService_MembersInjector(Provider<ProfileAPI> profileAPIProvider) {
    this.profileAPIProvider = profileAPIProvider;
  }

  public static MembersInjector<RemoteFetchService> create(
      Provider<ProfileAPI> profileAPIProvider) {
    return new RemoteFetchService_MembersInjector(profileAPIProvider);
  }

  @Override
  public void injectMembers(RemoteFetchService instance) {
    injectProfileAPI(instance, profileAPIProvider.get());
  }

  /**
   * Injects the {@code profileAPI} the given {@code instance}.
   */
  public static void injectProfileAPI(RemoteFetchService instance, ProfileAPI profileAPI) {
    instance.profileAPI = profileAPI;
  }
}

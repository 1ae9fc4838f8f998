/*
 * Supplies a ProfileListAPI by taking an APICall.APIWrapper from its provider and handing it to
 * NetworkModule.provideProfileListAPI. The factory made by create and the static proxy build the
 * same object, one from a provider and the other from a wrapper already in hand.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.network.api.APICall;
import com.ralvolin.moov.network.api.profile.ProfileListAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideProfileListAPIFactory
    implements Factory<ProfileListAPI> {
  private final NetworkModule module;

  private final Provider<APICall.APIWrapper> wrapperProvider;

  public NetworkModule_ProvideProfileListAPIFactory(
      NetworkModule module,
      Provider<APICall.APIWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Nothing is cached here, so every call fetches a wrapper and runs the module method again. A
   * null return fails at once with NullPointerException rather than reaching an injection site.
   */
  @Override
  public ProfileListAPI get() {
    return Preconditions.checkNotNull(
        module.provideProfileListAPI(wrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideProfileListAPIFactory create(
      NetworkModule module, Provider<APICall.APIWrapper> wrapperProvider) {
    return new NetworkModule_ProvideProfileListAPIFactory(module, wrapperProvider);
  }

  /**
   * Used when a wrapper is already available, with the same null check as get().
   */
  public static ProfileListAPI proxyProvideProfileListAPI(
      NetworkModule instance, APICall.APIWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideProfileListAPI(wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

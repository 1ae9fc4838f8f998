/*
 * Supplies a SearchSessionHolder from the argument-free NetworkModule.provideSearchSessionHolder,
 * so the factory keeps only the module and get forwards straight to the static method.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.network.api.search.log.SearchSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideSearchSessionHolderFactory
    implements Factory<SearchSessionHolder> {
  private final NetworkModule module;

  public NetworkModule_ProvideSearchSessionHolderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SearchSessionHolder get() {
    return provideSearchSessionHolder(module);
  }

  public static NetworkModule_ProvideSearchSessionHolderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSearchSessionHolderFactory(module);
  }

  public static SearchSessionHolder provideSearchSessionHolder(NetworkModule module) {
    // Every call reaches the module afresh; a null return throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSearchSessionHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the APIDataBase of Content from NetworkModule.provideContentDataBase, which takes no
 * dependencies, so the factory holds only the module instance.
 */
package com.ralvolin.moov.di.module;

import com.ralvolin.moov.network.api.APIDataBase;
import com.ralvolin.moov.network.model.Content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideContentDataBaseFactory
    implements Factory<APIDataBase<Content>> {
  private final NetworkModule module;

  public NetworkModule_ProvideContentDataBaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public APIDataBase<Content> get() {
    return provideContentDataBase(module);
  }

  public static NetworkModule_ProvideContentDataBaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideContentDataBaseFactory(module);
  }

  /**
   * Calls the module on every invocation with no caching here; a null return throws
   * NullPointerException with the message below.
   */
  public static APIDataBase<Content> provideContentDataBase(NetworkModule module) {
    return Preconditions.checkNotNull(
        module.provideContentDataBase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

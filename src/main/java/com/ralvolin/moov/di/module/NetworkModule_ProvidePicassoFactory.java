/*
 * Supplies a Picasso instance from NetworkModule.providePicasso, which takes no arguments, so get
 * simply forwards to the static method.
 */
package com.ralvolin.moov.di.module;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  public NetworkModule_ProvidePicassoFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Picasso get() {
    return providePicasso(module);
  }

  public static NetworkModule_ProvidePicassoFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePicassoFactory(module);
  }

  public static Picasso providePicasso(NetworkModule module) {
    // Nothing is cached here; each call reaches the module, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePicasso(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies MtgSessionStore from the application Context alone, delegating construction to
 * ApiModule.INSTANCE.provideMtgSessionManager. No scope is recorded, so each get() asks the module
 * again. Whether that returns the same store each time is decided by the module.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.network.MtgSessionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApiModule_ProvideMtgSessionManagerFactory implements Factory<MtgSessionStore> {
  private final Provider<Context> applicationContextProvider;

  private ApiModule_ProvideMtgSessionManagerFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MtgSessionStore get() {
    // The Context is resolved on every get(), and the module receives the binding qualified as
    // ApplicationContext.
    return provideMtgSessionManager(applicationContextProvider.get());
  }

  public static ApiModule_ProvideMtgSessionManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new ApiModule_ProvideMtgSessionManagerFactory(applicationContextProvider);
  }

  public static MtgSessionStore provideMtgSessionManager(Context applicationContext) {
    // A null store from the module is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMtgSessionManager(applicationContext));
  }
}

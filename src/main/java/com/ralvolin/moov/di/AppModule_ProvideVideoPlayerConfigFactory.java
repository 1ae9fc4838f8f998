/*
 * Supplies the SharedPreferences bound under the VideoPlayerConfig qualifier by passing the
 * application Context to AppModule.provideVideoPlayerConfig. Callers obtain the factory through
 * create, then each get call fetches the Context from its provider and returns whatever the module
 * method builds. The factory keeps no copy of the result, so any singleton reuse has to come from
 * whatever holds this factory.
 */
package com.ralvolin.moov.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "hk.norrezo.core.model.VideoPlayerConfig",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideVideoPlayerConfigFactory implements Factory<SharedPreferences> {
  // The Context is read only when get runs, not when the factory is built.
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideVideoPlayerConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideVideoPlayerConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideVideoPlayerConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideVideoPlayerConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideVideoPlayerConfig(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideoPlayerConfig(applicationContext));
  }
}

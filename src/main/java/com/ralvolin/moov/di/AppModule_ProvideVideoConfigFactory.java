/*
 * Exposes a SharedPreferences bound under the VideoConfig qualifier, which AppModule creates from
 * the application Context. The qualifier keeps this binding apart from the AudioConfig-qualified
 * SharedPreferences, which has the same type.
 */
package com.ralvolin.moov.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"hk.norrezo.core.model.VideoConfig", "dagger.hilt.android.qualifiers.ApplicationContext"})
public final class AppModule_ProvideVideoConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideVideoConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call pulls the Context from its provider and runs the module method again. The
    // singleton scope named in the metadata is enforced outside this class.
    return provideVideoConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideVideoConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideVideoConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideVideoConfig(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideoConfig(applicationContext));
  }
}

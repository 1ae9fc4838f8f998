/*
 * Supplies the SharedPreferences qualified as RatingConfig by passing the application Context to
 * AppModule.INSTANCE.provideRatingConfig.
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

/**
 * Without the RatingConfig qualifier, a SharedPreferences request could not be told apart from the
 * other preference bindings. Singleton is recorded but not enforced by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "hk.norrezo.core.model.RatingConfig",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRatingConfigFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideRatingConfigFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideRatingConfig(applicationContextProvider.get());
  }

  public static AppModule_ProvideRatingConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideRatingConfigFactory(applicationContextProvider);
  }

  public static SharedPreferences provideRatingConfig(Context applicationContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // preferences object is injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRatingConfig(applicationContext));
  }
}

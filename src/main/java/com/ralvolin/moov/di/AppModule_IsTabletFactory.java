/*
 * Supplies the Boolean bound under the IsTablet qualifier by passing the application Context to
 * AppModule.INSTANCE.isTablet.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata, yet get() itself caches nothing and asks the module
 * again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.ralvolin.moov.di.IsTablet",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_IsTabletFactory implements Factory<Boolean> {
  private final Provider<Context> applicationContextProvider;

  private AppModule_IsTabletFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Boolean get() {
    return isTablet(applicationContextProvider.get());
  }

  public static AppModule_IsTabletFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_IsTabletFactory(applicationContextProvider);
  }

  // Unlike the object-returning factories, this one has no null check: the module returns a
  // primitive boolean, which get() boxes into a Boolean.
  public static boolean isTablet(Context applicationContext) {
    return AppModule.INSTANCE.isTablet(applicationContext);
  }
}

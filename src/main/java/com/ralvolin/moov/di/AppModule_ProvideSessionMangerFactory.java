/*
 * Supplies the SessionManager that the action dispatcher, download manager and history repository
 * factories take as a dependency. It builds it through AppModule.INSTANCE.provideSessionManger
 * with the application Context.
 */
package com.ralvolin.moov.di;

import android.content.Context;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata, but get() itself runs the module method on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSessionMangerFactory implements Factory<SessionManager> {
  private final Provider<Context> applicationContextProvider;

  // Holds the Context provider unresolved until get(), so creating the factory does not require
  // the Context yet.
  private AppModule_ProvideSessionMangerFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManger(applicationContextProvider.get());
  }

  public static AppModule_ProvideSessionMangerFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideSessionMangerFactory(applicationContextProvider);
  }

  public static SessionManager provideSessionManger(Context applicationContext) {
    // Throws NullPointerException rather than returning a null SessionManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionManger(applicationContext));
  }
}

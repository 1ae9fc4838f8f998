/*
 * Provides a SessionManager to Dagger by taking the Application and the SharedPreferences from
 * their providers and passing both to the module's provideSessionManager, rejecting a null result;
 * create wires the three inputs and the static method does the work without a factory instance.
 */
package com.ralvolin.moov.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the SharedPreferences handed to the module; whichever binding backs it decides which
   * preferences store is used.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    // Both providers are queried on each call, Application first and then SharedPreferences, and
    // no SessionManager is stored here.
    return provideSessionManager(module, applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, applicationProvider, sharedPreferencesProvider);
  }

  public static SessionManager provideSessionManager(AppModule instance, Application application,
      SharedPreferences sharedPreferences) {
    // A null SessionManager from the module fails here with this message, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideSessionManager(application, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

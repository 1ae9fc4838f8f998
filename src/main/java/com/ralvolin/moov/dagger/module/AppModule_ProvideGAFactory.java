/*
 * Supplies the GA object by taking an App and a SessionManager from their providers and passing
 * them to AppModule.provideGA. get() does this on every call. create() builds the factory from the
 * module and the two providers. proxyProvideGA calls the same module method directly with values
 * the caller already holds.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.ga.GA;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGAFactory implements Factory<GA> {
  private final AppModule module;

  private final Provider<App> appProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvideGAFactory(
      AppModule module,
      Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GA get() {
    // A null from provideGA throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideGA(appProvider.get(), sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GA> create(
      AppModule module,
      Provider<App> appProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvideGAFactory(module, appProvider, sessionManagerProvider);
  }

  /** Proxies {@link AppModule#provideGA(App, SessionManager)}. */
  public static GA proxyProvideGA(AppModule instance, App app, SessionManager sessionManager) {
    // Unlike get(), this path makes no null check.
    return instance.provideGA(app, sessionManager);
  }
}

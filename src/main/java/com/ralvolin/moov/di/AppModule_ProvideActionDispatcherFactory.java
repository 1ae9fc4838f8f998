/*
 * Supplies the ActionDispatcher by resolving a SessionManager and handing it to
 * AppModule.INSTANCE.provideActionDispatcher. There are no qualifiers, so the plain SessionManager
 * binding is used.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;

/**
 * Singleton is only recorded here. This class holds a provider, not an ActionDispatcher, so each
 * get() asks the module anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideActionDispatcherFactory implements Factory<ActionDispatcher> {
  private final Provider<SessionManager> sessionManagerProvider;

  private AppModule_ProvideActionDispatcherFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ActionDispatcher get() {
    return provideActionDispatcher(sessionManagerProvider.get());
  }

  public static AppModule_ProvideActionDispatcherFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvideActionDispatcherFactory(sessionManagerProvider);
  }

  public static ActionDispatcher provideActionDispatcher(SessionManager sessionManager) {
    // Throws NullPointerException if the module yields null, so injected dispatchers are never
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideActionDispatcher(sessionManager));
  }
}

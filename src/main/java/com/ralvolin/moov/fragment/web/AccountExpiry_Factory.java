/*
 * Lets Dagger build AccountExpiry through its injected constructor: get() pulls a SessionManager
 * from the held provider and hands it to newInstance. Nothing is cached, so each get() makes a new
 * AccountExpiry; newInstance also serves callers that already hold a SessionManager.
 */
package com.ralvolin.moov.fragment.web;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountExpiry_Factory implements Factory<AccountExpiry> {
  // Resolved on every get() call, not when the factory is created.
  private final Provider<SessionManager> sessionManagerProvider;

  public AccountExpiry_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountExpiry get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static AccountExpiry_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new AccountExpiry_Factory(sessionManagerProvider);
  }

  public static AccountExpiry newInstance(SessionManager sessionManager) {
    return new AccountExpiry(sessionManager);
  }
}

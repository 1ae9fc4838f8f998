/*
 * Sets MessagingService's sessionManager field. injectMembers fetches a SessionManager from its
 * provider on every call and assigns it through the static injectSessionManager, which also
 * accepts a value already in hand.
 */
package com.ralvolin.moov.firebase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<SessionManager> sessionManagerProvider;

  private MessagingService_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MessagingService_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.ralvolin.moov.firebase.MessagingService.sessionManager")
  public static void injectSessionManager(MessagingService instance,
      SessionManager sessionManager) {
    // Writes the field directly, so it must stay non-private; until this runs the service's
    // sessionManager is null.
    instance.sessionManager = sessionManager;
  }
}

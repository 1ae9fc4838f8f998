/*
 * Creates DialogManager objects from an AppHolder provider and a SessionManager provider.
 */
package com.ralvolin.moov.fragment.dialog;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogManager_Factory implements Factory<DialogManager> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DialogManager_Factory(
      Provider<AppHolder> appHolderProvider, Provider<SessionManager> sessionManagerProvider) {
    this.appHolderProvider = appHolderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DialogManager get() {
    // Each get asks both providers again and builds a new DialogManager; nothing is cached here.
    return new DialogManager(appHolderProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static form of the constructor, taking the same two providers.
   */
  public static DialogManager_Factory create(
      Provider<AppHolder> appHolderProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DialogManager_Factory(appHolderProvider, sessionManagerProvider);
  }
}

/*
 * Gives MessagingService Hilt field injection on top of FirebaseMessagingService: onCreate injects
 * fields before the superclass onCreate runs, through a component manager created lazily and at
 * most once.
 */
package com.ralvolin.moov.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag turns later calls into no-ops, so fields are assigned once.
    if (!injected) {
      injected = true;
      ((MessagingService_GeneratedInjector) this.generatedComponent()).injectMessagingService((MessagingService) UnsafeCasts.<MessagingService>unsafeCast(this));
    }
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the inner check stops
    // two threads each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}

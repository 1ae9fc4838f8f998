/*
 * Service base class that builds the Hilt component manager on first use and injects the
 * subclass's fields once, from onCreate, before the platform onCreate runs.
 */
package com.ralvolin.moov.activities.running.running.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RunPlayerService extends Service
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RunPlayerService() {
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a manager created under the lock visible to
    // other threads, and the second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag makes repeated calls inject only the first time.
    if (!injected) {
      injected = true;
      ((RunPlayerService_GeneratedInjector) this.generatedComponent()).injectRunPlayerService(UnsafeCasts.<RunPlayerService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs first so that a subclass calling super.onCreate() finds its @Inject fields
    // already filled.
    this.inject();
    super.onCreate();
  }
}

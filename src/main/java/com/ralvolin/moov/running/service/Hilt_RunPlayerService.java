/*
 * Base Service that builds its Hilt component on first use and injects RunPlayerService's fields
 * once, in onCreate, before the superclass's onCreate runs.
 */
package com.ralvolin.moov.running.service;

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

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        // Double-checked locking on the volatile field creates the manager at most once, even when
        // several threads ask for it at the same time.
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
        // The flag turns repeated calls into no-ops, so fields are set only once.
        if (!injected) {
            injected = true;
            ((RunPlayerService_GeneratedInjector) generatedComponent())
                    .injectRunPlayerService(UnsafeCasts.<RunPlayerService>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so a subclass that calls super first, as
        // RunPlayerService does, finds its fields already set.
        inject();
        super.onCreate();
    }
}

/*
 * Injects NetworkReceiver's dependencies the first time a broadcast arrives. onReceive calls
 * inject. inject fetches the component for this context from Hilt's broadcast-receiver component
 * manager and passes this receiver to injectNetworkReceiver. Subclasses overriding onReceive must
 * call super, as CallSuper requires, before they touch injected fields.
 */
package com.ralvolin.moov.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NetworkReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker = false;

  public Hilt_NetworkReceiver() {
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // Double-checked locking: the volatile flag is read without the lock on the fast path, then
    // checked again under the lock so that two concurrent onReceive calls inject only once.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NetworkReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectNetworkReceiver((NetworkReceiver) UnsafeCasts.<NetworkReceiver>unsafeCast(this));
          // The flag is set only after injection returns, so no thread skips inject before the
          // fields are written.
          injected = true;
        }
      }
    }
  }
}

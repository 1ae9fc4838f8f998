package com.ralvolin.moov.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base widget provider that injects fields on the first onReceive; subclasses must call
 * super.onReceive before using injected fields.
 */
public abstract class Hilt_PlayerWidgetProvider extends AppWidgetProvider {
  /**
   * Volatile, so a thread that doesn't take the lock still sees the flag once it is set.
   */
  private volatile boolean injected = false;

  /**
   * A private lock, so no outside code can hold it.
   */
  private final Object injectedLock = new Object();

  public Hilt_PlayerWidgetProvider() {
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes first, so fields are set before AppWidgetProvider dispatches to onUpdate.
    inject(context);
    super.onReceive(context, intent);
  }

  /**
   * Double-checked locking on a volatile flag makes injection happen once even if broadcasts
   * arrive on several threads.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PlayerWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectPlayerWidgetProvider(UnsafeCasts.<PlayerWidgetProvider>unsafeCast(this));
          // Set only after injection returns, so an injection that throws is tried again on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }
}

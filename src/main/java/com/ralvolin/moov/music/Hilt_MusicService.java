package com.ralvolin.moov.music;

import androidx.annotation.CallSuper;

import com.ralvolin.moov.audio.MoovService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * MusicService extends this class, so MoovService gains field injection before its own onCreate
 * runs.
 */
public abstract class Hilt_MusicService extends MoovService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() never exposes a half-built manager
   * to another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Guards against injecting the service twice.
  private boolean injected = false;

  /**
   * Returns the component manager to be used by
   * {@link GeneratedComponentManagerHolder#componentManager}.
   *
   * <p>Warning: Do not call this method directly and instead use {@link #componentManager()} to
   * access the component manager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set the injected boolean to true before injection to handle the case where the component
      // itself calls the injected method.
      injected = true;
      ((MusicService_GeneratedInjector) generatedComponent())
          .injectMusicService((MusicService) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection must come before super.onCreate(), because code that runs in MoovService.onCreate
    // may read the injected fields.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists; the second, under the lock,
    // stops two threads from each creating one.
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

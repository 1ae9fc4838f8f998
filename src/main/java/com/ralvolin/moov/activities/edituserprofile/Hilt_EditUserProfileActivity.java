package com.ralvolin.moov.activities.edituserprofile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import hk.norrezo.core.common.base.PermissionActivity;

/**
 * Base class for EditUserProfileActivity that injects its dependencies and supplies view models
 * through the dependency-injection component.
 */
public abstract class Hilt_EditUserProfileActivity extends PermissionActivity implements GeneratedComponentManagerHolder {

  /**
   * Null until the first componentManager call, and written only under componentManagerLock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated inject call does nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_EditUserProfileActivity() {
    super();
    // The listener is registered in the constructor, so it is in place before onCreate can make
    // the context available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when the context becomes available during onCreate, so injected fields are
    // set before the subclass body uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application holds a component; otherwise it stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder gets this activity's default creation extras only while it reports itself
      // invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once injection has already taken place.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // The holder is cleared only after super.onDestroy has returned.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call builds the manager and, with it, the activity's component.
    return componentManager().generatedComponent();
  }

  /**
   * Called at most once, under the lock. An override must return a new manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets other threads see a fully built manager, and
    // the lock ensures only one manager is ever created.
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
    // The flag makes injection happen at most once, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((EditUserProfileActivity_GeneratedInjector) generatedComponent()).injectEditUserProfileActivity(
          UnsafeCasts.<EditUserProfileActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models listed in Hilt's key set are built by Hilt; others fall back to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

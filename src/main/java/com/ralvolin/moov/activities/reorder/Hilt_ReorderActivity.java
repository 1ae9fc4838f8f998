/*
 * Performs Hilt field injection for ReorderActivity and connects Hilt's view-model factory and
 * saved-state holder to the activity lifecycle. The constructor registers a context-available
 * listener that calls inject(). inject() gets the component from a lazily created
 * ActivityComponentManager and casts it to ReorderActivity_GeneratedInjector. onCreate prepares
 * the SavedStateHandleHolder after the superclass runs, and onDestroy clears it.
 */
package com.ralvolin.moov.activities.reorder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReorderActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the unlocked first check in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    // Injection waits until a context exists instead of running in the constructor, which runs
    // before the activity is attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_ReorderActivity() {
    super();
    _initHiltInternal();
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component holder; the holder then stays null,
    // which onDestroy's null check covers.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          this.componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a holder that already has extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the common path reads the volatile field without taking the lock,
    // and the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  public void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected at most once even if the
    // listener fires again.
    if (!injected) {
      injected = true;
      ((ReorderActivity_GeneratedInjector) generatedComponent()).injectReorderActivity(
        UnsafeCasts.<ReorderActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate, which dispatches the context-available listeners and so performs
    // injection first.
    initSavedStateHandleHolder();

  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models bound through Hilt are built by Hilt, with
    // the original factory as the base.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a Hilt component holder or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Wires IAMSmartActivity into Hilt dependency injection. Both constructors register a
 * context-available listener that calls inject. inject asks the lazily built activity component
 * manager for its component and injects the IAMSmartActivity subclass, at most once. onCreate then
 * takes a saved-state handle holder from the same manager and seeds it with default view-model
 * creation extras when it is invalid; onDestroy clears it. View models obtained through the
 * default factory go through Hilt's activity factory, which wraps the framework's own factory.
 */
package hk.norrezo.feature.account.v2.iamsmart;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IAMSmartActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second context-available callback injecting the fields again.
   */
  private boolean injected = false;

  /**
   * Stays null when the application hosts no Hilt component manager, which is why onDestroy checks
   * it before clearing.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_IAMSmartActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_IAMSmartActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context because the component needs the application; the callback
    // fires inside super.onCreate, so fields are set once that call returns.
    addOnContextAvailableListener(
      new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          Hilt_IAMSmartActivity.this.inject();
        }
      }
    );
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder lacks extras, so it receives this activity's default view-model creation
      // extras before any view model reads it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called at most once, under componentManagerLock; being public and non-final, a subclass may
   * return a different manager.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The unlocked check skips the lock after the first creation, and the second check inside
    // stops two racing threads from each building a manager.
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
    if (!injected) {
      injected = true;
      // The cast holds because the activity component implements the entry-point interface
      // installed into ActivityComponent.
      IAMSmartActivity_GeneratedInjector hiltInternalInjector = (IAMSmartActivity_GeneratedInjector) generatedComponent();
      hiltInternalInjector.injectIAMSmartActivity(UnsafeCasts.<IAMSmartActivity>unsafeCast(Hilt_IAMSmartActivity.this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

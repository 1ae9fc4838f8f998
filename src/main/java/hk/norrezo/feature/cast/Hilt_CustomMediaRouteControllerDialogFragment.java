package hk.norrezo.feature.cast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * CustomMediaRouteControllerDialogFragment extends this class, so its fields are injected from the
 * fragment component when it attaches, and its view models come from Hilt's factory.
 */
public abstract class Hilt_CustomMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked lock in componentManager() never exposes a half-built manager
   * to another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Guards against injecting the fragment twice.
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CustomMediaRouteControllerDialogFragment() {
    super();
  }

  /**
   * Both onAttach overloads may run for one attach. initializeComponentContext and inject each do
   * their work only once, so running them twice repeats nothing.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached to another activity than the one its component context was
    // built for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The fragment's context is wrapped so views inflated from it can reach the fragment component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach there is no context to wrap, so null is passed through.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps a new context on every call, so views inflated through this inflater can reach the
    // fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager.
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply its own manager. It is called at most once per fragment,
   * under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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

  protected void inject() {
    if (!injected) {
      // Set before injection in case the component itself calls inject().
      injected = true;
      ((CustomMediaRouteControllerDialogFragment_GeneratedInjector) this.generatedComponent()).injectCustomMediaRouteControllerDialogFragment(UnsafeCasts.<CustomMediaRouteControllerDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds @HiltViewModel types such as CustomMediaRouteControllerViewModel. It
    // is given the default factory to fall back on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

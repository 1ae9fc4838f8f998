/*
 * Builds IAMSmartTncViewModel instances for Dagger by taking an application Context, a
 * NavControllerProvider and an ActionDispatcher from three injected providers and handing them, in
 * that order, to the view model's constructor. The providers are fixed once, through the
 * constructor or create, and are only queried when get() runs. Because get() queries them on every
 * call, each call produces a new view model. newInstance is the direct path for callers that
 * already hold the three resolved values.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency must come from the binding marked
 * with Hilt's ApplicationContext qualifier, so an unqualified Context binding would not satisfy
 * it.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IAMSmartTncViewModel_Factory implements Factory<IAMSmartTncViewModel> {
  /**
   * Holds a provider of the NavControllerProvider object itself, so get() on it yields that
   * object, not a navigation controller.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public IAMSmartTncViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.navControllerProvider = navControllerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public IAMSmartTncViewModel get() {
    // Java evaluates the three provider calls left to right; if one throws, the later providers
    // are not queried and no view model is built.
    return newInstance(applicationContextProvider.get(), navControllerProvider.get(), actionDispatcherProvider.get());
  }

  public static IAMSmartTncViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new IAMSmartTncViewModel_Factory(applicationContextProvider, navControllerProvider, actionDispatcherProvider);
  }

  /**
   * The parameter order here must match both the view model constructor and the order of the
   * provider calls in get().
   */
  public static IAMSmartTncViewModel newInstance(Context applicationContext,
      NavControllerProvider navControllerProvider, ActionDispatcher actionDispatcher) {
    return new IAMSmartTncViewModel(applicationContext, navControllerProvider, actionDispatcher);
  }
}

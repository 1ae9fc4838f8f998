/*
 * Supplies DownloadQueueMoreViewModel instances to Dagger. The component hands this factory two
 * providers, and each get() pulls a current Context and ActionDispatcher from them and passes both
 * through newInstance to the view model constructor. The static create and newInstance let callers
 * build either the factory or a single view model directly.
 */
package hk.norrezo.feature.download.queue.more;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadQueueMoreViewModel_Factory implements Factory<DownloadQueueMoreViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  public DownloadQueueMoreViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ActionDispatcher> dispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DownloadQueueMoreViewModel get() {
    // Nothing is cached here: every call asks both providers again and builds a new view model.
    return newInstance(applicationContextProvider.get(), dispatcherProvider.get());
  }

  public static DownloadQueueMoreViewModel_Factory create(
      Provider<Context> applicationContextProvider, Provider<ActionDispatcher> dispatcherProvider) {
    return new DownloadQueueMoreViewModel_Factory(applicationContextProvider, dispatcherProvider);
  }

  /**
   * Static and provider-free, so code that already holds both dependencies can build the view
   * model without a factory.
   */
  public static DownloadQueueMoreViewModel newInstance(Context applicationContext,
      ActionDispatcher dispatcher) {
    return new DownloadQueueMoreViewModel(applicationContext, dispatcher);
  }
}

/*
 * Builds QueueFilterViewModel instances for Dagger from a provider of the application Context.
 * Each get() call pulls a Context from that provider and passes it to newInstance, which calls the
 * constructor. The static create() and newInstance() let the graph build the factory or the view
 * model directly.
 */
package hk.norrezo.feature.filter.download.queue;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class QueueFilterViewModel_Factory implements Factory<QueueFilterViewModel> {
  private final Provider<Context> applicationContextProvider;

  public QueueFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public QueueFilterViewModel get() {
    // Nothing is cached, so each call builds a new view model, and reuse is left to the component
    // holding this factory.
    return newInstance(applicationContextProvider.get());
  }

  public static QueueFilterViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new QueueFilterViewModel_Factory(applicationContextProvider);
  }

  public static QueueFilterViewModel newInstance(Context applicationContext) {
    return new QueueFilterViewModel(applicationContext);
  }
}

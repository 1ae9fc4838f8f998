/*
 * Builds ConcertFilterViewModel instances for Dagger: the factory keeps a provider of the
 * application Context, and get() fetches a Context from it and forwards it to newInstance, which
 * runs the view model's constructor.
 */
package hk.norrezo.feature.filter.collection.concert;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConcertFilterViewModel_Factory implements Factory<ConcertFilterViewModel> {
  /**
   * Provider of the application-qualified Context; it is consulted afresh on each get() call.
   */
  private final Provider<Context> applicationContextProvider;

  public ConcertFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ConcertFilterViewModel get() {
    // No instance is cached, so each call hands back a separate view model built from whatever
    // Context the provider returns.
    return newInstance(applicationContextProvider.get());
  }

  public static ConcertFilterViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new ConcertFilterViewModel_Factory(applicationContextProvider);
  }

  public static ConcertFilterViewModel newInstance(Context applicationContext) {
    return new ConcertFilterViewModel(applicationContext);
  }
}

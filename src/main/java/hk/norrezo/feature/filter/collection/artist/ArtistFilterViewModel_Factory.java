/*
 * Produces ArtistFilterViewModel instances for injection from one provider of the application
 * Context. The provider is saved by the constructor or create. Each get call asks it for a Context
 * and hands that to newInstance, which calls the view model constructor, so a new view model
 * results from every get.
 */
package hk.norrezo.feature.filter.collection.artist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records the application-context qualifier on the Context parameter, so the supplied
 * provider must be the binding under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArtistFilterViewModel_Factory implements Factory<ArtistFilterViewModel> {
  private final Provider<Context> applicationContextProvider;

  public ArtistFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ArtistFilterViewModel get() {
    // The provider is consulted on each call, not once when the factory is built.
    return newInstance(applicationContextProvider.get());
  }

  public static ArtistFilterViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new ArtistFilterViewModel_Factory(applicationContextProvider);
  }

  public static ArtistFilterViewModel newInstance(Context applicationContext) {
    return new ArtistFilterViewModel(applicationContext);
  }
}

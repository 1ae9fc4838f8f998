/*
 * Builds PlaylistFilterViewModel instances for Dagger from a provider of the application Context.
 * Each get() call pulls a Context from that provider and passes it to newInstance, which calls the
 * constructor. The static create() and newInstance() let the graph build the factory or the view
 * model directly.
 */
package hk.norrezo.feature.filter.download.playlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlaylistFilterViewModel_Factory implements Factory<PlaylistFilterViewModel> {
  private final Provider<Context> applicationContextProvider;

  public PlaylistFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PlaylistFilterViewModel get() {
    // Nothing is cached, so each call constructs a new view model, and any reuse is up to the
    // component holding this factory.
    return newInstance(applicationContextProvider.get());
  }

  public static PlaylistFilterViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new PlaylistFilterViewModel_Factory(applicationContextProvider);
  }

  public static PlaylistFilterViewModel newInstance(Context applicationContext) {
    return new PlaylistFilterViewModel(applicationContext);
  }
}

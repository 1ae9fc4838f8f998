/*
 * Creates AlbumFilterViewModel instances for injection from a single provider of the application
 * Context. The constructor or create stores that provider. Each get call reads a Context from it
 * and passes it to newInstance, which invokes the view model constructor, so every get yields a
 * new view model.
 */
package hk.norrezo.feature.filter.collection.album;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata states that the Context parameter is qualified as the application context, so the
 * provider passed in must be bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlbumFilterViewModel_Factory implements Factory<AlbumFilterViewModel> {
  private final Provider<Context> applicationContextProvider;

  public AlbumFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AlbumFilterViewModel get() {
    // The Context is fetched at call time, not at construction.
    return newInstance(applicationContextProvider.get());
  }

  public static AlbumFilterViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new AlbumFilterViewModel_Factory(applicationContextProvider);
  }

  public static AlbumFilterViewModel newInstance(Context applicationContext) {
    return new AlbumFilterViewModel(applicationContext);
  }
}

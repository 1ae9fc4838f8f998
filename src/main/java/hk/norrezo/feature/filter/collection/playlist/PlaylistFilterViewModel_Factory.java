/*
 * Builds PlaylistFilterViewModel instances for Dagger: the factory stores a provider of the
 * application Context, and each get() obtains a Context from it and hands it to the static
 * newInstance, which invokes the view model's constructor.
 */
package hk.norrezo.feature.filter.collection.playlist;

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
  /**
   * Source of the Context qualified as the application context; get() reads it again on every
   * call.
   */
  private final Provider<Context> applicationContextProvider;

  public PlaylistFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PlaylistFilterViewModel get() {
    // A fresh view model is returned each time, since this factory keeps no reference to earlier
    // results.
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

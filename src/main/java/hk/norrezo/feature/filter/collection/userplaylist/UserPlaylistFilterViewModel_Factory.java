/*
 * Builds UserPlaylistFilterViewModel instances for Dagger: the factory keeps a provider of the
 * application Context, and on each get() it takes a Context from that provider and passes it to
 * the static newInstance, which calls the view model's constructor with it.
 */
package hk.norrezo.feature.filter.collection.userplaylist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserPlaylistFilterViewModel_Factory implements Factory<UserPlaylistFilterViewModel> {
  /**
   * Provider of the application-qualified Context; each get() asks it again instead of holding a
   * Context here.
   */
  private final Provider<Context> applicationContextProvider;

  public UserPlaylistFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UserPlaylistFilterViewModel get() {
    // Each call builds a distinct view model, because nothing from previous calls is stored in
    // this factory.
    return newInstance(applicationContextProvider.get());
  }

  public static UserPlaylistFilterViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new UserPlaylistFilterViewModel_Factory(applicationContextProvider);
  }

  public static UserPlaylistFilterViewModel newInstance(Context applicationContext) {
    return new UserPlaylistFilterViewModel(applicationContext);
  }
}

/*
 * Builds MiniPlayerViewModel instances for injection from one Context provider carrying the
 * application-context qualifier. get reads the provider and passes the value to newInstance, which
 * calls the constructor. create wraps a provider into a new factory.
 */
package hk.norrezo.feature.audioplayer.mini;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MiniPlayerViewModel_Factory implements Factory<MiniPlayerViewModel> {
  private final Provider<Context> applicationContextProvider;

  public MiniPlayerViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MiniPlayerViewModel get() {
    // Each call builds a new view model; the factory caches nothing.
    return newInstance(applicationContextProvider.get());
  }

  public static MiniPlayerViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new MiniPlayerViewModel_Factory(applicationContextProvider);
  }

  public static MiniPlayerViewModel newInstance(Context applicationContext) {
    return new MiniPlayerViewModel(applicationContext);
  }
}

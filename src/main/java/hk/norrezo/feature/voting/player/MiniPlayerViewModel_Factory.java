/*
 * Builds MiniPlayerViewModel instances from a provider of the application Context. create wraps
 * the provider in a new factory, and each get call asks the provider for a Context and passes it
 * to newInstance, which calls the constructor.
 */
package hk.norrezo.feature.voting.player;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MiniPlayerViewModel_Factory implements Factory<MiniPlayerViewModel> {
  /**
   * Asked again on every get call, so each view model receives whatever Context the provider
   * returns at that moment.
   */
  private final Provider<Context> applicationContextProvider;

  private MiniPlayerViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MiniPlayerViewModel get() {
    return newInstance(applicationContextProvider.get());
  }

  public static MiniPlayerViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new MiniPlayerViewModel_Factory(applicationContextProvider);
  }

  /**
   * Skips the provider entirely, letting a caller supply the Context directly.
   */
  public static MiniPlayerViewModel newInstance(Context applicationContext) {
    return new MiniPlayerViewModel(applicationContext);
  }
}

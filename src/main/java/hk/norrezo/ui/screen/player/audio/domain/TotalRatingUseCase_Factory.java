/*
 * Dagger factory that builds a TotalRatingUseCase from a Context provider qualified as the
 * application context. create() wraps the provider. get() reads it again on each call and hands
 * the Context to newInstance, which calls the constructor, so each get() returns a separate use
 * case instance.
 */
package hk.norrezo.ui.screen.player.audio.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TotalRatingUseCase_Factory implements Factory<TotalRatingUseCase> {
  private final Provider<Context> applicationContextProvider;

  private TotalRatingUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TotalRatingUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static TotalRatingUseCase_Factory create(Provider<Context> applicationContextProvider) {
    return new TotalRatingUseCase_Factory(applicationContextProvider);
  }

  public static TotalRatingUseCase newInstance(Context applicationContext) {
    return new TotalRatingUseCase(applicationContext);
  }
}

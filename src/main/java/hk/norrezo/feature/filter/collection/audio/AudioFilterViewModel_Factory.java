/*
 * Builds AudioFilterViewModel instances for Dagger: the factory holds a provider of the
 * application Context, and each get() pulls a Context from it and passes it to the static
 * newInstance, which calls the view model's constructor.
 */
package hk.norrezo.feature.filter.collection.audio;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AudioFilterViewModel_Factory implements Factory<AudioFilterViewModel> {
  /**
   * Supplies the Context qualified as the application context; it is asked again on every get()
   * rather than stored here.
   */
  private final Provider<Context> applicationContextProvider;

  public AudioFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AudioFilterViewModel get() {
    // Every call yields a new view model, because this factory keeps no instance between calls.
    return newInstance(applicationContextProvider.get());
  }

  public static AudioFilterViewModel_Factory create(Provider<Context> applicationContextProvider) {
    return new AudioFilterViewModel_Factory(applicationContextProvider);
  }

  public static AudioFilterViewModel newInstance(Context applicationContext) {
    return new AudioFilterViewModel(applicationContext);
  }
}

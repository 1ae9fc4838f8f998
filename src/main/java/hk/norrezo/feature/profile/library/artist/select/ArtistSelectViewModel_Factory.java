/*
 * Builds ArtistSelectViewModel instances from a Provider of the application Context. The graph
 * calls create once to wrap the provider, then calls get each time a view model is needed. get
 * resolves the Context at that moment and passes it to newInstance, which holds the only
 * constructor call.
 */
package hk.norrezo.feature.profile.library.artist.select;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtistSelectViewModel_Factory implements Factory<ArtistSelectViewModel> {
  private final Provider<Context> applicationContextProvider;

  public ArtistSelectViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ArtistSelectViewModel get() {
    // The Context is fetched on each call, not stored by the constructor, so the provider decides
    // which instance arrives.
    return newInstance(applicationContextProvider.get());
  }

  public static ArtistSelectViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new ArtistSelectViewModel_Factory(applicationContextProvider);
  }

  public static ArtistSelectViewModel newInstance(Context applicationContext) {
    return new ArtistSelectViewModel(applicationContext);
  }
}

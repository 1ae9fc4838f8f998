/*
 * Builds VideoFilterViewModel instances for Dagger from a provider of the application Context.
 * Each get() call pulls a Context from that provider and hands it to newInstance, which calls the
 * constructor. The static create() and newInstance() let the graph build the factory or the view
 * model directly.
 */
package hk.norrezo.feature.filter.collection.video;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoFilterViewModel_Factory implements Factory<VideoFilterViewModel> {
  private final Provider<Context> applicationContextProvider;

  public VideoFilterViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VideoFilterViewModel get() {
    // No caching happens here, so every call yields a new view model, and any reuse depends on the
    // component holding this factory.
    return newInstance(applicationContextProvider.get());
  }

  public static VideoFilterViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new VideoFilterViewModel_Factory(applicationContextProvider);
  }

  public static VideoFilterViewModel newInstance(Context applicationContext) {
    return new VideoFilterViewModel(applicationContext);
  }
}

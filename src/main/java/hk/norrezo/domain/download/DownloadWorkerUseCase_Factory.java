/*
 * Supplies DownloadWorkerUseCase instances to Dagger from one Context provider. create builds the
 * factory, get resolves the provider on each call, and newInstance passes the resulting Context to
 * the use case constructor.
 */
package hk.norrezo.domain.download;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DownloadWorkerUseCase_Factory implements Factory<DownloadWorkerUseCase> {
  private final Provider<Context> applicationContextProvider;

  private DownloadWorkerUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DownloadWorkerUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static DownloadWorkerUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new DownloadWorkerUseCase_Factory(applicationContextProvider);
  }

  // Allows building the use case outside the graph from a Context already in hand.
  public static DownloadWorkerUseCase newInstance(Context applicationContext) {
    return new DownloadWorkerUseCase(applicationContext);
  }
}

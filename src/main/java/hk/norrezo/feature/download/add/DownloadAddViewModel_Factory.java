/*
 * Builds a DownloadAddViewModel for Dagger from five providers: the application Context, a
 * SharedPreferences qualified as AudioConfig, a DownloadRepository, an IDownloadManager and an
 * ActionDispatcher. The providers are stored at construction. Each get call reads all five in
 * constructor order and passes the values to newInstance. QualifierMetadata records the two
 * qualifiers on the constructor parameters, which select the ApplicationContext and AudioConfig
 * bindings rather than unqualified ones.
 */
package hk.norrezo.feature.download.add;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.data.collection.DownloadRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AudioConfig"
})
@DaggerGenerated
public final class DownloadAddViewModel_Factory implements Factory<DownloadAddViewModel> {
  private final Provider<Context> applicationContextProvider;

  // The value comes from the SharedPreferences binding qualified with AudioConfig, as listed in
  // QualifierMetadata.
  private final Provider<SharedPreferences> audioConfigProvider;

  private final Provider<DownloadRepository> sourceProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public DownloadAddViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> audioConfigProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.audioConfigProvider = audioConfigProvider;
    this.sourceProvider = sourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public DownloadAddViewModel get() {
    // Every provider is read again on each call and a new view model is created; this factory
    // caches nothing. If any provider throws, the exception propagates and no view model is built.
    return newInstance(applicationContextProvider.get(), audioConfigProvider.get(), sourceProvider.get(), downloadManagerProvider.get(), actionDispatcherProvider.get());
  }

  // Static entry point used when wiring the component; it does the same as the constructor.
  public static DownloadAddViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> audioConfigProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new DownloadAddViewModel_Factory(applicationContextProvider, audioConfigProvider, sourceProvider, downloadManagerProvider, actionDispatcherProvider);
  }

  // Builds the view model directly from ready values, with no provider lookups, keeping the
  // constructor's argument order.
  public static DownloadAddViewModel newInstance(Context applicationContext,
      SharedPreferences audioConfig, DownloadRepository source, IDownloadManager downloadManager,
      ActionDispatcher actionDispatcher) {
    return new DownloadAddViewModel(applicationContext, audioConfig, source, downloadManager, actionDispatcher);
  }
}

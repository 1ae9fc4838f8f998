/*
 * Builds MainViewModel for Dagger from seven providers covering the application context, an HTTP
 * client, an action dispatcher, the download repository, navigation, preferences and work
 * scheduling. The constructor only stores the providers. get fetches one value from each in the
 * order newInstance expects and hands them on, and newInstance calls the view model constructor.
 * create is the static entry a component uses to obtain the factory.
 */
package hk.norrezo.feature.download.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.DownloadMainRepository;
import hk.norrezo.core.data.preferences.PreferencesRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The qualifier list binds the Context to ApplicationContext and the OkHttpClient to
 * ApiOkHttpClient, so the component supplies those specific bindings and not an unqualified
 * Context or client.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.common.base.httpclient.ApiOkHttpClient"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ActionDispatcher> dispatcherProvider;

  private final Provider<DownloadMainRepository> downloadMainRepositoryProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  // No dependency is created here; nothing is requested from the providers until get runs.
  public MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<DownloadMainRepository> downloadMainRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.downloadMainRepositoryProvider = downloadMainRepositoryProvider;
    this.navControllerProvider = navControllerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // One get per provider per call, so each call builds a new MainViewModel; whether the seven
    // dependencies are shared between calls depends on each provider's binding.
    return newInstance(applicationContextProvider.get(), okHttpClientProvider.get(), dispatcherProvider.get(), downloadMainRepositoryProvider.get(), navControllerProvider.get(), preferencesRepositoryProvider.get(), workManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ActionDispatcher> dispatcherProvider,
      Provider<DownloadMainRepository> downloadMainRepositoryProvider,
      Provider<NavControllerProvider> navControllerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new MainViewModel_Factory(applicationContextProvider, okHttpClientProvider, dispatcherProvider, downloadMainRepositoryProvider, navControllerProvider, preferencesRepositoryProvider, workManagerProvider);
  }

  // Lets code that already holds the seven values build the view model without providers. Its
  // parameter order must match MainViewModel's constructor, and since all seven types differ, a
  // swapped argument fails to compile.
  public static MainViewModel newInstance(Context applicationContext, OkHttpClient okHttpClient,
      ActionDispatcher dispatcher, DownloadMainRepository downloadMainRepository,
      NavControllerProvider navControllerProvider,
      PreferencesRepository preferencesRepository, WorkManagerProvider workManagerProvider) {
    return new MainViewModel(applicationContext, okHttpClient, dispatcher, downloadMainRepository, navControllerProvider, preferencesRepository, workManagerProvider);
  }
}

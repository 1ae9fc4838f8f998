/*
 * Builds StorageViewModel instances for Dagger from five injected providers. get() reads one value
 * from each provider in field order and hands them to newInstance, which calls the
 * StorageViewModel constructor. create() is the static hook a generated component uses to wrap its
 * providers. Two inputs carry the qualifiers listed in @QualifierMetadata: the Context is the
 * application context, and the SharedPreferences is the AppConfig-qualified binding.
 */
package hk.norrezo.feature.setting.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.NavControllerProvider;
import hk.norrezo.core.common.base.WorkManagerProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "hk.norrezo.core.model.AppConfig"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorageViewModel_Factory implements Factory<StorageViewModel> {
  // Bound under the ApplicationContext qualifier, so it resolves to the application-wide Context
  // rather than an Activity.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> appConfigProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<NavControllerProvider> navControllerProvider;

  public StorageViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public StorageViewModel get() {
    // Every call reads all five providers and builds a new view model. Whether those providers
    // return shared or new objects depends on their own bindings.
    return newInstance(applicationContextProvider.get(), appConfigProvider.get(), downloadManagerProvider.get(), workManagerProvider.get(), navControllerProvider.get());
  }

  public static StorageViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> appConfigProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<NavControllerProvider> navControllerProvider) {
    // Dagger calls this rather than the constructor, passing providers from its component.
    return new StorageViewModel_Factory(applicationContextProvider, appConfigProvider, downloadManagerProvider, workManagerProvider, navControllerProvider);
  }

  public static StorageViewModel newInstance(Context applicationContext,
      SharedPreferences appConfig, IDownloadManager downloadManager,
      WorkManagerProvider workManager, NavControllerProvider navController) {
    return new StorageViewModel(applicationContext, appConfig, downloadManager, workManager, navController);
  }
}

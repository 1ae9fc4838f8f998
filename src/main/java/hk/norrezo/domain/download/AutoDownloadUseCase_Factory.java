/*
 * Creates AutoDownloadUseCase objects for Dagger from three providers: the application Context, an
 * AutoDownloadRepository, and a WorkManagerProvider. create stores the providers, because the
 * constructor is private. get resolves them in order on every call and passes the results to
 * newInstance, which calls the use case constructor.
 */
package hk.norrezo.domain.download;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.WorkManagerProvider;
import hk.norrezo.core.data.collection.AutoDownloadRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AutoDownloadUseCase_Factory implements Factory<AutoDownloadUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AutoDownloadRepository> autoDownloadRepositoryProvider;

  // A provider of a WorkManagerProvider object; the use case receives that holder, not a work
  // manager.
  private final Provider<WorkManagerProvider> workManagerProvider;

  private AutoDownloadUseCase_Factory(Provider<Context> applicationContextProvider,
      Provider<AutoDownloadRepository> autoDownloadRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.autoDownloadRepositoryProvider = autoDownloadRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public AutoDownloadUseCase get() {
    // No instance is kept, so every call yields a new use case built from whatever the providers
    // currently return.
    return newInstance(applicationContextProvider.get(), autoDownloadRepositoryProvider.get(), workManagerProvider.get());
  }

  public static AutoDownloadUseCase_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AutoDownloadRepository> autoDownloadRepositoryProvider,
      Provider<WorkManagerProvider> workManagerProvider) {
    return new AutoDownloadUseCase_Factory(applicationContextProvider, autoDownloadRepositoryProvider, workManagerProvider);
  }

  // Parameter order mirrors the constructor: context, repository, then work-manager holder.
  public static AutoDownloadUseCase newInstance(Context applicationContext,
      AutoDownloadRepository autoDownloadRepository, WorkManagerProvider workManagerProvider) {
    return new AutoDownloadUseCase(applicationContext, autoDownloadRepository, workManagerProvider);
  }
}

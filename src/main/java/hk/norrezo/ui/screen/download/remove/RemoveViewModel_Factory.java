/*
 * Builds RemoveViewModel instances from three providers: the application context, a
 * DownloadRepository passed as source, and an UnDownloadUseCase. create stores the providers
 * without calling them. get pulls a fresh value from each provider on every call and hands the
 * values to newInstance, which invokes the constructor. Only the context carries a qualifier,
 * ApplicationContext, as the metadata records.
 */
package hk.norrezo.ui.screen.download.remove;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.DownloadRepository;
import hk.norrezo.domain.download.UnDownloadUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemoveViewModel_Factory implements Factory<RemoveViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<DownloadRepository> sourceProvider;

  private final Provider<UnDownloadUseCase> unDownloadUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create; the providers stay uncalled
   * until get runs.
   */
  private RemoveViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.unDownloadUseCaseProvider = unDownloadUseCaseProvider;
  }

  @Override
  public RemoveViewModel get() {
    // Each call queries every provider anew, so reuse of the repository or use case depends on
    // those providers' scopes. The argument order must match newInstance.
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), unDownloadUseCaseProvider.get());
  }

  public static RemoveViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<DownloadRepository> sourceProvider,
      Provider<UnDownloadUseCase> unDownloadUseCaseProvider) {
    return new RemoveViewModel_Factory(applicationContextProvider, sourceProvider, unDownloadUseCaseProvider);
  }

  /**
   * Static, so concrete dependencies can be passed in directly without a factory instance.
   */
  public static RemoveViewModel newInstance(Context applicationContext, DownloadRepository source,
      UnDownloadUseCase unDownloadUseCase) {
    return new RemoveViewModel(applicationContext, source, unDownloadUseCase);
  }
}

/*
 * Dagger factory that builds UnDownloadButtonUseCase from an IDownloadManager provider. create
 * wraps the provider, get reads it on each call, and newInstance passes the manager to the
 * constructor.
 */
package hk.norrezo.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnDownloadButtonUseCase_Factory implements Factory<UnDownloadButtonUseCase> {
  private final Provider<IDownloadManager> downloadManagerProvider;

  private UnDownloadButtonUseCase_Factory(Provider<IDownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Constructs a new use case per call rather than caching one; the download manager is shared
   * only if its provider returns the same object.
   */
  @Override
  public UnDownloadButtonUseCase get() {
    return newInstance(downloadManagerProvider.get());
  }

  public static UnDownloadButtonUseCase_Factory create(
      Provider<IDownloadManager> downloadManagerProvider) {
    return new UnDownloadButtonUseCase_Factory(downloadManagerProvider);
  }

  public static UnDownloadButtonUseCase newInstance(IDownloadManager downloadManager) {
    return new UnDownloadButtonUseCase(downloadManager);
  }
}

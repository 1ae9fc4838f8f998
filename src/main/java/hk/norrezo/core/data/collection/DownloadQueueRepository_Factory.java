/*
 * Supplies DownloadQueueRepository objects to Dagger from the database, the preferences repository
 * and a download manager. create stores the three providers. get resolves them in that order on
 * each call and hands them to newInstance, which constructs the repository.
 */
package hk.norrezo.core.data.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.data.preferences.PreferencesRepository;
import hk.norrezo.database.MoovDataBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadQueueRepository_Factory implements Factory<DownloadQueueRepository> {
  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Typed by the IDownloadManager interface, so the concrete download manager is whatever the
   * graph binds to it.
   */
  private final Provider<IDownloadManager> downloadManagerProvider;

  private DownloadQueueRepository_Factory(Provider<MoovDataBase> moovDataBaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadQueueRepository get() {
    // Nothing is memoized: two get calls build two repositories, though they share dependencies if
    // the providers return the same instances.
    return newInstance(moovDataBaseProvider.get(), preferencesRepositoryProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadQueueRepository_Factory create(
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    return new DownloadQueueRepository_Factory(moovDataBaseProvider, preferencesRepositoryProvider, downloadManagerProvider);
  }

  /**
   * Accepts already-resolved objects, so it can build a repository with no providers at all.
   */
  public static DownloadQueueRepository newInstance(MoovDataBase moovDataBase,
      PreferencesRepository preferencesRepository, IDownloadManager downloadManager) {
    return new DownloadQueueRepository(moovDataBase, preferencesRepository, downloadManager);
  }
}

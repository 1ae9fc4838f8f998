/*
 * Builds DownloadPreferencesManager instances for Dagger. create stores a PreferencesRepository
 * provider once. Each get call then pulls one repository from that provider and passes it to
 * newInstance, which calls the constructor. Nothing is cached here, so every get call constructs a
 * new manager.
 */
package hk.norrezo.feature.setting.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadPreferencesManager_Factory implements Factory<DownloadPreferencesManager> {
  /**
   * Holds the provider rather than a repository, so the repository is not fetched until get runs,
   * and it is fetched once for each get call.
   */
  private final Provider<PreferencesRepository> repositoryProvider;

  public DownloadPreferencesManager_Factory(Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadPreferencesManager get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadPreferencesManager_Factory create(
      Provider<PreferencesRepository> repositoryProvider) {
    return new DownloadPreferencesManager_Factory(repositoryProvider);
  }

  /**
   * Static route that skips the Provider, for code that already holds a repository; get uses it
   * too, so both routes build the manager the same way.
   */
  public static DownloadPreferencesManager newInstance(PreferencesRepository repository) {
    return new DownloadPreferencesManager(repository);
  }
}

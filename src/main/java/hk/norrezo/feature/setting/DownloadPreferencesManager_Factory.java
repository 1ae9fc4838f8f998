/*
 * Dagger factory that builds a DownloadPreferencesManager from a PreferencesRepository provider.
 * create wraps the provider. Each get asks the provider for a repository and passes it to
 * newInstance, which calls the constructor.
 */
package hk.norrezo.feature.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DownloadPreferencesManager_Factory implements Factory<DownloadPreferencesManager> {
  private final Provider<PreferencesRepository> repositoryProvider;

  private DownloadPreferencesManager_Factory(Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadPreferencesManager get() {
    // The provider is called on every get, so whether the repository is shared depends on the
    // provider given to create, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static DownloadPreferencesManager_Factory create(
      Provider<PreferencesRepository> repositoryProvider) {
    return new DownloadPreferencesManager_Factory(repositoryProvider);
  }

  public static DownloadPreferencesManager newInstance(PreferencesRepository repository) {
    return new DownloadPreferencesManager(repository);
  }
}
